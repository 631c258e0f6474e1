/*
 * Stand-in for the Kotlin Android Extensions synthetic views of layout activity_store_add
 * (kotlinx.android.synthetic.main.activity_store_add.*): the views StoreAddActivity uses, found with findViewById.
 */
package kotlinx.android.synthetic.main.activity_store_add

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.garralix.xyts.R

/**
 * Unlike Kotlin Android Extensions, which caches each view after its first lookup, every getter
 * here calls findViewById again on each access.
 */
val Activity.tv_store_add_name_title: TextView
    get() = findViewById<TextView>(R.id.tv_store_add_name_title)!!

val Activity.et_store_add_name: EditText
    get() = findViewById<EditText>(R.id.et_store_add_name)!!

val Activity.tv_store_add_template_title: TextView
    get() = findViewById<TextView>(R.id.tv_store_add_template_title)!!

val Activity.tv_store_add_template: TextView
    get() = findViewById<TextView>(R.id.tv_store_add_template)!!

val Activity.tv_store_add_area: TextView
    get() = findViewById<TextView>(R.id.tv_store_add_area)!!

val Activity.et_store_add_address: EditText
    get() = findViewById<EditText>(R.id.et_store_add_address)!!

val Activity.et_store_add_phone: EditText
    get() = findViewById<EditText>(R.id.et_store_add_phone)!!

val Activity.et_store_add_code: EditText
    get() = findViewById<EditText>(R.id.et_store_add_code)!!

val Activity.btn_store_add_code: Button
    get() = findViewById<Button>(R.id.btn_store_add_code)!!

val Activity.et_store_add_password: EditText
    get() = findViewById<EditText>(R.id.et_store_add_password)!!
