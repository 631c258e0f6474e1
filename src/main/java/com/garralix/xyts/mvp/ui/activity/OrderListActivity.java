/*
 * Shows a paged list of orders that can be filtered by review status (tabs), by a product picked
 * from a list the presenter supplies, and by a date chosen on three wheels. Every filter change,
 * pull-to-refresh and load-more goes through loadOrders. It closes any open filter panel, colours
 * the filter titles by whether a filter is applied, and asks the presenter for one page. The
 * presenter answers through showOrders, showProducts or showError. Date state sits in layers:
 * start* follows the wheels, saved* holds the last confirmed or opened value, and dateFilter is
 * the string actually sent. The two filter panels are never open together, because opening one
 * first closes the other.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.mvp.contract.OrderView;
import com.garralix.xyts.component.DaggerOrderListComponent;
import com.garralix.xyts.di.OrderListModule;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.OrderListBean;
import com.garralix.xyts.mvp.presenter.OrderListPresenter;
import com.garralix.xyts.mvp.ui.adapter.OrderListAdapter;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OrderView so the presenter built in setupActivityComponent can deliver order pages,
 * the product list, errors and loading state back to this screen.
 */
public class OrderListActivity extends MyBaseActivity<OrderListPresenter> implements OrderView {

    @BindView(R.id.tabFlowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.tv_order_list_num)
    TextView tvOrderListNum;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;

    @BindView(R.id.rv_product_filter_list)
    RecyclerView rvProductFilterList;
    @BindView(R.id.ll_product_filter)
    LinearLayout llProductFilter;
    @BindView(R.id.tv_product_filter_title)
    TextView tvProductFilterTitle;

    /**
     * Stays null until showProducts runs; toggleProductFilter checks for null because the panel
     * can be toggled before the product list arrives.
     */
    OrderListProductFilterAdapter productFilterAdapter;

    /**
     * maxYear copies the static currentYear, which is initialised before any instance field. The
     * year wheel therefore runs from minYear to the year read when the class was loaded.
     */
    private int minYear = 2021, maxYear = currentYear;
    private int minMonth = 1, maxMonth = 12;
    /**
     * maxDay is the upper bound handed to updateDayAdapter; initDatePickers may lower this field
     * to the current month's length, and later calls reuse the lowered value.
     */
    private int minDay = 1, maxDay = 31;
    /**
     * start* is the date the wheels currently show, recomputed by updateSelectedDate after every
     * wheel scroll.
     */
    private int startYear, startMonth, startDay;
    /**
     * selectedYear is the year onMonthSelected uses for the leap-year test. today* is a snapshot
     * taken in initDatePickers, and todayMonth stays zero-based as Calendar returns it.
     */
    private int selectedYear, todayYear, todayMonth, todayDay;
    /**
     * saved* is the last committed date; restoreSavedDate copies it back into start* whenever the
     * time panel opens, so scrolling left unconfirmed is dropped.
     */
    private int savedYear, savedMonth, savedDay;

    private boolean timeFilterVisible;
    private boolean productFilterVisible;

    /**
     * An empty dateFilter means no date filter; loadOrders tests it with TextUtils.isEmpty to pick
     * the title colour and sends it as-is.
     */
    private String dateFilter = "";
    /**
     * productFilterId is the pending choice from the product list, with -1 meaning none.
     * appliedProductId is what loadOrders last sent, and it is used to re-mark the list when the
     * panel toggles.
     */
    private int productFilterId = -1;
    private int appliedProductId = -1;
    private int pageSize = 10;
    /**
     * pageNum is 1-based; every filter change resets it to 1 and load-more increments it.
     */
    private int pageNum = 1;

    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_year)
    WheelView wheelYear;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    /**
     * Computed once at class initialisation and shared by all instances; maxYear takes its value.
     */
    private static final int currentYear = Calendar.getInstance().get(1);//当前年

    /**
     * The order matters. status and partnerId are read from the intent before initProductTabs so
     * the matching tab can be preselected, and the order adapter is created before loadOrders so
     * showOrders has an adapter to update.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的订单");
        // With no extra, status is -1, which matches the "全部" tab; partnerId is passed to the
        // presenter unchanged, -1 included.
        status = getIntent().getIntExtra("status", -1);
        partnerId = getIntent().getIntExtra("partnerId", -1);

        initProductTabs();
        initDatePickers();
        initOrderList();
        mPresenter.loadCommonProducts();
        loadOrders();
        initRefreshLayout();
    }

    private int status = -1;
    private int partnerId = -1;
    /**
     * This list is handed to OrderListAdapter and changed in place by showOrders, so
     * notifyDataSetChanged sees the new rows; openOrderDetail indexes it by adapter position.
     */
    List<OrderListBean> orders = new ArrayList<>();

    /**
     * Passes the tapped order's id and status in a Bundle to OrderDetailActivity; position must be
     * valid in orders, which holds the same rows the adapter shows.
     */
    private void openOrderDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle d = new Bundle();
        d.putInt("orderId", orders.get(position).getOrderId());
        d.putInt("status", orders.get(position).getStatus());
        NavigationUtils.navigateWithDataThrottled(OrderDetailActivity.class, d);
    }

    private void initOrderList() {
        orderAdapter = new OrderListAdapter(R.layout.item_order_list, orders);
        // Overrides layout to catch IndexOutOfBoundsException and print its stack trace, so a
        // layout pass that throws it skips that pass instead of ending the activity.
        rvOrderList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvOrderList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            openOrderDetail(adapter, view, position);
        });
    }

    /**
     * Tab position p maps to status p - 1. "全部" at position 0 gives -1, and the three review tabs
     * give 0, 1 and 2. The preselect step below uses the reverse mapping status + 1.
     */
    private void initProductTabs() {
        List<String> nameList = new ArrayList<>();
        nameList.add("全部");
        nameList.add("审核中");
        nameList.add("审核通过");
        nameList.add("审核拒绝");
        tabFlowLayout.setAdapter(new TabFlowAdapter(R.layout.item_msg, nameList) {

            @Override
            public void bindView(View view, Object object, int position) {
                setText(view, R.id.item_text, object.toString());

            }

            @Override
            public void onItemClick(View view, Object object, int position) {
                super.onItemClick(view, object, position);
                // Example: tapping "审核拒绝" at position 3 sets status to 2; pageNum is reset so the
                // new status starts from the first page.
                status = position - 1;
                pageNum = 1;
                loadOrders();
            }

            @Override
            public void onItemSelectState(View view, boolean inflate) {
                super.onItemSelectState(view, inflate);
                TextView itemText = view.findViewById(R.id.item_text);
                if (inflate) {
                    itemText.setTextColor(ContextCompat.getColor(OrderListActivity.this, R.color.public_theme_color));
                } else {
                    itemText.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
        // Runs only when the intent carried a status, so -1 leaves the default tab untouched.
        if (status != -1) {
            tabFlowLayout.setItemClickByOutside(status + 1);
        }


    }

    /**
     * Created in initOrderList; showOrders calls notifyDataSetChanged and setEmptyView on it.
     */
    OrderListAdapter orderAdapter;

    /**
     * Positions the three wheels on today's date inside the minYear..maxYear bounds and sizes the
     * day wheel to the month's length, with the leap-year rule for February. It then wires the
     * listeners that rebuild the month and day wheels when the year or month changes.
     */
    private void initDatePickers() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());

        int todayYear = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so startMonth and savedMonth add 1; for March,
        // todayMonth is 2 and startMonth is 3.
        int todayMonth = cal.get(Calendar.MONTH);
        int todayDay = cal.get(Calendar.DATE);
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);

        /*WheelView中三个滚轮选择的日期*/
        startDay = todayDay;
        savedDay = startDay;
        startMonth = todayMonth + 1;
        savedMonth = startMonth;
        startYear = todayYear;
        savedYear = startYear;

        /*数组中放置有31天的月份*/
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};

        /*数组中放置有30天的月份*/
        String[] months_little = {"4", "6", "9", "11"};

        /*包含某天的集合，用来检查wheelView滑动的那一天是否存在*/
        final List<String> list_big = Arrays.asList(months_big);
        // The lists hold month numbers as strings because every lookup tests
        // contains(String.valueOf(month)). February is in neither list and falls through to the
        // leap-year branch.
        final List<String> list_little = Arrays.asList(months_little);

        selectedYear = todayYear;

        this.todayYear = todayYear;
        this.todayMonth = todayMonth;
        this.todayDay = todayDay;

        // 年
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));// 设置"年"的显示数据
        // The wheel index is the year minus minYear; with minYear 2021, the year 2024 sits at
        // index 3.
        wheelYear.setCurrentItem(todayYear - minYear);// 初始化时显示系统当前的年

        // 月
        if (minYear == maxYear) {//年份相同时
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(startMonth - minMonth);
        } else {
            if (todayYear == minYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
                wheelMonth.setCurrentItem(startMonth - minMonth);
            } else if (todayYear == maxYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
                wheelMonth.setCurrentItem(todayMonth);
            } else {
                wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
                wheelMonth.setCurrentItem(todayMonth);
            }
        }

        // 日
        if (minYear == maxYear) {
            if (minMonth == maxMonth) {
                if (list_big.contains(String.valueOf(startMonth))) {
                    if (maxDay > 31) {
                        // Lowers the maxDay field itself, not a local copy, so later
                        // updateDayAdapter calls that pass maxDay keep the cap.
                        this.maxDay = 31;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                } else if (list_little.contains(String.valueOf(startMonth))) {
                    if (maxDay > 30) {
                        this.maxDay = 30;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                } else {
                    // 闰年
                    if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                        if (maxDay > 29) {
                            this.maxDay = 29;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                    } else {
                        if (maxDay > 28) {
                            this.maxDay = 28;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                    }
                }
                // minDay is 1, so todayDay - minDay and todayDay - 1 in the other branches give
                // the same index; for the 5th that is index 4.
                wheelDay.setCurrentItem(todayDay - minDay);
            } else {
                if (todayYear == minYear && startMonth == minMonth) {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    if (list_big.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
                    } else if (list_little.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
                    } else {
                        // 闰年
                        if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                            wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                        } else {
                            wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                        }
                    }
                    wheelDay.setCurrentItem(todayDay - minDay);
                } else if (todayYear == maxYear && startMonth == maxMonth) {
                    if (list_big.contains(String.valueOf(startMonth))) {
                        if (maxDay > 31) {
                            this.maxDay = 31;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                    } else if (list_little.contains(String.valueOf(startMonth))) {
                        if (maxDay > 30) {
                            this.maxDay = 30;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                    } else {
                        // 闰年
                        if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                            if (maxDay > 29) {
                                this.maxDay = 29;
                            }
                            wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                        } else {
                            if (maxDay > 28) {
                                this.maxDay = 28;
                            }
                            wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                        }
                    }
                    wheelDay.setCurrentItem(todayDay - 1);
                } else {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    if (list_big.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
                    } else if (list_little.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
                    } else {
                        // 闰年
                        if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                            wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                        } else {
                            wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                        }
                    }
                    wheelDay.setCurrentItem(todayDay - 1);
                }
            }
        } else {
            // Years differ here; the branches split on whether today is in minYear or maxYear and
            // whether startMonth is at that year's edge month.
            if (todayYear == minYear) {
                if (startMonth == minMonth) {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    if (list_big.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
                    } else if (list_little.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
                    } else {
                        // 闰年
                        if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                            wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                        } else {
                            wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                        }
                    }
                    wheelDay.setCurrentItem(todayDay - minDay);
                } else {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    if (list_big.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
                    } else if (list_little.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
                    } else {
                        // 闰年
                        if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                            wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                        } else {
                            wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                        }
                    }
                    wheelDay.setCurrentItem(todayDay - 1);
                }
            } else if (todayYear == maxYear) {
                if (startMonth == maxMonth) {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    if (list_big.contains(String.valueOf(startMonth))) {
                        if (maxDay > 31) {
                            this.maxDay = 31;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                    } else if (list_little.contains(String.valueOf(startMonth))) {
                        if (maxDay > 30) {
                            this.maxDay = 30;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                    } else {
                        // 闰年
                        if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                            if (maxDay > 29) {
                                this.maxDay = 29;
                            }
                            wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                        } else {
                            if (maxDay > 28) {
                                this.maxDay = 28;
                            }
                            wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                        }
                    }
                    wheelDay.setCurrentItem(todayDay - 1);
                } else {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    if (list_big.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
                    } else if (list_little.contains(String.valueOf(startMonth))) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
                    } else {
                        // 闰年
                        if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                            wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                        } else {
                            wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                        }
                    }
                    wheelDay.setCurrentItem(todayDay - 1);
                }
            } else {
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(startMonth))) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(startMonth))) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    // 闰年
                    if (((todayYear % 4 == 0) && (todayYear % 100 != 0)) || (todayYear % 400 == 0)) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                wheelDay.setCurrentItem(todayDay - 1);
            }
        }

        /*
         * 添加"年"监听
         */
        OnItemSelectedListener wheelListener_year = (int index) -> onYearSelected(list_big, list_little, index);
        /*
         * 添加"月"监听
         */
        OnItemSelectedListener wheelListener_month = (int index) -> onMonthSelected(list_big, list_little, index);
        /*
         * 添加"日"监听
         */
        OnItemSelectedListener wheelListener_day = (int index) -> {
            // Only re-reads the three wheels; a day change never alters the other wheels' ranges.
            onDaySelected(index);
        };
        // Each year or month listener gets the two month lists so the day wheel can be rebuilt for
        // the newly chosen month.
        wheelYear.setOnItemSelectedListener(wheelListener_year);
        wheelMonth.setOnItemSelectedListener(wheelListener_month);
        wheelDay.setOnItemSelectedListener(wheelListener_day);

        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");
        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);
    }

    /**
     * Turns the year index into a year, rebuilds the month wheel for that year's allowed months,
     * and keeps the month index within the new item count. It then rebuilds the day wheel through
     * updateDayAdapter, using narrower bounds when the month is an edge month, and refreshes
     * start*. Example: index 3 with minYear 2021 gives 2024.
     */
    private void onYearSelected(List<String> list_big, List<String> list_little, int index) {
        int year_num = index + minYear;
        selectedYear = year_num;

        // Read before the month adapter is replaced, so the month the user had can be kept if it
        // still exists in the new range.
        int currentMonth = wheelMonth.getCurrentItem();
        if (minYear == maxYear) { //如果最小年和最大年相同

            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            // If the old index is past the new adapter's last item, it is pulled back to the last
            // item, and only then is the wheel moved.
            if (currentMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                currentMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(currentMonth);
            }

            int month_num = currentMonth + minMonth;

            if (minMonth == maxMonth) {
                updateDayAdapter(year_num, month_num, minDay, maxDay, list_big, list_little);
            } else {

                if (month_num == minMonth) {
                    updateDayAdapter(year_num, month_num, minDay, 31, list_big, list_little);
                } else if (month_num == maxMonth) {
                    updateDayAdapter(year_num, month_num, 1, maxDay, list_big, list_little);
                } else {
                    updateDayAdapter(year_num, month_num, 1, 31, list_big, list_little);
                }

            }
        } else if (year_num == minYear) {

            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            if (currentMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                currentMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(currentMonth);
            }
            int month_num = currentMonth + minMonth;

            if (month_num == minMonth) {
                updateDayAdapter(year_num, month_num, minDay, 31, list_big, list_little);
            } else {
                updateDayAdapter(year_num, month_num, 1, 31, list_big, list_little);
            }

        } else if (year_num == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            if (currentMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                currentMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(currentMonth);
            }
            // This adapter starts at 1, so the month number is index + 1 rather than index +
            // minMonth.
            int month_num = currentMonth + 1;

            if (month_num == maxMonth) {
                updateDayAdapter(year_num, month_num, 1, maxDay, list_big, list_little);
            } else {
                updateDayAdapter(year_num, month_num, 1, 31, list_big, list_little);

            }

        } else {
            // A year away from both edges gets all 12 months; the month index is read after the
            // adapter swap.
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            int month_num = wheelMonth.getCurrentItem() + 1;
            updateDayAdapter(year_num, month_num, 1, 31, list_big, list_little);

        }

        updateSelectedDate();
    }

    /**
     * Only records the pending product id returned by selectItem; orders reload when loadOrders
     * runs, which copies it into appliedProductId.
     */
    private void onProductFilterClicked(OrderListProductFilterAdapter productFilterAdapter, BaseQuickAdapter baseQuickAdapter, View view12, int index) {
        CommonProductBean productBean = productFilterAdapter.selectItem(index);
        productFilterId = productBean.getId();
    }

    /**
     * initialValue and currentItem are the first and last day of the new day range. The last day
     * is capped to the month's length: 31 for list_big months, 30 for list_little months, and 29
     * or 28 for February by the leap rule on year_num. Example: year 2023, month 2, range 1..31
     * gives an adapter of 1..28.
     */
    private void updateDayAdapter(int year_num, int month_num, int initialValue, int currentItem, List<String> list_big, List<String> list_little) {
        // Captured before setAdapter so the previous day position can be kept or clamped against
        // the new range.
        int day_num = wheelDay.getCurrentItem();
        int finalInitialValue = initialValue;
        int finalCurrentItem = currentItem;
        if (list_big.contains(String.valueOf(month_num))) {
            if (currentItem > 31) {
                finalCurrentItem = 31;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(finalInitialValue, finalCurrentItem));
        } else if (list_little.contains(String.valueOf(month_num))) {
            if (currentItem > 30) {
                finalCurrentItem = 30;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(finalInitialValue, finalCurrentItem));
        } else {
            if (((year_num % 4 == 0) && (year_num % 100 != 0)) || (year_num % 400 == 0)) {
                if (currentItem > 29) {
                    finalCurrentItem = 29;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(finalInitialValue, finalCurrentItem));
            } else {
                if (currentItem > 28) {
                    finalCurrentItem = 28;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(finalInitialValue, finalCurrentItem));
            }
        }

        // keep the previously selected day within the new range
        if (day_num > wheelDay.getAdapter().getItemsCount() - 1) {
            // Example: the wheel was on day 31 (index 30); after switching to a 30-day month the
            // adapter has 30 items, so the index becomes 29, which is day 30.
            day_num = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(day_num);
        }
    }

    /**
     * Turns the month index into a month number and rebuilds the day wheel for selectedYear. The
     * bounds are narrowed at the edge months and 1..31 (capped by month length) elsewhere, and
     * then start* is refreshed. Example: index 1 in 2024 gives month 2 and a 1..29 day wheel.
     */
    private void onMonthSelected(List<String> list_big, List<String> list_little, int index) {
        int month_num = index + 1;
        if (minYear == maxYear) {
            int initialMonth = minMonth;
            int i1 = month_num + minMonth;
            // With minMonth at 1, currentMonth works out to month_num (month_num + minMonth - 1).
            int currentMonth = i1 - 1;
            int finalMonth = maxMonth;

            if (initialMonth == finalMonth) {
                updateDayAdapter(selectedYear, currentMonth, minDay, maxDay, list_big, list_little);
            } else {
                if (initialMonth == currentMonth) {
                    updateDayAdapter(selectedYear, currentMonth, minDay, 31, list_big, list_little);

                } else if (finalMonth == currentMonth) {
                    updateDayAdapter(selectedYear, currentMonth, 1, maxDay, list_big, list_little);
                } else {
                    updateDayAdapter(selectedYear, currentMonth, 1, 31, list_big, list_little);
                }

            }


        } else if (selectedYear == minYear) {
            int initialMonth = minMonth;
            int i1 = month_num + minMonth;
            int currentMonth = i1 - 1;

            if (currentMonth == initialMonth) {
                updateDayAdapter(selectedYear, currentMonth, minDay, 31, list_big, list_little);
            } else {
                updateDayAdapter(selectedYear, currentMonth, 1, 31, list_big, list_little);
            }

        } else if (selectedYear == maxYear) {
            int finalMonth = maxMonth;

            if (month_num == finalMonth) {
                // Here the month number is read from the wheel's current item plus 1, matching the
                // 1-based adapter onYearSelected installs for maxYear.
                updateDayAdapter(selectedYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, list_big, list_little);
            } else {
                updateDayAdapter(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, list_big, list_little);
            }

        } else {
            updateDayAdapter(selectedYear, month_num, 1, 31, list_big, list_little);
        }
        updateSelectedDate();
    }

    private void onDaySelected(int index) {
        updateSelectedDate();
    }

    /**
     * Wheel indices are offsets from each adapter's first value, so the min value is added back.
     * Example: indices 3, 2 and 4 with all minimums at 2021/1/1 give 2024-03-05.
     */
    private void updateSelectedDate() {
        startYear = wheelYear.getCurrentItem() + minYear;
        startMonth = wheelMonth.getCurrentItem() + minMonth;
        startDay = wheelDay.getCurrentItem() + minDay;

        LogUtils.debugInfo("选择的日期为day----->start:" + startYear + ":" + startMonth + ":"
                + startDay + "  ");
    }

    /**
     * Commits the wheel date as the saved date and builds the request string; loadOrders then
     * closes the open time panel.
     */
    private void confirmTimeFilter() {
        savedYear = startYear;
        savedMonth = startMonth;
        savedDay = startDay;
        pageNum = 1;
        // Month and day are zero-padded to two digits, so 2024, 3 and 5 become "2024-03-05".
        dateFilter = startYear + "-" + (String.valueOf(startMonth).length() == 1 ? ("0" + startMonth) : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? ("0" + startDay) : startDay);
        loadOrders();
    }

    /**
     * Moves the wheels and both start* and saved* back to today and clears dateFilter so the next
     * request carries no date. toggleTimeFilter flips the panel, and loadOrders closes it if it is
     * still open.
     */
    void resetDateFilter() {
        wheelYear.setCurrentItem(todayYear - minYear);
        wheelMonth.setCurrentItem(todayMonth - minMonth + 1);
        wheelDay.setCurrentItem(todayDay - minDay);
        startDay = todayDay;
        savedDay = startDay;
        startMonth = todayMonth + 1;
        savedMonth = startMonth;
        startYear = todayYear;
        savedYear = startYear;
        toggleTimeFilter();
        dateFilter = "";
        pageNum = 1;
        loadOrders();
    }

    /**
     * Positions the year and month wheels on start*, sets selectedYear so leap checks use that
     * year, and rebuilds the day adapter for that month. The day index is set last so it falls
     * inside the rebuilt range.
     */
    void setWheelsToStartDate() {
        wheelYear.setCurrentItem(startYear - minYear);
        wheelMonth.setCurrentItem(startMonth - minMonth);
        selectedYear = startYear;
        // Passes the possibly lowered maxDay as the upper bound; updateDayAdapter still caps it to
        // the month's real length.
        updateDayAdapter(startYear, startMonth, minDay, maxDay, Arrays.asList("1", "3", "5", "7", "8", "10", "12"), Arrays.asList("4", "6", "9", "11"));
        wheelDay.setCurrentItem(startDay - minDay);
    }

    /**
     * Drops any wheel movement since the last commit; toggleTimeFilter calls this just before
     * re-positioning the wheels.
     */
    void restoreSavedDate() {
        startDay = savedDay;
        startYear = savedYear;
        startMonth = savedMonth;
    }

    /**
     * Closes the time panel first, then flips the product panel. Each toggle re-marks
     * appliedProductId in the list. Since the two panels are never both open, the cross-calls
     * between the two toggle methods nest only one level.
     */
    private void toggleProductFilter() {
        if (timeFilterVisible) {
            toggleTimeFilter();
        }
        if (!productFilterVisible) {
            productFilterVisible = true;
            llProductFilter.setVisibility(View.VISIBLE);

        } else {
            productFilterVisible = false;
            llProductFilter.setVisibility(View.GONE);


        }
        if (productFilterAdapter != null) {
            productFilterAdapter.selectById(appliedProductId);
        }

    }

    /**
     * Closes the product panel first. On opening, it restores saved* into start* and moves the
     * wheels there, so the panel always opens on the last committed date.
     */
    private void toggleTimeFilter() {
        if (productFilterVisible) {
            toggleProductFilter();
        }
        if (!timeFilterVisible) {
            llTimeFilter.setVisibility(View.VISIBLE);
            timeFilterVisible = true;
            restoreSavedDate();
            refreshWheelsOnOpen();
        } else {
            llTimeFilter.setVisibility(View.GONE);
            timeFilterVisible = false;
        }
    }

    private void refreshWheelsOnOpen() {
        setWheelsToStartDate();
    }

    /**
     * Copies the pending product into appliedProductId, so any reload, including a tab change or
     * load-more, applies the current pending pick. It closes both panels and sends product, date,
     * status, page and partnerId to the presenter. A value of -1 or an empty string marks an unset
     * filter here.
     */
    private void loadOrders() {
        appliedProductId = productFilterId;
        if (timeFilterVisible) {
            toggleTimeFilter();
        }
        if (productFilterVisible) {
            toggleProductFilter();
        }
        // The product title takes the theme colour only when a product filter is applied, that is,
        // when the id is not -1.
        tvProductFilterTitle.setTextColor(appliedProductId == -1 ? Color.parseColor("#333333") : ContextCompat.getColor(this, R.color.public_theme_color));
        if (TextUtils.isEmpty(dateFilter)) {
            tvTimeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
        } else {
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        }
        mPresenter.loadOrderList(appliedProductId, dateFilter, status, pageNum, pageSize, partnerId);
    }

    /**
     * loadOrders recolours this title by whether dateFilter is empty.
     */
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout srlOrderList;


    /**
     * The filter row and the shadow behind the panel both toggle the time panel. When it is open,
     * that closes it without committing. Confirm commits and reloads.
     */
    @OnClick({R.id.ll_wallet_income_filter_root, R.id.view_time_filter_shadow, R.id.tv_time_reset, R.id.tv_time_confirm})
    public void onFilterViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_wallet_income_filter_root:
                toggleTimeFilter();
                break;
            case R.id.tv_time_confirm:
                confirmTimeFilter();
                break;
            case R.id.view_time_filter_shadow:
                toggleTimeFilter();
                break;
            case R.id.tv_time_reset:
                // resetDateFilter already reloads with an empty date; setWheelsToStartDate then
                // re-aligns the wheels with start*, which now holds today.
                resetDateFilter();
                setWheelsToStartDate();
                loadOrders();
                break;
            default:
                break;
        }

    }

    /**
     * The row and the shadow toggle the panel without reloading. Confirm closes it and reloads
     * from page 1. Reset clears the pending id to -1 before loadOrders copies it, so the request
     * goes out unfiltered by product.
     */
    @OnClick({R.id.ll_product_select, R.id.tv_product_type_confirm, R.id.view_product_type_filter_shadow, R.id.tv_product_type_reset})
    public void onProductTypeFilter(View v) {
        switch (v.getId()) {
            case R.id.ll_product_select:
                toggleProductFilter();
                break;
            case R.id.tv_product_type_confirm:
                toggleProductFilter();
                pageNum = 1;
                loadOrders();
                break;
            case R.id.view_product_type_filter_shadow:
                toggleProductFilter();
                break;
            case R.id.tv_product_type_reset:
                productFilterId = -1;
                toggleProductFilter();
                pageNum = 1;
                loadOrders();
                break;
            default:
                break;
        }
    }

    /**
     * Load-more asks for the next page and refresh goes back to page 1; both go through loadOrders
     * with the current filters, and showOrders stops both indicators.
     */
    private void initRefreshLayout() {
        srlOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum += 1;
                loadOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadOrders();
            }
        });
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
        // Preconditions.checkNotNull rejects a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * Builds the Dagger component with the app-wide component and an OrderListModule holding this
     * view, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Stops both refresh and load-more indicators and re-allows load-more before judging the new
     * page. Page 1 replaces the list and later pages append to it. A non-empty page shorter than
     * pageSize marks the end: with pageSize 10, a page of 7 rows stops further load-more.
     */
    @Override
    public void showOrders(List<OrderListBean> content) {
        srlOrderList.finishLoadMore();
        srlOrderList.finishRefresh();
        srlOrderList.setNoMoreData(false);
        // A null or empty page clears rows only on page 1, so an empty later page keeps what is
        // already shown; the empty view is set either way.
        if (content == null || content.size() == 0) {
            if (pageNum == 1) {
                orders.clear();
            }
            orderAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_order_list_empty, null));
            orderAdapter.notifyDataSetChanged();
            if (rvOrderList.getAdapter() == null) {
                rvOrderList.setAdapter(orderAdapter);
            }
            if (content != null && content.size() < 10) {
                srlOrderList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (content.size() < pageSize) {
            srlOrderList.finishLoadMoreWithNoMoreData();
        }
        if (pageNum == 1) {
            orders.clear();
        }
        orders.addAll(content);
        orderAdapter.notifyDataSetChanged();
    }


    /**
     * The error text is shown in the order count view rather than in a toast.
     */
    @Override
    public void showError(String msg) {
        tvOrderListNum.setText(msg);
    }

    /**
     * Lays the products out in a wrapping flexbox grid and creates a new adapter each time it is
     * called; a tap only records the pending product id through onProductFilterClicked.
     */
    @Override
    public void showProducts(List<CommonProductBean> content) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setAlignItems(2);
        manager.setJustifyContent(0);
        rvProductFilterList.setLayoutManager(manager);
        productFilterAdapter = new OrderListProductFilterAdapter(R.layout.item_order_product_filter_list);
        productFilterAdapter.setNewInstance(content);
        rvProductFilterList.setAdapter(productFilterAdapter);
        productFilterAdapter.setOnItemClickListener((baseQuickAdapter, view1, index) -> {
                    onProductFilterClicked(productFilterAdapter, baseQuickAdapter, view1, index);
                }
        );
    }
}
