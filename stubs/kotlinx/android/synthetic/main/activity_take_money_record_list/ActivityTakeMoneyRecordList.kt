/*
 * Stand-in for the Kotlin Android Extensions synthetic views of layout activity_take_money_record_list
 * (kotlinx.android.synthetic.main.activity_take_money_record_list.*): the views TakeMoneyRecordListActivity uses, found with findViewById.
 */
package kotlinx.android.synthetic.main.activity_take_money_record_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.garralix.xyts.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Unlike Kotlin Android Extensions, which caches each view after its first lookup, every getter
 * here calls findViewById again on each access.
 */
val Activity.tv_take_money_result_title: TextView
    get() = findViewById<TextView>(R.id.tv_take_money_result_title)!!

val Activity.tv_time_filter_title: TextView
    get() = findViewById<TextView>(R.id.tv_time_filter_title)!!

val Activity.srl_take_money_record_list: SmartRefreshLayout
    get() = findViewById<SmartRefreshLayout>(R.id.srl_take_money_record_list)!!

val Activity.rv_take_money_record_list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_take_money_record_list)!!

val Activity.ll_time_filter: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_time_filter)!!

val Activity.wheel_year: WheelView
    get() = findViewById<WheelView>(R.id.wheel_year)!!

val Activity.wheel_month: WheelView
    get() = findViewById<WheelView>(R.id.wheel_month)!!

val Activity.wheel_day: WheelView
    get() = findViewById<WheelView>(R.id.wheel_day)!!
