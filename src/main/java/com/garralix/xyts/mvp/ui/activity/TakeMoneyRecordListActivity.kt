/*
 * Shows a paged list of TakeMoneyRecordBean rows fetched through the presenter, with a
 * year/month/day wheel panel that filters the list by one date. Pull-to-refresh and load-more
 * change pageNum and call loadRecords, which closes the panel, colours the filter title and asks
 * the presenter for filterDate, pageNum and pageSize. The presenter answers through
 * showRecordList, which replaces recordList on page 1 and appends on later pages. The wheels start
 * at today's date in initTimeWheels, and their listeners rebuild the month and day adapters and
 * copy the wheel positions into the selected fields. Confirm turns the selected date into
 * filterDate, and reset goes back to the initial date with an empty filterDate.
 */
package com.garralix.xyts.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.jess.arms.utils.LogUtils
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.garralix.xyts.R
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.mvp.contract.TakeMoneyRecordView
import com.garralix.xyts.component.DaggerTakeMoneyComponent
import com.garralix.xyts.di.TakeMoneyRecordListModule
import com.garralix.xyts.mvp.model.entity.TakeMoneyRecordBean
import com.garralix.xyts.mvp.presenter.TakeMoneyRecordListPresenter
import com.garralix.xyts.mvp.ui.adapter.TakeMoneyRecordListAdapter
import com.contrarywind.listener.OnItemSelectedListener
import kotlinx.android.synthetic.main.activity_take_money_record_list.*
import java.util.Calendar

/**
 * Lists the records and hosts the date filter panel. The view callbacks (showRecordList,
 * showError, showLoading, hideLoading, showMessage) are what the injected presenter calls back
 * into.
 */
class TakeMoneyRecordListActivity : MyBaseActivity<TakeMoneyRecordListPresenter>(), TakeMoneyRecordView {

    /**
     * One-based page sent to the presenter. Load-more increments it, while refresh, confirm and
     * reset set it back to 1, so the next response replaces the list.
     */
    var pageNum = 1
    /**
     * Page size passed to the presenter on every request. showRecordList compares against the
     * literal 10, not this field.
     */
    private var pageSize = 10
    /**
     * Year last chosen on the year wheel, or today's year before any scroll. The month listener
     * uses it for the leap-year test and to pick its branch.
     */
    private var pickedYear = 0
    /**
     * initYear, initMonth and initDay hold the date captured in initTimeWheels, which
     * resetTimeFilter returns to. initMonth is zero-based, as Calendar.MONTH returns it.
     */
    private var initYear = 0
    private var initMonth = 0
    private var initDay = 0

    /**
     * 当前显示年
     */
    private var selectedYear = 0
    /**
     * 当前显示月份
     */
    private var selectedMonth = 0
    /**
     * 当前显示日期
     */
    private var selectedDay = 0
    /**
     * 当前保存的年
     */
    private var savedYear = 0
    /**
     * 当前保存的月份
     */
    private var savedMonth = 0
    /**
     * 当前保存的日期
     */
    private var savedDay = 0
    /**
     * An empty value means no date filter. Otherwise confirmTimeFilter sets it to a zero-padded
     * year-month-day string.
     */
    private var filterDate = ""

    /**
     * Backing list for the adapter. showRecordList changes it in place and then calls
     * notifyDataSetChanged so the RecyclerView redraws.
     */
    private val recordList = mutableListOf<TakeMoneyRecordBean>()

    /**
     * Set in initRecyclerView. It is only attached to the RecyclerView when the first response
     * reaches showRecordList.
     */
    lateinit var mIncomeListAdapter: TakeMoneyRecordListAdapter

    /**
     * Builds the Dagger component from the app component and a module that receives this activity
     * as its view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTakeMoneyComponent
            .builder()
            .appComponent(appComponent)
            .takeMoneyRecordListModule(TakeMoneyRecordListModule(this))
            .build().inject(this)
    }

    /**
     * 构建对应的布局
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_take_money_record_list
    }

    /**
     * The order matters. The adapter must exist before any response reaches showRecordList, and
     * the wheels must have adapters before toggleTimeFilter can position them. The final call
     * fetches page 1 with no date filter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        com.jaeger.library.StatusBarUtil.setLightMode(this)
        setTitle("提现记录")
        initRecyclerView()
        initTimeWheels()
        initRefreshLayout()
        loadRecords()
    }

    private fun initRecyclerView() {
        // This layout manager catches an IndexOutOfBoundsException thrown during a layout pass and
        // only prints it, so that exception does not end the activity.
        rv_take_money_record_list.layoutManager = object : LinearLayoutManager(this) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
        // The adapter is given recordList, and showRecordList later mutates that list in place.
        mIncomeListAdapter = TakeMoneyRecordListAdapter(recordList)
    }

    private fun initRefreshLayout() {
        srl_take_money_record_list.apply {
            setOnRefreshLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
                // 加载更多
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request, so the response is treated as a
                    // following page and appended.
                    pageNum++
                    loadRecords()
                }

                // 下拉刷新
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes showRecordList clear recordList before adding the
                    // new rows.
                    pageNum = 1
                    loadRecords()
                }
            })
        }
    }

    private fun loadRecords() {
        // Closes the panel if it is open, which is how confirming a date also hides the wheels.
        if (timeFilterShown) {
            toggleTimeFilter()
        }

        // The title uses the theme colour while a date filter is active and a fixed dark grey
        // otherwise.
        if (!TextUtils.isEmpty(filterDate)) {
            tv_time_filter_title.setTextColor(ContextCompat.getColor(this,R.color.public_theme_color))
        } else {
            tv_time_filter_title.setTextColor(Color.parseColor("#FF333333"))
        }
        // Throws if injection did not set mPresenter.
        mPresenter!!.loadRecords(filterDate,pageNum,pageSize)
    }

    override fun showRecordList(recordList: List<TakeMoneyRecordBean>) {
        // Stops whichever indicator started the request and clears the no-more-data flag. The
        // empty branch below may set that flag again.
        srl_take_money_record_list.apply {
            finishRefresh()
            finishLoadMore()
            setNoMoreData(false)
        }
        // This branch runs when the response is empty, or when the local list is still empty on a
        // page after the first. On page 1 it clears the old rows so the empty view shows.
        if (recordList.isEmpty() || (this.recordList.size == 0 && pageNum != 1)) {
            if (pageNum == 1) {
                this.recordList.clear()
            }

            // hasEmptyView keeps the empty view from being inflated and set more than once.
            if (!mIncomeListAdapter.hasEmptyView()) {
                val emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
                mIncomeListAdapter.setEmptyView(emptyView)
                mIncomeListAdapter.notifyDataSetChanged()
            }
            if (rv_take_money_record_list.adapter == null) {
                rv_take_money_record_list.adapter = mIncomeListAdapter
            }

            // Here recordList is the parameter, which shadows the field. Fewer than 10 rows ends
            // load-more; for example, a page 3 response with 0 rows disables further loading.
            if (recordList.size < 10) {
                srl_take_money_record_list.finishLoadMoreWithNoMoreData()
            }
            mIncomeListAdapter.notifyDataSetChanged()
        } else {
            // Normal path: on page 1 the new rows replace the old ones, and on later pages they
            // are appended after them.
            if (rv_take_money_record_list.adapter == null) {
                rv_take_money_record_list.adapter = mIncomeListAdapter
            }
            if (pageNum == 1) {
                this.recordList.clear()
            }
            this.recordList.addAll(recordList)
            mIncomeListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The message text is put into tv_take_money_result_title instead of a toast.
     */
    override fun showError(totalTitle: String) {
        tv_take_money_result_title.text = totalTitle
    }

    /**
     * showLoading, hideLoading and showMessage pass straight to the dialog and toast helpers of
     * the base activity.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /*============================ 年月日 滚轮选择弹窗逻辑 ============================*/

    private var timeFilterShown = false

    // 规定的年份、开始年、结束年
    private val startYear = 2021
    /**
     * Read once when the activity is created. With a current year of 2024, the year wheel would
     * list 2021 to 2024 as four items, indexes 0 to 3.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Each wheel value is its index plus its lower bound, so these bounds must match the adapters.
     * minMonth and minDay are 1, so the month and day indexes are one less than the value.
     */
    private val minYear = startYear
    private val maxYear = currentYear
    private val minMonth = 1
    private val maxMonth = 12
    private val minDay = 1
    /**
     * Upper day limit. initTimeWheels may lower it to the length of today's month, and it is
     * passed to updateDayWheel as maxDay.
     */
    private var endDay = 31

    /**
     * Opening copies the saved date into the selected fields and moves the wheels there, so
     * scrolling that was never confirmed is dropped the next time the panel opens. Closing leaves
     * the saved date unchanged.
     */
    private fun toggleTimeFilter() {
        if (!timeFilterShown) {
            ll_time_filter.visibility = View.VISIBLE
            timeFilterShown = true
            restoreSavedDate()
            refreshWheels()
        } else {
            ll_time_filter.visibility = View.GONE
            timeFilterShown = false
        }
    }

    /**
     * 如果之前有已经选择过了的
     */
    fun restoreSavedDate() {
        // Copies the last confirmed date, or the initial date, into the selected fields that
        // syncWheelsToSelection reads.
        selectedDay = savedDay
        selectedYear = savedYear
        selectedMonth = savedMonth
    }

    /**
     * 刷新加载
     */
    private fun refreshWheels() {
        // Moves the wheels to the selected date, without rebuilding the month or day adapters.
        syncWheelsToSelection()
    }

    private val defaultMinMonth = 1
    private val defaultMaxMonth = 12
    private val defaultMinDay = 1
    private val defaultMaxDay = 31

    /**
     * 初始化时间滚轮数据
     */
    private fun initTimeWheels() {
        // Takes today's date. Calendar.MONTH is zero-based, so every month value below adds 1.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]

        // Non-cyclic wheels stop at their first and last item instead of wrapping around.
        wheel_year.setCyclic(false)
        wheel_month.setCyclic(false)
        wheel_day.setCyclic(false)

        // The selected and saved fields both start at today, so the first time the panel opens it
        // shows today.
        selectedDay = day
        savedDay = selectedDay
        selectedMonth = month + 1
        savedMonth = selectedMonth
        selectedYear = year
        savedYear = selectedYear

        // Months are compared as strings through toString. A month in neither list is February,
        // which uses the leap-year test.
        val bigMonths = listOf("1", "3", "5", "7", "8", "10", "12")
        val smallMonths = listOf("4", "6", "9", "11")

        pickedYear = year
        initYear = year
        initMonth = month
        initDay = day

        // Year index equals year minus minYear; for example, 2024 - 2021 gives index 3.
        wheel_year.adapter = NumericWheelAdapter(minYear, maxYear)
        wheel_year.currentItem = year - minYear

        //年份同时变化
        if (minYear == maxYear) {
            wheel_month.adapter = NumericWheelAdapter(minMonth, maxMonth)
            wheel_month.currentItem = month + 1 - minMonth
        } else {
            when (year) {
                minYear -> {
                    wheel_month.adapter = NumericWheelAdapter(minMonth, 12)
                    wheel_month.currentItem = month + 1 - minMonth
                }
                maxYear -> {
                    wheel_month.adapter = NumericWheelAdapter(1, maxMonth)
                    wheel_month.currentItem = month
                }
                else -> {
                    wheel_month.adapter = NumericWheelAdapter(1, 12)
                    wheel_month.currentItem = month
                }
            }
        }

        //月份同时变化
        if (minYear == maxYear && minMonth == maxMonth) {
            if (bigMonths.contains((month + 1).toString())) {
                if (endDay > 31) {
                    endDay = 31
                }
                wheel_day.adapter = NumericWheelAdapter(minDay, endDay)
            } else if (smallMonths.contains((month + 1).toString())) {
                if (endDay > 30) {
                    endDay = 30
                }
                wheel_day.adapter = NumericWheelAdapter(minDay, endDay)
            } else {
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    if (endDay > 29) {
                        endDay = 29
                    }
                    wheel_day.adapter = NumericWheelAdapter(minDay, endDay)
                } else {
                    if (endDay > 28) {
                        endDay = 28
                    }
                    wheel_day.adapter = NumericWheelAdapter(minDay, endDay)
                }
            }
            wheel_day.currentItem = day - minDay
        } else {
            // These branches differ only in their bounds. Each one sets the day index to day - 1,
            // for example index 14 for the 15th.
            when {
                year == minYear && month + 1 == minMonth -> {
                    if (bigMonths.contains((month + 1).toString())) {
                        wheel_day.adapter = NumericWheelAdapter(minDay, 31)
                    } else if (smallMonths.contains((month + 1).toString())) {
                        wheel_day.adapter = NumericWheelAdapter(minDay, 30)
                    } else {
                        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                            wheel_day.adapter = NumericWheelAdapter(minDay, 29)
                        } else {
                            wheel_day.adapter = NumericWheelAdapter(minDay, 28)
                        }
                    }
                    wheel_day.currentItem = day - minDay
                }
                year == maxYear && month + 1 == maxMonth -> {
                    if (bigMonths.contains((month + 1).toString())) {
                        if (endDay > 31) {
                            endDay = 31
                        }
                        wheel_day.adapter = NumericWheelAdapter(1, endDay)
                    } else if (smallMonths.contains((month + 1).toString())) {
                        if (endDay > 30) {
                            endDay = 30
                        }
                        wheel_day.adapter = NumericWheelAdapter(1, endDay)
                    } else {
                        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                            if (endDay > 29) {
                                endDay = 29
                            }
                            wheel_day.adapter = NumericWheelAdapter(1, endDay)
                        } else {
                            if (endDay > 28) {
                                endDay = 28
                            }
                            wheel_day.adapter = NumericWheelAdapter(1, endDay)
                        }
                    }
                    wheel_day.currentItem = day - 1
                }
                else -> {
                    if (bigMonths.contains((month + 1).toString())) {
                        wheel_day.adapter = NumericWheelAdapter(1, 31)
                    } else if (smallMonths.contains((month + 1).toString())) {
                        wheel_day.adapter = NumericWheelAdapter(1, 30)
                    } else {
                        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                            wheel_day.adapter = NumericWheelAdapter(1, 29)
                        } else {
                            wheel_day.adapter = NumericWheelAdapter(1, 28)
                        }
                    }
                    wheel_day.currentItem = day - 1
                }
            }
        }

        /**
         * 年份滚轮
         */
        val yearListener = OnItemSelectedListener {
            // The wheel reports an index, and adding minYear turns it into a year. The month
            // adapter is replaced, the old month index is kept within the new adapter's range, and
            // the day wheel is rebuilt so that February follows the new year's leap rule. For
            // example, going from 29 February 2024 to 2023 gives a day wheel of 1 to 28, and
            // updateDayWheel clamps index 28 to 27.
            val currentYear = it + minYear
            pickedYear = currentYear
            // The month index is read before the month adapter is replaced.
            var currentMonth: Int = wheel_month.currentItem
            if (minYear == maxYear) {
                wheel_month.adapter = NumericWheelAdapter(minMonth, maxMonth)
                // A new month adapter may be shorter, so an index past its last position (itemsCount - 1)
                // is pulled back onto it.
                if (currentMonth > wheel_month.adapter.itemsCount - 1) {
                    currentMonth = wheel_month.adapter.itemsCount - 1
                    wheel_month.currentItem = currentMonth
                }
                val monthNum = currentMonth + minMonth
                if (minMonth == maxMonth) {
                    updateDayWheel(currentYear, monthNum, minDay, endDay, bigMonths, smallMonths)
                } else {
                    if (monthNum == minMonth) {
                        updateDayWheel(currentYear, monthNum, minDay, 31, bigMonths, smallMonths)
                    } else if (monthNum == maxMonth) {
                        updateDayWheel(currentYear, monthNum, 1, endDay, bigMonths, smallMonths)
                    } else {
                        updateDayWheel(currentYear, monthNum, 1, 31, bigMonths, smallMonths)
                    }
                }
            } else {
                // In the else branch the month index is not clamped, because its adapter always
                // has 12 items.
                when (currentYear) {
                    minYear -> {
                        wheel_month.adapter = NumericWheelAdapter(minMonth, 12)
                        if (currentMonth > wheel_month.adapter.itemsCount - 1) {
                            currentMonth = wheel_month.adapter.itemsCount - 1
                            wheel_month.currentItem = currentMonth
                        }
                        val monthNum = currentMonth + minMonth
                        if (monthNum == minMonth) {
                            updateDayWheel(currentYear, monthNum, minDay, 31, bigMonths, smallMonths)
                        } else {
                            updateDayWheel(currentYear, monthNum, 1, 31, bigMonths, smallMonths)
                        }
                    }
                    maxYear -> {
                        wheel_month.adapter = NumericWheelAdapter(1, maxMonth)
                        if (currentMonth > wheel_month.adapter.itemsCount - 1) {
                            currentMonth = wheel_month.adapter.itemsCount - 1
                            wheel_month.currentItem = currentMonth
                        }
                        val monthNum = currentMonth + 1
                        if (monthNum == maxMonth) {
                            updateDayWheel(currentYear, monthNum, 1, endDay, bigMonths, smallMonths)
                        } else {
                            updateDayWheel(currentYear, monthNum, 1, 31, bigMonths, smallMonths)
                        }
                    }
                    else -> {
                        wheel_month.adapter = NumericWheelAdapter(1, 12)
                        val monthNum = wheel_month.currentItem + 1
                        updateDayWheel(currentYear, monthNum, 1, 31, bigMonths, smallMonths)
                    }
                }
            }
            // After the adapters are rebuilt, the selected fields are read back from all three
            // wheels.
            updateSelectedDate()
        }

        // monthNum is the index plus 1; for example, index 1 is February. The leap test uses
        // pickedYear rather than reading the year wheel.
        val monthListener = OnItemSelectedListener {
            val monthNum = it + 1
            if (minYear == maxYear) {
                val realMonth = monthNum + minMonth - 1
                if (minMonth == maxMonth) {
                    updateDayWheel(pickedYear, realMonth, minDay, endDay, bigMonths, smallMonths)
                } else {
                    if (realMonth == minMonth) {
                        updateDayWheel(pickedYear, realMonth, minDay, 31, bigMonths, smallMonths)
                    } else if (realMonth == maxMonth) {
                        updateDayWheel(pickedYear, realMonth, 1, endDay, bigMonths, smallMonths)
                    } else {
                        updateDayWheel(pickedYear, realMonth, 1, 31, bigMonths, smallMonths)
                    }
                }
            } else {
                when (pickedYear) {
                    minYear -> {
                        val realMonth = monthNum + minMonth - 1
                        if (realMonth == minMonth) {
                            updateDayWheel(pickedYear, realMonth, minDay, 31, bigMonths, smallMonths)
                        } else {
                            updateDayWheel(pickedYear, realMonth, 1, 31, bigMonths, smallMonths)
                        }
                    }
                    maxYear -> {
                        if (monthNum == maxMonth) {
                            val realMonth = wheel_month.currentItem + 1
                            updateDayWheel(pickedYear, realMonth, 1, endDay, bigMonths, smallMonths)
                        } else {
                            val realMonth = wheel_month.currentItem + 1
                            updateDayWheel(pickedYear, realMonth, 1, 31, bigMonths, smallMonths)
                        }
                    }
                    else -> {
                        updateDayWheel(pickedYear, monthNum, 1, 31, bigMonths, smallMonths)
                    }
                }
            }
            updateSelectedDate()
        }

        // Changing the day needs no adapter rebuild, only a refresh of the selected fields.
        val dayListener = OnItemSelectedListener {
            updateSelectedDate()
        }

        //设置监听
        wheel_year.setOnItemSelectedListener(yearListener)
        wheel_month.setOnItemSelectedListener(monthListener)
        wheel_day.setOnItemSelectedListener(dayListener)

        wheel_year.setLabel("年")
        wheel_month.setLabel("月")
        wheel_day.setLabel("日")

        wheel_year.isCenterLabel(false)
        wheel_month.isCenterLabel(false)
        wheel_day.isCenterLabel(false)

    }

    /**
     * Replaces the day adapter with minDay up to the shorter of maxDay and the month's length, and
     * pulls the old day index back if it is past the new last item. For example, the 31st (index
     * 30) moved to April gives an adapter of 1 to 30 and index 29, the 30th. The minDay parameter
     * shadows the field.
     */
    private fun updateDayWheel(
        currentYear: Int,
        monthNum: Int,
        minDay: Int,
        maxDay: Int,
        bigMonths: List<String>,
        smallMonths: List<String>
    ) {
        // The index is read before the adapter is replaced, because the clamp below needs the old
        // position.
        val currentDay = wheel_day.currentItem
        if (bigMonths.contains(monthNum.toString())) {
            wheel_day.adapter = NumericWheelAdapter(minDay, if (maxDay > 31) {
                31
            } else {
                maxDay
            })
        } else if (smallMonths.contains(monthNum.toString())) {
            wheel_day.adapter = NumericWheelAdapter(minDay, if (maxDay > 30) {
                30
            } else {
                maxDay
            })
        } else {
            if (currentYear % 4 == 0 && currentYear % 100 != 0 || currentYear % 400 == 0) {
                wheel_day.adapter = NumericWheelAdapter(minDay, if (maxDay > 29) {
                    29
                } else {
                    maxDay
                })
            } else {
                wheel_day.adapter = NumericWheelAdapter(minDay, if (maxDay > 28) {
                    28
                } else {
                    maxDay
                })
            }
        }
        if (currentDay > wheel_day.adapter.itemsCount - 1) {
            wheel_day.currentItem = wheel_day.adapter.itemsCount - 1
        }
    }

    /**
     * 更新选择的日期
     */
    private fun updateSelectedDate() {
        // The reverse of syncWheelsToSelection: each wheel value is its index plus the lower bound
        // of that wheel.
        selectedYear = wheel_year.currentItem + minYear
        selectedMonth = wheel_month.currentItem + minMonth
        selectedDay = wheel_day.currentItem + minDay
        LogUtils.debugInfo("选择的日期为day----->start:$selectedYear:$selectedMonth:$selectedDay  ")
    }

    /**
     * 重置时间
     */
    fun resetTimeFilter() {

        // Puts the wheels back on the initial date; the month index is initMonth + 1 - minMonth,
        // which is initMonth itself. The selected and saved fields get the same date, so reopening
        // the panel shows it.
        wheel_year.currentItem = initYear - minYear
        wheel_month.currentItem = initMonth + 1 - minMonth
        wheel_day.currentItem = initDay - minDay

        selectedDay = initDay
        savedDay = selectedDay
        selectedMonth = initMonth + 1
        savedMonth = selectedMonth
        selectedYear = initYear
        savedYear = selectedYear
        // toggleTimeFilter flips the panel: it closes it if open and opens it if closed.
        toggleTimeFilter()
        // Clearing filterDate removes the date filter and returns the title to grey. Page 1 makes
        // showRecordList replace the filtered rows.
        pageNum = 1
        filterDate = ""
        loadRecords()
    }

    /**
     * 时间选中结果
     */
    private fun confirmTimeFilter() {
        // The selected date becomes the saved one, which toggleTimeFilter restores the next time
        // the panel opens.
        savedYear = selectedYear
        savedMonth = selectedMonth
        savedDay = selectedDay
        pageNum = 1
        // Months and days below 10 get a leading zero; for example, 2024, 3, 7 gives "2024-03-07"
        // and 2024, 11, 15 gives "2024-11-15".
        filterDate = "$selectedYear-${if (selectedMonth.toString().length == 1) {
            "0$selectedMonth"
        } else {
            selectedMonth
        }}-${if (selectedDay.toString().length == 1) {
            "0$selectedDay"
        } else {
            selectedDay
        }}"
        // The panel is open while confirm is tapped, so loadRecords closes it before requesting
        // page 1 with the new filter.
        loadRecords()
    }


    /**
     * 更新滚轮
     */
    fun syncWheelsToSelection() {
        // Converts the selected values back to wheel indexes. It does not rebuild adapters, so a
        // day index past the current day adapter is not clamped here.
        wheel_year.currentItem = selectedYear - minYear
        wheel_month.currentItem = selectedMonth - minMonth
        wheel_day.currentItem = selectedDay - minDay
    }


    /**
     * Butter Knife binds these four view ids to this method. The filter root and the shadow view
     * open or close the panel, and confirm applies the selected date.
     */
    @OnClick(R.id.view_time_filter_shadow, R.id.tv_time_confirm, R.id.ll_wallet_income_filter_root, R.id.tv_time_reset)
    fun onViewClicked(clickView: View) {
        when (clickView.id) {
            R.id.ll_wallet_income_filter_root -> toggleTimeFilter()
            R.id.view_time_filter_shadow -> toggleTimeFilter()
            R.id.tv_time_confirm -> confirmTimeFilter()
            // resetTimeFilter already requests page 1 with an empty filterDate. After it, the
            // wheels are moved to the selected date (the initial date) and loadRecords is called a
            // second time with the same page and filter.
            R.id.tv_time_reset -> {
                resetTimeFilter()
                refreshWheels()
                loadRecords()
            }
        }
    }
}
