/*
 * Shows the wallet's income list with paged pull-to-refresh and load-more, and two drop-down
 * filters that are never open together: a year/month/day wheel picker and a product chip list. As
 * the wheels move, the date is held in "selected" fields. Confirming copies it into "confirmed"
 * fields and a yyyy-MM-dd dateFilter, while a chip tap is held in pendingProductId until
 * loadIncomeList copies it into productId. Every load passes pageIndex, pageSize, dateFilter and
 * productId to the presenter's requestIncomeList, and the presenter replies through
 * showIncomeList, showIncomeError and showCommonProducts. The day wheel is rebuilt whenever the
 * year or month changes, so its length fits the month and leap years.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.component.DaggerWalletComponent;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.contract.IncomeView;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.IncomeListBean;
import com.garralix.xyts.mvp.presenter.WalletIncomeListPresenter;
import com.garralix.xyts.mvp.ui.adapter.WalletIncomeListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the IncomeView for WalletIncomeListPresenter, and mPresenter is filled in by the Dagger
 * injection in setupActivityComponent.
 */
public class WalletIncomeListActivity extends MyBaseActivity<WalletIncomeListPresenter> implements IncomeView {
    @BindView(R.id.srl_wallet_income_list)
    SmartRefreshLayout srlWalletIncomeList;

    @BindView(R.id.rv_wallet_income_list)
    RecyclerView rvWalletIncomeList;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;

    @BindView(R.id.tv_product_filter_title)
    TextView tvProductFilterTitle;

    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;

    @BindView(R.id.ll_product_filter)
    LinearLayout llProductFilter;

    @BindView(R.id.wheel_year)
    WheelView wheelYear;

    @BindView(R.id.wheel_month)
    WheelView wheelMonth;

    @BindView(R.id.wheel_day)
    WheelView wheelDay;

    @BindView(R.id.tv_can_take_money)
    TextView tvCanTakeMoney;

    @BindView(R.id.tv_mine_wallet_account)
    TextView tvMineWalletAccount;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    private WalletIncomeListAdapter incomeAdapter;
    /**
     * One-based page number. Refresh and every filter change set it back to 1, only onLoadMore
     * increments it, and showIncomeList clears the list when it reads 1.
     */
    private int pageIndex = 1;
    //一次获取流水列表记录的条数
    private int pageSize = 10;

    /**
     * The adapter is built over this same list object, so rows are changed in place and then
     * announced with notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<IncomeListBean> incomeList = new ArrayList<>();


    /**
     * The selected values follow the wheels while the user scrolls, with a one-based month. The
     * confirmed values hold the last applied date, and opening the panel copies them back, so
     * scrolling without confirming is thrown away.
     */
    private int selectedMonth,selectedYear,selectedDay;
    private int confirmedMonth,confirmedYear,confirmedDay;
    /**
     * The init values keep today's date for reset; initMonth keeps Calendar's zero-based month
     * (January is 0), unlike selectedMonth.
     */
    private int initYear,initMonth,initDay;
    /**
     * These are the picker bounds: years from 2021 to the current year, and months and days across
     * their full ranges. maxYear can read currentYear here because a static field is initialized
     * when the class loads, before any instance field. initWheelPickers may lower the maxDay field
     * when it clamps it.
     */
    private int minYear=2021,maxYear=currentYear,minMonth=1,maxMonth=12,minDay=1,maxDay=31;
    /**
     * The year currently on the year wheel; it is set on year changes and read by
     * onMonthWheelChanged for the bound and leap-year checks.
     */
    private int pickedYear;
    /**
     * -1 means no product filter, and this is the id sent with each request. pendingProductId
     * holds the chip last tapped and becomes productId only inside loadIncomeList, so refresh and
     * load-more keep using the last applied id.
     */
    private int productId=-1;
    private int pendingProductId =-1;
    /**
     * Empty means no date filter; otherwise it holds the zero-padded date built in
     * confirmTimeFilter, such as 2023-04-07.
     */
    private String dateFilter="";
    /**
     * These flags mirror the visibility of the two panels, and each toggle method reads them to
     * close the other panel first.
     */
    private boolean isShowTimeFilter;
    private boolean isShowProductFilter;
    @BindView(R.id.rv_product_filter_list)
    RecyclerView rvProductFilterList;

    /**
     * Null until showCommonProducts runs, which is why toggleProductFilter checks it before use.
     */
    OrderListProductFilterAdapter productFilterAdapter;


    private static final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the wallet component with the app graph and this view, then injects into this
        // activity; mPresenter comes from this injection, and the load methods below need it.
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate; every @BindView field refers to a
        // view in this layout.
        return R.layout.activity_wallet_income_list;
    }

    /**
     * A wheel index is the value minus the lower bound, so year 2023 becomes index 2 and month 4
     * becomes index 3. The day adapter is rebuilt for the selected year and month before the day
     * index is set, so February 2024 gets 29 items and day 29 can be chosen.
     */
    void setWheelPositions(){
        wheelYear.setCurrentItem(selectedYear-minYear);
        wheelMonth.setCurrentItem(selectedMonth-minMonth);
        updateDayWheel(selectedYear, selectedMonth, minDay, maxDay,
                Arrays.asList("1", "3", "5", "7", "8", "10", "12"),
                Arrays.asList("4", "6", "9", "11"));
        wheelDay.setCurrentItem(selectedDay-minDay);
    }
    private void initRefresh() {
        // Both callbacks send the applied dateFilter and productId. Load-more asks for the next
        // page, which is appended, and refresh goes back to page 1, which replaces the list.
        srlWalletIncomeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                mPresenter.requestIncomeList(pageIndex,pageSize,dateFilter,productId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.requestIncomeList(pageIndex,pageSize,dateFilter,productId);
            }
        });
    }

    private void initRecyclerView() {
        // If a layout pass throws IndexOutOfBoundsException, for example when the backing list
        // changed before a notify reached the view, the exception is logged and that pass is
        // dropped instead of crashing.
        rvWalletIncomeList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is only created here; showIncomeList attaches it to the RecyclerView when
        // the first response arrives.
        incomeAdapter = new WalletIncomeListAdapter(R.layout.item_wallet_income_list,incomeList);
        incomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onIncomeItemClick(adapter, view, position);
        });
    }



    private void initWheelPickers(){
        // Calendar.MONTH is zero-based, so month is one less than the calendar month. The code
        // adds 1 wherever it needs the real month.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);
        // Selected and confirmed both start at today, so the first time the panel opens it shows
        // today.
        selectedDay=confirmedDay=day;
        selectedMonth=confirmedMonth=month+1;
        selectedYear=confirmedYear=year;
        // The months with 31 days and with 30 days are kept as strings and matched with
        // String.valueOf(month). The month in neither list, February, goes to the leap-year
        // branch.
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};


        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);


        // 年

        pickedYear = year;
        initYear=year;
        initMonth=month;
        initDay=day;
        // NumericWheelAdapter covers its range including both ends, so 2021 to 2023 gives three
        // items and year 2023 is at index 2.
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        wheelYear.setCurrentItem(year - minYear);// 初始化时显示的数据 index

        // 月
        if (minYear == maxYear) {// 如果起始年和最后一年相同

            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(month + 1 - minMonth);
        } else if (year == minYear) {// 如果是起始年
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            wheelMonth.setCurrentItem(month + 1 - minMonth);
        } else if (year == maxYear) {// 如果是最后一年
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            wheelMonth.setCurrentItem(month);
        } else {// 如果是中间年都是1月到12月都显示
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(month);
        }
        // 日
        if (minYear == maxYear && minMonth == maxMonth) {// 如果起止年月相同

            if (list_big.contains(String.valueOf(month + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {// 闰年
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                }
            }
            wheelDay.setCurrentItem(day - minDay);
        } else if (year == minYear && month + 1 == minMonth) {// 如果是起始年，并且是起始月
            if (list_big.contains(String.valueOf(month + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else {// 闰年
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                }
            }
            wheelDay.setCurrentItem(day - minDay);
        } else if (year == maxYear && month + 1 == maxMonth) {// 如果是最后一年，并且是最后一月
            if (list_big.contains(String.valueOf(month + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {// 闰年
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                }
            }
            wheelDay.setCurrentItem(day - 1);
        } else {
            if (list_big.contains(String.valueOf(month + 1))) {

                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));

            } else if (list_little.contains(String.valueOf(month + 1))) {

                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));

            } else {
                // 闰年
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))

                    wheelDay.setAdapter(new NumericWheelAdapter(1, 29));

                else
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 28));

            }
            wheelDay.setCurrentItem(day - 1);

        }

        // Each listener rebuilds the wheels that depend on the changed one, then reads all three
        // wheels back into the selected fields.
        OnItemSelectedListener onYearChange = index -> onYearWheelChanged(list_big, list_little, index);
        OnItemSelectedListener onMonthChange = index -> onMonthWheelChanged(list_big, list_little, index);
        OnItemSelectedListener onDayChange = index -> onDayWheelChanged(index);

        wheelYear.setOnItemSelectedListener(onYearChange);
        wheelMonth.setOnItemSelectedListener(onMonthChange);
        wheelDay.setOnItemSelectedListener(onDayChange);

        wheelYear.setLabel("年");// 添加文字
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");

        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);
    }

    /**
     * The position indexes incomeList directly because it is the adapter's own data list. Both
     * detail screens get the row's typeId and productId in the bundle.
     */
    private void onIncomeItemClick(BaseQuickAdapter adapter, View view, int position){
        IncomeListBean incomeListBean = incomeList.get(position);
        // Type 1 rows are income statements and type 2 rows bonuses; other rows have no detail.
        Bundle detail = new Bundle();
        detail.putInt("typeId", incomeListBean.getTypeId());
        detail.putInt("productId", incomeListBean.getProductId());
        if (incomeListBean.getType() == 1) {
            NavigationUtils.navigateWithDataThrottled(WalletIncomeListDetailActivity.class, detail);
        } else if (incomeListBean.getType() == 2) {
            NavigationUtils.navigateWithDataThrottled(WalletIncomeListDetailBonusActivity.class, detail);
        }
    }

    /**
     * The year is the index plus minYear, so index 2 gives 2023. The month wheel keeps its index,
     * gets a new adapter for that year's allowed months, and the index is moved to the last item
     * if it no longer fits. For example, index 11 with a six-month adapter becomes 5. The day
     * wheel is then rebuilt, using minDay only for the first allowed month and maxDay only for the
     * last.
     */
    private void onYearWheelChanged(List<String> list_big, List<String> list_little,int index){
        int year_num = index + minYear;
        pickedYear=year_num;
        int maxItem = 0;
        //根据不同的年加载月份
        int centerMonth=wheelMonth.getCurrentItem();
        if(minYear==maxYear){
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth,maxMonth));
            if (centerMonth > wheelMonth.getAdapter().getItemsCount()-1) {
                maxItem = wheelMonth.getAdapter().getItemsCount()-1;
                centerMonth = maxItem;
                wheelMonth.setCurrentItem(maxItem);
            }
            int selectedDateOfMonth=centerMonth+minMonth;
            if(minMonth==maxMonth){
                updateDayWheel(year_num,selectedDateOfMonth,minDay,
                        maxDay,
                        list_big, list_little);
            }
            else if(selectedDateOfMonth==minMonth){
                updateDayWheel(year_num,selectedDateOfMonth,minDay,
                        31,
                        list_big, list_little);
            }
            else if(selectedDateOfMonth==maxMonth){
                updateDayWheel(year_num,selectedDateOfMonth,1,
                        maxDay,
                        list_big, list_little);
            }else{
                updateDayWheel(year_num,selectedDateOfMonth,1,
                        31,
                        list_big, list_little);
            }

        }else {
            if(year_num== minYear){
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
                if (centerMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                    maxItem = wheelMonth.getAdapter().getItemsCount() - 1;
                    centerMonth = maxItem;
                    wheelMonth.setCurrentItem(maxItem);
                }
                final int selectedDateOfMonth=centerMonth+minMonth;
                if(selectedDateOfMonth==minMonth){
                    updateDayWheel(year_num,selectedDateOfMonth,minDay,
                            31,
                            list_big, list_little);
                }else{
                    updateDayWheel(year_num,selectedDateOfMonth,1,
                            31,
                            list_big, list_little);
                }

            }
            else if(year_num== maxYear){
                wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
                if (centerMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                    maxItem = wheelMonth.getAdapter().getItemsCount() - 1;
                    centerMonth = maxItem;
                    wheelMonth.setCurrentItem(maxItem);
                }
                final int selectedDateOfMonth=centerMonth+1;
                if(selectedDateOfMonth==maxMonth){//最后一个月
                    updateDayWheel(year_num,selectedDateOfMonth,1,
                            maxDay,
                            list_big, list_little);
                }else{
                    updateDayWheel(year_num,selectedDateOfMonth,1,
                            31,
                            list_big, list_little);
                }

            }
            else{
                // In a middle year the month adapter starts at 1, so the month is the current
                // index plus one.
                wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
                final int selectedDateOfMonth=wheelMonth.getCurrentItem()+1;
                    updateDayWheel(year_num,selectedDateOfMonth,1,
                            31,
                            list_big, list_little);
            }
        }
        // This runs after the month and day wheels were rebuilt and clamped, so the selected
        // fields match what is shown.
        updateSelectedDate();


    }

    /**
     * The index is an offset from the month adapter's first value, so index 3 with minMonth 1
     * gives month 4, April. In the last year the adapter starts at 1, so the month is read
     * straight from the wheel.
     */
    private void onMonthWheelChanged(List<String> list_big, List<String> list_little, int index){
        int month_num = index + 1;
        if(minYear==maxYear){
            int selectedDateOfMonth=month_num+minMonth-1;
            if(minMonth==maxMonth){
                updateDayWheel(pickedYear,selectedDateOfMonth,minDay,
                        maxDay,
                        list_big, list_little);
            }
            else if(minMonth==selectedDateOfMonth){
                updateDayWheel(pickedYear,selectedDateOfMonth,minDay,
                        31,
                        list_big, list_little);
            }
            else if(maxMonth==selectedDateOfMonth){
                updateDayWheel(pickedYear,selectedDateOfMonth,1,
                        maxDay,
                        list_big, list_little);
            }else{
                updateDayWheel(pickedYear,selectedDateOfMonth,1,
                        31,
                        list_big, list_little);
            }

        }else{
            if(pickedYear==minYear){
                int selectedDateOfMonth=month_num+minMonth-1;
                if(selectedDateOfMonth==minMonth){
                    updateDayWheel(pickedYear,selectedDateOfMonth,minDay,
                            31,
                            list_big, list_little);
                }else{
                    updateDayWheel(pickedYear,selectedDateOfMonth,1,
                            31,
                            list_big, list_little);
                }
            }
            else if(pickedYear==maxYear){
                if(month_num==maxMonth){
                    updateDayWheel(pickedYear,wheelMonth.getCurrentItem()+1,1,
                            maxDay,
                            list_big, list_little);
                }else{
                    updateDayWheel(pickedYear,wheelMonth.getCurrentItem()+1,1,
                            31,
                            list_big, list_little);
                }

            }else{
                updateDayWheel(pickedYear,month_num,1,
                        31,
                        list_big, list_little);
            }
        }
        updateSelectedDate();

    }

    /**
     * A day change leaves the other wheels alone, so only the selected fields are refreshed.
     */
    private void onDayWheelChanged(int index){

        updateSelectedDate();
    }
    /**
     * The end of the day list is capped at the month's length: 31, 30, or 29 or 28 for February
     * depending on the leap-year test. The list then runs from minDay to that cap. The parameters
     * hide the fields of the same names, so clamping here changes only the local copies. If the
     * old day index is past the new end it moves to the last item: day 31 (index 30) moving to
     * February 2023 lands on index 27, the 28th.
     */
    private void updateDayWheel(int year_num,int month_num,int minDay,int maxDay,
                                List<String> list_big, List<String> list_little){
        int i = wheelDay.getCurrentItem();
        if (list_big.contains(String.valueOf(month_num))) {
            if(maxDay>31){
                maxDay=31;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else if (list_little.contains(String.valueOf(month_num))) {
            if(maxDay>30){
                maxDay=30;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else {
            if ((year_num % 4 == 0 && year_num % 100 != 0) || (year_num % 400 == 0)) {
                if(maxDay>29){
                    maxDay=29;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                if(maxDay>28){
                    maxDay=28;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            }
        }
        if (i > wheelDay.getAdapter().getItemsCount() - 1) {
            i = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(i);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        // Uses the IncomeView interface's default killMyself rather than a version of its own.
        IncomeView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // walletType 2 (已提现) asks for the withdrawals, which WalletListActivity lists.
        if (getIntent().getIntExtra("walletType", 0) == 2) {
            NavigationUtils.navigateThrottled(WalletListActivity.class);
            finish();
            return;
        }
        // Set-up order matters. The wheels set the selected and confirmed dates to today, then
        // loadIncomeList makes the first request with page 1, an empty dateFilter and productId
        // -1. The product chips come from the separate loadInitialData request.
        StatusBarUtil.setLightMode(this);
        setTitle("账户明细");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("去提现");
        initRefresh();
        initRecyclerView();
        initWheelPickers();
        loadIncomeList();
        mPresenter.loadInitialData();
        // Both balances are read from the cached UserEntity user, not from the income response.
        setPriceText(tvCanTakeMoney, UserEntity.getUser().getWallet());
        setPriceText(tvMineWalletAccount,UserEntity.getUser().getAccountWallet());
    }

    /**
     * The formatted amount is split at dots, and the first two pieces are joined again with the
     * fraction and its dot drawn at 12sp. For "12.50", "12" keeps the TextView's size and ".50" is
     * smaller. The formatted text must contain a dot, because the second array element is read.
     */
    private void setPriceText(TextView textView, double money){
        SpanUtils spanUtils = new SpanUtils();
        String priceText = MoneyUtils.format(money);
        String[] formatPriceArr = priceText.split("\\.");
        textView.setText(spanUtils.append(formatPriceArr[0]).append("." + formatPriceArr[1]).setFontSize(12, true).create());
    }

    @Override
    public void showIncomeList(List<IncomeListBean> list) {
        srlWalletIncomeList.finishRefresh();
        srlWalletIncomeList.finishLoadMore();
        srlWalletIncomeList.setNoMoreData(false);
        if (list != null && list.size() != 0 && (incomeList.size() != 0 || pageIndex == 1)) {
            if(rvWalletIncomeList.getAdapter()==null){
                rvWalletIncomeList.setAdapter(incomeAdapter);
            }
            if(pageIndex==1){
                incomeList.clear();
            }
            incomeList.addAll(list);
            incomeAdapter.notifyDataSetChanged();
            return;
        }
        if(pageIndex==1){
            incomeList.clear();
        }
        // The empty view is inflated only once and reused after that; the adapter shows it
        // whenever incomeList has no rows.
        if(!incomeAdapter.hasEmptyView()) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            incomeAdapter.setEmptyView(view);
            incomeAdapter.notifyDataSetChanged();
        }
        if(rvWalletIncomeList.getAdapter()==null){
            rvWalletIncomeList.setAdapter(incomeAdapter);
        }
        // 10 matches pageSize. Only a short page reaching this path closes load-more, such as page
        // 3 with 0 rows; a short non-empty page, such as 4 rows, returns in the branch above and
        // load-more stays open.
        if(list!=null&&list.size()<10){
            srlWalletIncomeList.finishLoadMoreWithNoMoreData();
        }
        incomeAdapter.notifyDataSetChanged();

    }

    @Override
    public void showIncomeError(String errMsg) {
        // A failed request shows its message in the total-money TextView.
        tvTotalMoney.setText(errMsg);
    }


    @Override
    public void showCommonProducts(List<CommonProductBean> products) {
        // The numeric flexbox settings are the library constants ROW, WRAP, CENTER and FLEX_START,
        // so the chips flow left to right and wrap onto new lines. Each response sets up a fresh
        // layout manager and adapter.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(2);
        flexboxLayoutManager.setJustifyContent(0);
        rvProductFilterList.setLayoutManager(flexboxLayoutManager);
        productFilterAdapter = new OrderListProductFilterAdapter(R.layout.item_order_product_filter_list);
        productFilterAdapter.setNewInstance(products);
        rvProductFilterList.setAdapter(productFilterAdapter);

        productFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            onProductItemClick(productFilterAdapter,adapter,view,position);
        });
    }



    /**
     * Only records the tapped product as pending; nothing reloads until a confirm, reset or
     * time-filter load runs loadIncomeList.
     */
    private void onProductItemClick(OrderListProductFilterAdapter productFilterAdapter,BaseQuickAdapter adapter, View view, int position) {

        CommonProductBean selectedBean = productFilterAdapter.selectItem(position);
        pendingProductId = selectedBean.getId();
    }

    //确认筛选
    private void confirmTimeFilter(){
        // The confirmed values are set first so the next opening of the panel shows this date.
        // Single-digit parts get a leading zero, so 2023, 4, 7 becomes "2023-04-07".
        // loadIncomeList then closes the open panel and reloads from page 1.
        confirmedYear = selectedYear;
        confirmedMonth= selectedMonth;
        confirmedDay= selectedDay;
        //重新加载列表
        pageIndex=1;
        dateFilter = selectedYear+"-"+((String.valueOf(selectedMonth).length()==1)?"0"+selectedMonth:selectedMonth)+
                "-"+((String.valueOf(selectedDay).length()==1)?"0"+selectedDay:selectedDay);
        loadIncomeList();

    }



    @OnClick({R.id.ll_wallet_income_filter_root,R.id.view_time_filter_shadow,R.id.tv_time_reset,R.id.tv_time_confirm,R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_time_filter_shadow:
            case R.id.ll_wallet_income_filter_root://点击下拉标题，加载时间筛选
                // The header and the dimmed shade behind the panel both toggle it, so tapping
                // outside the wheels closes it without applying anything.
                toggleTimeFilter();
                break;
            case R.id.tv_time_reset://重置时间筛选
                // The page is set to 1 before resetTimeFilter, because that method requests the
                // list itself.
                pageIndex = 1;
                resetTimeFilter();
                // The wheels are placed again from the restored selected values, which also
                // rebuilds the day adapter for today's month.
                syncTimeWheels();
                break;
            case R.id.tv_time_confirm://确认时间筛选
                confirmTimeFilter();
                break;
            case R.id.toolbar_right://去提现
                // Withdrawal opens only when the cached wallet balance is non-zero, and it goes
                // through the identity-requiring navigation helper.
                if(UserEntity.getUser().getWallet()==0){
                    showMessage("当前暂无可提现金额");
                }else{
                    NavigationUtils.navigateRequiringIdentity(TakeMoneyActivity.class);
                }
                break;


        }
    }


    /**
     * Puts the wheels and both date copies back to today and clears dateFilter before reloading.
     * It runs from the reset button inside the open panel, so the toggle here closes that panel.
     */
    void resetTimeFilter(){
        wheelYear.setCurrentItem(initYear - minYear);
        wheelMonth.setCurrentItem(initMonth - minMonth + 1);
        wheelDay.setCurrentItem(initDay - minDay);
        selectedDay=confirmedDay=initDay;
        selectedMonth=confirmedMonth=initMonth+1;
        selectedYear=confirmedYear=initYear;
        toggleTimeFilter();
        dateFilter="";
        loadIncomeList();
    }
    @OnClick({R.id.ll_product_select,R.id.view_product_type_filter_shadow,R.id.tv_product_type_confirm,R.id.tv_product_type_reset})
    public void onProductTypeFilter(View view) {
        // Confirm applies the chip tapped last through loadIncomeList. Reset first sets the
        // pending id to -1, so the reload sends no product filter. Both reload from page 1.
        switch (view.getId()) {
            case R.id.view_product_type_filter_shadow:
            case R.id.ll_product_select://点击切换 类型筛选
                toggleProductFilter();
                break;
            case R.id.tv_product_type_confirm:
                toggleProductFilter();
                pageIndex = 1;
                loadIncomeList();
                break;
            case R.id.tv_product_type_reset:
                pendingProductId = -1;
                toggleProductFilter();
                pageIndex = 1;
                loadIncomeList();
                break;

        }
    }

    /**
     * The pending product id becomes the applied one only here. Any open panel is closed, and each
     * filter title turns the theme colour while its filter is active. Callers set pageIndex before
     * calling; in initData it is still 1.
     */
    private void loadIncomeList(){
        productId = pendingProductId;
        if(isShowTimeFilter){
            toggleTimeFilter();
        }
        if(isShowProductFilter){
            toggleProductFilter();
        }
        if(productId==-1){
            tvProductFilterTitle.setTextColor(Color.parseColor("#333333"));
        }else {
            tvProductFilterTitle.setTextColor(ContextCompat.getColor(this,R.color.public_theme_color));
        }
        if(TextUtils.isEmpty(dateFilter)){
            tvTimeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
        }else {
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        }
        mPresenter.requestIncomeList(pageIndex, pageSize, dateFilter, productId);
    }
    @Subscriber(tag = "net_error")
    public void netError(boolean error){
        srlWalletIncomeList.finishRefresh();
        srlWalletIncomeList.finishLoadMore();
    }

    private void toggleProductFilter(){
        // Calling toggleTimeFilter here does not call back into this method, because only one
        // panel is open at a time, so the product panel is closed when the time panel is open.
        if(isShowTimeFilter){
            toggleTimeFilter();
        }
        if(!isShowProductFilter) {//显示产品筛选器
            isShowProductFilter=true;
            llProductFilter.setVisibility(View.VISIBLE);
        }else{
            isShowProductFilter =false;
            llProductFilter.setVisibility(View.GONE);

        }
        if (productFilterAdapter != null) {
            // The highlighted chip is reset to the applied productId, so a tap that was never
            // confirmed is no longer shown, although pendingProductId still holds it.
            productFilterAdapter.selectById(productId);
        }
    }
    private void toggleTimeFilter(){
        if(isShowProductFilter){
            toggleProductFilter();
        }
        if(!isShowTimeFilter) {//显示时间筛选器
            llTimeFilter.setVisibility(View.VISIBLE);
            isShowTimeFilter=true;
            // On opening, the confirmed date is copied back and the wheels are placed from it, so
            // any scrolling left from a panel closed without confirming is thrown away.
            restoreConfirmedDate();
            syncTimeWheels();
        }else{
            llTimeFilter.setVisibility(View.GONE);
            isShowTimeFilter =false;
        }
    }

    /**
     * Copies the last applied date into the selected fields.
     */
    void restoreConfirmedDate(){
        selectedDay= confirmedDay;
        selectedYear= confirmedYear;
        selectedMonth= confirmedMonth;
    }

    /**
     * Moves the wheels to match the selected fields.
     */
    private void syncTimeWheels(){
        setWheelPositions();
    }

    /**
     * Wheel indices become values by adding the lower bounds; minMonth and minDay are both 1, the
     * same as where every month and day adapter starts. Indices 2, 3 and 6 give 2023-4-7.
     */
    private void updateSelectedDate(){
        selectedYear =   minYear+wheelYear.getCurrentItem();
        selectedMonth =  minMonth+wheelMonth.getCurrentItem();
        selectedDay =  minDay+wheelDay.getCurrentItem();

        com.jess.arms.utils.LogUtils.debugInfo("选择的日期为day----->start:" +
                selectedYear + ":" + selectedMonth + ":" + selectedDay +"  ");

    }
}
