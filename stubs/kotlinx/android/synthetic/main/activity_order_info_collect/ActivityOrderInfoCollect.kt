/*
 * Stand-in for the Kotlin Android Extensions synthetic views of layout activity_order_info_collect
 * (kotlinx.android.synthetic.main.activity_order_info_collect.*): the views OrderInfoCollectActivity uses, found with findViewById.
 */
package kotlinx.android.synthetic.main.activity_order_info_collect

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.garralix.xyts.R

/**
 * Each access here repeats findViewById and throws if the view is missing. Kotlin Android
 * Extensions instead caches found views per activity and gives null for a missing one.
 */
val Activity.iv_order_info_product_icon: ImageView
    get() = findViewById<ImageView>(R.id.iv_order_info_product_icon)!!

val Activity.tv_order_info_collect_product_name: TextView
    get() = findViewById<TextView>(R.id.tv_order_info_collect_product_name)!!

val Activity.tv_order_info_collect_area: TextView
    get() = findViewById<TextView>(R.id.tv_order_info_collect_area)!!

val Activity.iv_order_info_collect_qr: ImageView
    get() = findViewById<ImageView>(R.id.iv_order_info_collect_qr)!!

val Activity.tv_order_info_collect_refresh_qr: TextView
    get() = findViewById<TextView>(R.id.tv_order_info_collect_refresh_qr)!!

val Activity.iv_order_collect_upload1: ImageView
    get() = findViewById<ImageView>(R.id.iv_order_collect_upload1)!!

val Activity.tv_order_collect_upload1: TextView
    get() = findViewById<TextView>(R.id.tv_order_collect_upload1)!!

val Activity.iv_order_collect_upload2: ImageView
    get() = findViewById<ImageView>(R.id.iv_order_collect_upload2)!!

val Activity.tv_order_collect_upload2: TextView
    get() = findViewById<TextView>(R.id.tv_order_collect_upload2)!!

val Activity.iv_order_collect_upload3: ImageView
    get() = findViewById<ImageView>(R.id.iv_order_collect_upload3)!!

val Activity.tv_order_collect_upload3: TextView
    get() = findViewById<TextView>(R.id.tv_order_collect_upload3)!!

val Activity.tv_order_info_collect_confirm: TextView
    get() = findViewById<TextView>(R.id.tv_order_info_collect_confirm)!!

val Activity.tv_order_info_collect_learn: TextView
    get() = findViewById<TextView>(R.id.tv_order_info_collect_learn)!!
