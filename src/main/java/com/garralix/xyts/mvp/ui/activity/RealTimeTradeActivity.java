/*
 * Shows a shop's trade records in a paged, pull-to-refresh list, filtered by a date range picked
 * on year/month/day wheels and by one of eleven type codes. Every load goes through requestTrades,
 * which passes the shop id, page, page size, both date strings and the applied type code to the
 * presenter. Results come back through showRealTimeTrades, which replaces the list on page 1 and
 * appends on later pages. The date filter keeps working values that follow the wheels, saved
 * values set only on confirm, and the start-up values that reset restores. The type filter keeps a
 * pending code that follows button taps and an applied code that changes only on confirm or reset.
 * applyFilter ends each successful confirm and each reset: it closes any open panel, rebuilds the
 * date strings, returns to page 1 and reloads.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.xyts.R;
import com.garralix.xyts.component.RealTimeTradeComponent;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.mvp.contract.RealTimeTradeView;
import com.garralix.xyts.mvp.model.entity.RealTimeTradeListBean;
import com.garralix.xyts.mvp.presenter.RealTimeTradePresenter;
import com.garralix.xyts.mvp.ui.adapter.RealTimeTradeListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Activity for Real Time Trade.
 */
public class RealTimeTradeActivity extends MyBaseActivity<RealTimeTradePresenter> implements RealTimeTradeView {
    @BindView(R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(R.id.fl_total_money)
    FrameLayout flTotalMoney;
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.ll_time_filter_btn)
    LinearLayout llTimeFilterBtn;
    @BindView(R.id.ll_type_filter)
    LinearLayout llTypeFilter;
    @BindView(R.id.ll_type_filter_btn)
    LinearLayout llTypeFilterBtn;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rv_trade_list)
    RecyclerView rvTradeList;
    @BindView(R.id.srl_trade_list)
    SmartRefreshLayout srlTradeList;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_rtt_filter_1)
    TextView tvRTTFilter1;
    @BindView(R.id.tv_rtt_filter_10)
    TextView tvRTTFilter10;
    @BindView(R.id.tv_rtt_filter_11)
    TextView tvRTTFilter11;
    @BindView(R.id.tv_rtt_filter_2)
    TextView tvRTTFilter2;
    @BindView(R.id.tv_rtt_filter_3)
    TextView tvRTTFilter3;
    @BindView(R.id.tv_rtt_filter_4)
    TextView tvRTTFilter4;
    @BindView(R.id.tv_rtt_filter_5)
    TextView tvRTTFilter5;
    @BindView(R.id.tv_rtt_filter_6)
    TextView tvRTTFilter6;
    @BindView(R.id.tv_rtt_filter_7)
    TextView tvRTTFilter7;
    @BindView(R.id.tv_rtt_filter_8)
    TextView tvRTTFilter8;
    @BindView(R.id.tv_rtt_filter_9)
    TextView tvRTTFilter9;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_type_confirm)
    TextView tvTypeConfirm;
    @BindView(R.id.tv_type_filter_title)
    TextView tvTypeFilterTitle;
    @BindView(R.id.tv_type_reset)
    TextView tvTypeReset;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    @BindView(R.id.view_type_filter_shadow)
    View viewTypeFilterShadow;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    /**
     * Renders tradeList directly, so showRealTimeTrades edits that list in place and then only
     * notifies the adapter.
     */
    private RealTimeTradeListAdapter adapter;
    /**
     * Year the month handler uses for its leap-year test; set to the current year at start, then
     * by onYearChanged and fitDayWheel.
     */
    private int currentYear;
    /**
     * Working end date, month 1-based; follows the wheels while the end tab is active and is
     * copied into the saved fields only by confirmTime.
     */
    private int endDay;
    private int endMonth;
    private int endYear;
    /**
     * Date captured in initWheels and restored by resetTimeWheels; unlike the other month fields,
     * initMonth is 0-based as Calendar returns it, so its users add 1.
     */
    private int initDay;
    private int initMonth;
    private int initYear;
    /**
     * Bounds for the wheel adapters; a wheel index is the value minus the lower bound, e.g. year
     * 2000 sits at index 100, and month 1 and day 1 at index 0. maxDay can also be narrowed in
     * place by some initWheels branches.
     */
    private int maxDay = 31;
    private int maxMonth = 12;
    private int maxYear = 2100;
    private int minDay = 1;
    private int minMonth = 1;
    private int minYear = 1900;
    /**
     * 1-based page sent to the presenter; refresh and every filter change reset it to 1, and
     * load-more increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Last confirmed range; applyFilter builds the query strings from these, and reopening the
     * time panel copies them back into the working fields.
     */
    private int savedEndDay;
    private int savedEndMonth;
    private int savedEndYear;
    private int savedStartDay;
    private int savedStartMonth;
    private int savedStartYear;
    /**
     * Shop whose trades are listed, read from the launching intent's "id" extra.
     */
    private int shopId;
    /**
     * Working start date, month 1-based; counterpart of the working end fields.
     */
    private int startDay;
    private int startMonth;
    private int startYear;
    private List<RealTimeTradeListBean> tradeList = new ArrayList<>();
    /**
     * Set once the user taps a start/end tab or confirms, cleared by time reset; while false the
     * wheels are not moved to the working dates and applyFilter drops any date range.
     */
    private boolean hasTimeFilter = false;
    /**
     * Which side, start or end, the wheels currently edit; updateDateText writes to that side
     * only.
     */
    private boolean selectingStart = true;
    /**
     * Type code sent with each request; -1 means no type filter and highlights no button.
     * pendingTypeFilter holds the tapped but unconfirmed code.
     */
    private int typeFilter = -1;
    private int pendingTypeFilter = -1;
    /**
     * Query bounds in yyyy-MM-dd form, or empty for no date bound; applyFilter clears both
     * together.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_time_trade;
    }

    /**
     * Reads the shop id, builds the list and wheels, wires refresh and load-more, then requests
     * page 1 unfiltered. initRecyclerView runs before the first request because showRealTimeTrades
     * uses the adapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // The launching intent must carry extras; Bundle.getInt yields 0 when the "id" key is
        // missing.
        shopId = getIntent().getExtras().getInt("id");
        setTitle("商户实时交易");

        initRecyclerView();
        initWheels();

        srlTradeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // here load more

                pageNum++;
                // Asks for the next page with the current filters; showRealTimeTrades appends it
                // because pageNum is now above 1.
                requestTrades();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // here refresh new data

                pageNum = 1;
                // Refresh restarts at page 1 so showRealTimeTrades replaces the list rather than
                // appending.
                requestTrades();
            }
        });

        // Initial load uses page 1, empty date strings and type -1.
        requestTrades();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @OnClick({R.id.tv_time_confirm, R.id.ll_time_filter_btn,
            R.id.ll_type_filter_btn, R.id.rl_end_time, R.id.rl_start_time, R.id.tv_time_reset, R.id.view_type_filter_shadow, R.id.view_time_filter_shadow,
            R.id.tv_type_confirm, R.id.tv_type_reset, R.id.tv_rtt_filter_1, R.id.tv_rtt_filter_2, R.id.tv_rtt_filter_3, R.id.tv_rtt_filter_4, R.id.tv_rtt_filter_5,
            R.id.tv_rtt_filter_6, R.id.tv_rtt_filter_7, R.id.tv_rtt_filter_8, R.id.tv_rtt_filter_9, R.id.tv_rtt_filter_10, R.id.tv_rtt_filter_11})
    public void onViewClicked(View view) {
        // Each tap either edits pending state (tabs, type buttons) or commits it (confirm or
        // reset), and only the committing paths reach applyFilter.
        switch (view.getId()) {
            case R.id.tv_time_confirm:
                // Marks the date filter active before confirmTime validates and commits the range.
                hasTimeFilter = true;
                confirmTime();
                break;
            case R.id.ll_time_filter_btn:
            case R.id.view_time_filter_shadow:
                // Opening one panel closes the other: the time panel is toggled first, then the
                // type panel is closed if open. The shadow view shares this case, so tapping
                // outside an open panel closes it.
                toggleTimeFilter();
                if (typeFilterShown) {
                    toggleTypeFilter();
                }
                break;
            case R.id.ll_type_filter_btn:
            case R.id.view_type_filter_shadow:
                // Same pairing for the type panel: toggle it, then close the time panel if open.
                toggleTypeFilter();
                if (timeFilterShown) {
                    toggleTimeFilter();
                }
                break;
            case R.id.rl_end_time:
                hasTimeFilter = true;
                // Switching tabs only retargets the wheels; updateTimeTabs moves them to the
                // working end date, and later wheel changes write to the end fields.
                selectingStart = false;
                updateTimeTabs();
                break;
            case R.id.rl_start_time:
                hasTimeFilter = true;
                selectingStart = true;
                updateTimeTabs();
                break;
            case R.id.tv_time_reset:
                // resetTimeWheels restores the start-up date everywhere and closes the panel
                // through toggleTimeFilter. With hasTimeFilter cleared, updateTimeTabs only
                // recolours the tabs, and applyFilter drops the date range and reloads.
                resetTimeWheels();
                hasTimeFilter = false;
                updateTimeTabs();
                applyFilter();
                break;
            case R.id.tv_type_confirm:
                // Commits the last tapped button; closing the panel without confirming leaves
                // typeFilter unchanged, and reopening re-highlights the applied code.
                typeFilter = pendingTypeFilter;
                applyFilter();
                break;
            case R.id.tv_type_reset:
                // Clears every highlight and sets both the pending and applied codes to -1 before
                // reloading.
                updateTypeTabs(-1);
                typeFilter = -1;
                applyFilter();
                break;
            // Button order does not match code order: buttons 1 to 11 select codes 1, 0, 2, 3, 4,
            // 8, 6, 7, 5, 10, 9. A tap only highlights and stores the pending code.
            case R.id.tv_rtt_filter_1:
                updateTypeTabs(1);
                break;
            case R.id.tv_rtt_filter_2:
                updateTypeTabs(0);
                break;
            case R.id.tv_rtt_filter_3:
                updateTypeTabs(2);
                break;
            case R.id.tv_rtt_filter_4:
                updateTypeTabs(3);
                break;
            case R.id.tv_rtt_filter_5:
                updateTypeTabs(4);
                break;
            case R.id.tv_rtt_filter_6:
                updateTypeTabs(8);
                break;
            case R.id.tv_rtt_filter_7:
                updateTypeTabs(6);
                break;
            case R.id.tv_rtt_filter_8:
                updateTypeTabs(7);
                break;
            case R.id.tv_rtt_filter_9:
                updateTypeTabs(5);
                break;
            case R.id.tv_rtt_filter_10:
                updateTypeTabs(10);
                break;
            case R.id.tv_rtt_filter_11:
                updateTypeTabs(9);
                break;
        }
    }

    /**
     * Whether each panel is visible; the toggle methods keep these in step with the views'
     * visibility.
     */
    private boolean timeFilterShown, typeFilterShown;

    /**
     * Opens or closes the time panel. On opening with an active filter it discards unconfirmed
     * wheel edits by restoring the saved range, selects the start tab and moves the wheels to the
     * start date; without a filter the wheels stay where they were.
     */
    private void toggleTimeFilter() {
        if (!timeFilterShown) {
            llTimeFilter.setVisibility(View.VISIBLE);
            timeFilterShown = true;
            if (hasTimeFilter) {
                selectingStart = true;
                restoreSavedTime();
                updateTimeTabs();
            }
        } else {
            llTimeFilter.setVisibility(View.GONE);
            timeFilterShown = false;
        }
    }

    /**
     * Opens or closes the type panel; opening re-highlights the applied code, which also resets
     * the pending code to it.
     */
    private void toggleTypeFilter() {
        if (!typeFilterShown) {
            llTypeFilter.setVisibility(View.VISIBLE);
            typeFilterShown = true;
            updateTypeTabs(typeFilter);
        } else {
            llTypeFilter.setVisibility(View.GONE);
            typeFilterShown = false;
        }
    }

    /**
     * Highlights the active tab with white text on the selected background, greys the other, then
     * moves the wheels to that side's working date.
     */
    private void updateTimeTabs() {
        if (selectingStart) {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvStartTimeTitle.setTextColor(0xFFFFFFFF);
            tvStartTimeSecond.setTextColor(0xFFFFFFFF);
            tvStartTimeDay.setTextColor(0xFFFFFFFF);
            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvEndTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
        } else {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvStartTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvEndTimeTitle.setTextColor(0xFFFFFFFF);
            tvEndTimeSecond.setTextColor(0xFFFFFFFF);
            tvEndTimeDay.setTextColor(0xFFFFFFFF);
        }
        syncWheelsToSelection();
    }

    /**
     * Stores type as the pending code and highlights the one button whose code equals it; -1 or
     * any code without a button leaves all eleven unhighlighted.
     */
    private void updateTypeTabs(int type) {
        pendingTypeFilter = type;
        tvRTTFilter1.setBackgroundResource(type == 1 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter1.setTextColor(type == 1 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter2.setBackgroundResource(type == 0 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter2.setTextColor(type == 0 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter3.setBackgroundResource(type == 2 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter3.setTextColor(type == 2 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter4.setBackgroundResource(type == 3 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter4.setTextColor(type == 3 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter5.setBackgroundResource(type == 4 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter5.setTextColor(type == 4 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter6.setBackgroundResource(type == 8 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter6.setTextColor(type == 8 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter7.setBackgroundResource(type == 6 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter7.setTextColor(type == 6 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter8.setBackgroundResource(type == 7 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter8.setTextColor(type == 7 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter9.setBackgroundResource(type == 5 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter9.setTextColor(type == 5 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter10.setBackgroundResource(type == 10 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter10.setTextColor(type == 10 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
        tvRTTFilter11.setBackgroundResource(type == 9 ? R.drawable.shape_common_6dp_corder_select_bg : R.drawable.shape_common_6dp_corner_normal_bg);
        tvRTTFilter11.setTextColor(type == 9 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.common_tip_color));
    }

    /**
     * Closes open panels, turns the committed state into request parameters and panel titles, then
     * reloads from page 1. The date range is kept only when hasTimeFilter is true and startDate is
     * non-empty; otherwise both strings are emptied and the time title returns to its default text
     * and dark colour.
     */
    private void applyFilter() {
        LogUtils.debugInfo("\u7B5B\u9009\u7684\u8D77\u59CB\u65F6\u95F4\uFF1A" + startDate + "   \u7B5B\u9009\u7684\u7ED3\u675F\u65F6\u95F4\uFF1A" + endDate + "  \u7B5B\u9009\u7684\u7C7B\u578B\u6761\u4EF6\uFF1A" + typeFilter);
        if (timeFilterShown) {
            toggleTimeFilter();
        }
        if (typeFilterShown) {
            toggleTypeFilter();
        }
        if (TextUtils.isEmpty(startDate) || !hasTimeFilter) {
            tvTimeFilterTitle.setText("\u4EA4\u6613\u65F6\u95F4");
            tvTimeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
            startDate = "";
            endDate = "";
        } else {
            // The dates come from the saved fields, which only confirmTime updates.
            startDate = savedStartYear + "-" + (String.valueOf(savedStartMonth).length() == 1 ? ("0" + savedStartMonth) : savedStartMonth) + "-" + (String.valueOf(savedStartDay).length() == 1 ? ("0" + savedStartDay) : savedStartDay);
            // Months and days below 10 get a leading zero, e.g. month 3 becomes "03" while 12
            // stays "12", so both strings keep the fixed yyyy-MM-dd width.
            endDate = savedEndYear + "-" + (String.valueOf(savedEndMonth).length() == 1 ? ("0" + savedEndMonth) : savedEndMonth) + "-" + (String.valueOf(savedEndDay).length() == 1 ? ("0" + savedEndDay) : savedEndDay);
            // The title shows start and end joined by a separator, in the theme colour to mark the
            // filter active.
            tvTimeFilterTitle.setText(startDate + "\u81F3" + endDate);
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        }
        // The type title only changes colour; its text stays the same whatever code is applied.
        if (typeFilter == -1) {
            tvTypeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
        } else {
            tvTypeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        }
        // A filter change always starts from page 1 so the old rows are replaced.
        pageNum = 1;
        requestTrades();
    }

    /**
     * Sole path to the presenter: every load sends the current page and the applied filters, never
     * the pending ones.
     */
    private void requestTrades() {
        mPresenter.loadTradeList(
                shopId,
                pageNum,
                pageSize,
                startDate,
                endDate,
                typeFilter
        );
    }

    /**
     * Builds the adapter over tradeList and a vertical LinearLayoutManager whose onLayoutChildren
     * catches IndexOutOfBoundsException and prints it instead of letting it propagate.
     */
    private void initRecyclerView() {
        adapter = new RealTimeTradeListAdapter(R.layout.item_real_time_trade, tradeList);
        rvTradeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTradeList.setAdapter(adapter);
    }

    /**
     * Sets every date field to today, fills both date labels, sizes the wheels and selects today
     * on them, then attaches the wheel listeners. Calendar months are 0-based, so the stored
     * months add 1, except initMonth.
     */
    private void initWheels() {
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int selYear = calendar.get(Calendar.YEAR);
        int selMonth = calendar.get(Calendar.MONTH);
        int selDay = calendar.get(Calendar.DAY_OF_MONTH);
        endDay = selDay;
        startDay = selDay;
        savedEndDay = selDay;
        savedStartDay = selDay;
        endMonth = selMonth + 1;
        startMonth = selMonth + 1;
        savedEndMonth = selMonth + 1;
        savedStartMonth = selMonth + 1;
        endYear = selYear;
        startYear = selYear;
        savedEndYear = selYear;
        savedStartYear = selYear;
        tvEndTimeDay.setText(endYear + "-" + (String.valueOf(endMonth).length() == 1 ? ("0" + endMonth) : endMonth) + "-" + (String.valueOf(endDay).length() == 1 ? ("0" + endDay) : endDay));
        tvStartTimeDay.setText(startYear + "-" + (String.valueOf(startMonth).length() == 1 ? ("0" + startMonth) : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? ("0" + startDay) : startDay));

        // Months with 31 and with 30 days, held as strings because lookups use String.valueOf of
        // the month; February falls through to the leap-year test.
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};

        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        currentYear = selYear;
        initYear = selYear;
        initMonth = selMonth;
        initDay = selDay;
        //年
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        // With minYear 1900, the year 2000 is index 100.
        wheelYear.setCurrentItem(selYear - minYear);
        //月
        if (minYear == maxYear) {//开始年等于终止年
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(selMonth + 1 - minMonth);
        } else if (selYear == minYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            wheelMonth.setCurrentItem(selMonth + 1 - minMonth);
        } else if (selYear == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            wheelMonth.setCurrentItem(selMonth);
        } else {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(selMonth);
        }

        //日
        if (minYear == maxYear && minMonth == maxMonth) {//开始年等于终止年
            if (list_big.contains(String.valueOf(selMonth + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (list_little.contains(String.valueOf(selMonth + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                // 闰年
                if ((selYear % 4 == 0 && selYear % 100 != 0)
                        || (selYear % 400 == 0)) {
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
            wheelDay.setCurrentItem(selDay - minDay);
        } else if (selYear == minYear && selMonth + 1 == minMonth) {
            if (list_big.contains(String.valueOf(selMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (list_little.contains(String.valueOf(selMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else {
                // 闰年
                if ((selYear % 4 == 0 && selYear % 100 != 0)
                        || (selYear % 400 == 0)) {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                }
            }
            wheelDay.setCurrentItem(selDay - minDay);
        } else if (selYear == maxYear && selMonth + 1 == maxMonth) {
            if (list_big.contains(String.valueOf(selMonth + 1))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (list_little.contains(String.valueOf(selMonth + 1))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {
                // 闰年
                if ((selYear % 4 == 0 && selYear % 100 != 0)
                        || (selYear % 400 == 0)) {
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
            wheelDay.setCurrentItem(selDay - 1);
        } else {
            if (list_big.contains(String.valueOf(selMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_little.contains(String.valueOf(selMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                // 闰年
                if ((selYear % 4 == 0 && selYear % 100 != 0)
                        || (selYear % 400 == 0)) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            wheelDay.setCurrentItem(selDay - 1);
        }

        // Each wheel change recomputes the dependent wheels, then refreshes the active side's
        // working date through updateDateText.
        com.contrarywind.listener.OnItemSelectedListener listener_year = (index) -> onYearChanged(list_big, list_little, index);
        com.contrarywind.listener.OnItemSelectedListener listener_month = (index) -> onMonthChanged(list_big, list_little, index);
        com.contrarywind.listener.OnItemSelectedListener listener_day = (index) -> onDayChanged(index);

        wheelYear.setOnItemSelectedListener(listener_year);
        wheelMonth.setOnItemSelectedListener(listener_month);
        wheelDay.setOnItemSelectedListener(listener_day);

        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");

        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);
    }

    /**
     * Rebuilds the month adapter for the new year, keeps the month index if it still fits or
     * clamps it to the last month, rebuilds the day wheel for that month and refreshes the label.
     * The year is also kept in currentYear for later month changes.
     */
    private void onYearChanged(List<String> list_big, List<String> list_little, int index) {
        int selYear = index + minYear;
        currentYear = selYear;
        // Read before setAdapter replaces the month range, so the previous choice can be carried
        // over.
        int month = wheelMonth.getCurrentItem();
        if (minYear == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            if (month > wheelMonth.getAdapter().getItemsCount() - 1) {
                month = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(month);
            }
            int selMonth = month + minMonth;
            if (minMonth == maxMonth) {
                updateDayWheel(selYear, selMonth, minDay, maxDay, list_big, list_little);
            } else if (selMonth == minMonth) {
                updateDayWheel(selYear, selMonth, minDay, 31, list_big, list_little);
            } else if (selMonth == maxMonth) {
                updateDayWheel(selYear, selMonth, 1, maxDay, list_big, list_little);
            } else {
                updateDayWheel(selYear, selMonth, 1, 31, list_big, list_little);
            }
        } else if (selYear == minYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            if (month > wheelMonth.getAdapter().getItemsCount() - 1) {
                month = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(month);
            }
            int selMonth = month + minMonth;
            if (selMonth == minMonth) {
                updateDayWheel(selYear, selMonth, minDay, 31, list_big, list_little);
            } else {
                updateDayWheel(selYear, selMonth, 1, 31, list_big, list_little);
            }
        } else if (selYear == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            if (month > wheelMonth.getAdapter().getItemsCount() - 1) {
                month = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(month);
            }
            int selMonth = month + 1;
            if (selMonth == maxMonth) {
                updateDayWheel(selYear, selMonth, 1, maxDay, list_big, list_little);
            } else {
                updateDayWheel(selYear, selMonth, 1, 31, list_big, list_little);
            }
        } else {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            // In the usual case both years allow all twelve months, so only the day range can
            // change, e.g. moving from a leap year to a non-leap year while on February shrinks
            // days from 29 to 28.
            updateDayWheel(selYear, wheelMonth.getCurrentItem() + 1, 1, 31, list_big, list_little);
        }
        updateDateText();
    }

    /**
     * Uses currentYear for February's leap-year test. In the general branch the adapter starts at
     * 1, so index 0 is January; the single-year and min-year branches shift by minMonth.
     */
    private void onMonthChanged(List<String> list_big, List<String> list_little, int index) {
        int selMonth = index + 1;
        if (minYear == maxYear) {
            selMonth = selMonth + minMonth - 1;
            if (minMonth == maxMonth) {
                updateDayWheel(currentYear, selMonth, minDay, maxDay, list_big, list_little);
            } else if (minMonth == selMonth) {
                updateDayWheel(currentYear, selMonth, minDay, 31, list_big, list_little);
            } else if (maxMonth == selMonth) {
                updateDayWheel(currentYear, selMonth, 1, maxDay, list_big, list_little);
            } else {
                updateDayWheel(currentYear, selMonth, 1, 31, list_big, list_little);
            }
        } else if (currentYear == minYear) {
            selMonth = selMonth + minMonth - 1;
            if (selMonth == minMonth) {
                updateDayWheel(currentYear, selMonth, minDay, 31, list_big, list_little);
            } else {
                updateDayWheel(currentYear, selMonth, 1, 31, list_big, list_little);
            }

        } else if (currentYear == maxYear) {
            if (selMonth == maxMonth) {
                updateDayWheel(currentYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, list_big, list_little);
            } else {
                updateDayWheel(currentYear, wheelMonth.getCurrentItem() + 1, 1, 31, list_big, list_little);
            }
        } else {
            updateDayWheel(currentYear, selMonth, 1, 31, list_big, list_little);
        }
        updateDateText();
    }

    /**
     * A day change affects no other wheel, so only the working date and label are refreshed.
     */
    private void onDayChanged(int index) {
        updateDateText();
    }

    /**
     * Rebuilds the day adapter from minDay to maxDay capped at the month's length, then keeps the
     * previous day index if it still exists or moves to the last day. The parameters shadow the
     * fields, so the caps change only local copies. Example: day 31 (index 30) and a switch to
     * April gives 30 items, so the index is clamped to 29, which is day 30.
     */
    private void updateDayWheel(int selYear, int selMonth, int minDay, int maxDay, List<String> list_big, List<String> list_little) {
        // Captured before setAdapter so the old position can be compared with the new item count.
        int day = wheelDay.getCurrentItem();
        if (list_big.contains(String.valueOf(selMonth))) {
            if (maxDay > 31) {
                maxDay = 31;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else if (list_little.contains(String.valueOf(selMonth))) {
            if (maxDay > 30) {
                maxDay = 30;
            }
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else {
            if ((selYear % 4 == 0 && selYear % 100 != 0)
                    || (selYear % 400 == 0)) {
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
        if (day > wheelDay.getAdapter().getItemsCount() - 1) {
            day = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(day);
        }
    }

    /**
     * Turns wheel indices back into values by adding each lower bound, e.g. year index 124 with
     * minYear 1900 gives 2024, and writes them into the active side's fields and label. The other
     * side is left unchanged.
     */
    private void updateDateText() {
        if (selectingStart) {
            startYear = wheelYear.getCurrentItem() + minYear;
            startMonth = wheelMonth.getCurrentItem() + minMonth;
            startDay = wheelDay.getCurrentItem() + minDay;
            tvStartTimeDay.setText((String.valueOf(startYear) + "-" + (String.valueOf(startMonth).length() == 1 ? ("0" + startMonth) : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? ("0" + startDay) : startDay)));
        } else {
            endYear = wheelYear.getCurrentItem() + minYear;
            endMonth = wheelMonth.getCurrentItem() + minMonth;
            endDay = wheelDay.getCurrentItem() + minDay;
            tvEndTimeDay.setText((String.valueOf(endYear) + "-" + (String.valueOf(endMonth).length() == 1 ? ("0" + endMonth) : endMonth) + "-" + (String.valueOf(endDay).length() == 1 ? ("0" + endDay) : endDay)));
        }
        LogUtils.debugInfo("选择的日期为day----->start:" + startYear + ":" + startMonth + ":" + startDay + "     end:" + endYear + ":" + endMonth + ":" + endDay);
    }

    /**
     * Accepts the working range only when the start label does not sort after the end label; equal
     * dates pass. Plain string order works because both labels are zero-padded yyyy-MM-dd with
     * four-digit years, e.g. "-03-05" sorts before "-12-01" since '0' precedes '1'. On success the
     * working dates become the saved range and the query strings, and applyFilter reloads; on
     * failure a toast is shown and nothing is saved.
     */
    private void confirmTime() {
        //对筛选时间作判断
        if (tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString()) > 0) {
            showMessage("截止时间必须大于起始时间");
            return;
        }
        savedStartYear = startYear;
        savedStartMonth = startMonth;
        savedStartDay = startDay;
        savedEndYear = endYear;
        savedEndMonth = endMonth;
        savedEndDay = endDay;
        startDate = tvStartTimeDay.getText().toString();
        endDate = tvEndTimeDay.getText().toString();
        applyFilter();
    }

    /**
     * Copies the saved range back into the working fields and both labels, discarding wheel edits
     * that were never confirmed. It does not move the wheels; its caller follows with
     * updateTimeTabs for that.
     */
    void restoreSavedTime() {
        tvEndTimeDay.setText((String.valueOf(savedEndYear) + "-" + (String.valueOf(savedEndMonth).length() == 1 ? ("0" + savedEndMonth) : savedEndMonth) + "-" + (String.valueOf(savedEndDay).length() == 1 ? ("0" + savedEndDay) : savedEndDay)));
        tvStartTimeDay.setText((String.valueOf(savedStartYear) + "-" + (String.valueOf(savedStartMonth).length() == 1 ? ("0" + savedStartMonth) : savedStartMonth) + "-" + (String.valueOf(savedStartDay).length() == 1 ? ("0" + savedStartDay) : savedStartDay)));
        startDay = savedStartDay;
        startYear = savedStartYear;
        startMonth = savedStartMonth;
        endDay = savedEndDay;
        endMonth = savedEndMonth;
        endYear = savedEndYear;
    }

    /**
     * Returns the wheels, the working and saved fields and both labels to the date captured at
     * start, then toggles the time panel, which closes it when open.
     */
    void resetTimeWheels() {
        wheelYear.setCurrentItem(initYear - minYear);
        // initMonth is 0-based, so initMonth - minMonth + 1 is that month's index on a wheel
        // starting at minMonth.
        wheelMonth.setCurrentItem(initMonth - minMonth + 1);
        // The day wheel is resized for that month before its index is set, so a day such as 31 has
        // a slot.
        fitDayWheel(initYear, initMonth + 1);
        wheelDay.setCurrentItem(initDay - minDay);
        endDay = initDay;
        startDay = initDay;
        savedEndDay = initDay;
        savedStartDay = initDay;
        endMonth = initMonth + 1;
        startMonth = initMonth + 1;
        savedEndMonth = initMonth + 1;
        savedStartMonth = initMonth + 1;
        endYear = initYear;
        startYear = initYear;
        savedEndYear = initYear;
        savedStartYear = initYear;
        tvEndTimeDay.setText(endYear + "-" + (String.valueOf(endMonth).length() == 1 ? ("0" + endMonth) : endMonth) + "-" + (String.valueOf(endDay).length() == 1 ? ("0" + endDay) : endDay));
        tvStartTimeDay.setText(startYear + "-" + (String.valueOf(startMonth).length() == 1 ? ("0" + startMonth) : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? ("0" + startDay) : startDay));
        toggleTimeFilter();
    }

    /**
     * Does nothing until a time filter is in use. Year and month are set first, then fitDayWheel
     * sizes the day wheel for that month so the day index exists when it is set.
     */
    void syncWheelsToSelection() {
        if (!hasTimeFilter) return;
        if (selectingStart) {
            wheelYear.setCurrentItem(startYear - minYear);
            wheelMonth.setCurrentItem(startMonth - minMonth);
            fitDayWheel(startYear, startMonth);
            wheelDay.setCurrentItem(startDay - minDay);
        } else {
            wheelYear.setCurrentItem(endYear - minYear);
            wheelMonth.setCurrentItem(endMonth - minMonth);
            fitDayWheel(endYear, endMonth);
            wheelDay.setCurrentItem(endDay - minDay);
        }
    }

    /**
     * Resizes the day wheel for the given year and month using the full day bounds, and records
     * the year in currentYear so a later month change tests the right year for February.
     */
    private void fitDayWheel(int year, int month) {
        currentYear = year;
        updateDayWheel(year, month, minDay, maxDay,
                Arrays.asList("1", "3", "5", "7", "8", "10", "12"),
                Arrays.asList("4", "6", "9", "11"));
    }

    /**
     * Builds this screen's component from the app-wide component with this activity as its view,
     * then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RealTimeTradeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Shows the error text after the total prefix in the total label; the list is left as it was.
     */
    @Override
    public void showTradeError(String error) {
        tvTotalMoney.setText("总计交易:" + error);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Ends any running refresh or load-more animation, then replaces the list on page 1 or appends
     * on later pages. A page shorter than 10 items ends paging, e.g. a second page of 4 items is
     * appended and load-more stops; exactly 10 keeps load-more on.
     */
    @Override
    public void showRealTimeTrades(List<RealTimeTradeListBean> realTimeTradeListBeans) {
        srlTradeList.finishRefresh();
        srlTradeList.finishLoadMore();
        srlTradeList.setNoMoreData(false);
        // Null or empty result: page 1 clears the list so the empty view shows, while later pages
        // keep their rows. A non-null empty list always ends paging because its size is below 10;
        // null leaves paging open.
        if (realTimeTradeListBeans == null || realTimeTradeListBeans.size() == 0) {
            if (pageNum == 1) {
                tradeList.clear();
            }

            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            adapter.notifyDataSetChanged();
            // Re-attaches the adapter only if the RecyclerView no longer has one.
            if (rvTradeList.getAdapter() == null)
                rvTradeList.setAdapter(adapter);
            if (realTimeTradeListBeans != null && realTimeTradeListBeans.size() < 10) {
                srlTradeList.finishLoadMoreWithNoMoreData();
            }

            return;
        }
        if (realTimeTradeListBeans.size() < 10) {
            srlTradeList.finishLoadMoreWithNoMoreData();
        } else {
            srlTradeList.setEnableLoadMore(true);
            srlTradeList.setNoMoreData(false);
        }
        // Page 1 replaces the old rows; later pages are appended behind them.
        if (pageNum == 1) {
            if (realTimeTradeListBeans.size() != 0) {
                srlTradeList.setEnableLoadMore(true);
            }
            tradeList.clear();
        }
        tradeList.addAll(realTimeTradeListBeans);
        adapter.notifyDataSetChanged();
    }
}
