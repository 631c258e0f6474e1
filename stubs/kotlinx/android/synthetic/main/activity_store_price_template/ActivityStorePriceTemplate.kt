/*
 * Stand-in for the Kotlin Android Extensions synthetic views of layout activity_store_price_template
 * (kotlinx.android.synthetic.main.activity_store_price_template.*): the views StorePriceTemplateActivity uses, found with findViewById.
 */
package kotlinx.android.synthetic.main.activity_store_price_template

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.xyts.R

val Activity.et_store_price_template: EditText
    get() = findViewById<EditText>(R.id.et_store_price_template)!!

val Activity.rv_store_price_template: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_store_price_template)!!

val Activity.tv_store_price_template_del: TextView
    get() = findViewById<TextView>(R.id.tv_store_price_template_del)!!
