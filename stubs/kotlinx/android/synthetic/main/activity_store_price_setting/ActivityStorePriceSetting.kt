/*
 * Stand-in for the Kotlin Android Extensions synthetic views of layout activity_store_price_setting
 * (kotlinx.android.synthetic.main.activity_store_price_setting.*): the views StorePriceSettingActivity uses, found with findViewById.
 */
package kotlinx.android.synthetic.main.activity_store_price_setting

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.xyts.R

val Activity.toolbar_right: TextView
    get() = findViewById<TextView>(R.id.toolbar_right)!!

val Activity.rv_store_price_setting: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_store_price_setting)!!
