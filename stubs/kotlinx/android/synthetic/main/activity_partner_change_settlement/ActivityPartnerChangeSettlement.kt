/*
 * Stand-in for the Kotlin Android Extensions synthetic views of layout activity_partner_change_settlement
 * (kotlinx.android.synthetic.main.activity_partner_change_settlement.*): the views PartnerChangeSettlementActivity uses, found with findViewById.
 */
package kotlinx.android.synthetic.main.activity_partner_change_settlement

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.xyts.R
import com.garralix.xyts.app.view.custom_product.CustomProductTitleView

/**
 * Each access here repeats findViewById and throws if the view is missing. Kotlin Android
 * Extensions instead caches found views per activity and gives null for a missing one.
 */
val Activity.common_product_title: CustomProductTitleView
    get() = findViewById<CustomProductTitleView>(R.id.common_product_title)!!

val Activity.sv_pcs_root: ScrollView
    get() = findViewById<ScrollView>(R.id.sv_pcs_root)!!

val Activity.rl_pcs_open_root: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.rl_pcs_open_root)!!

val Activity.iv_pcs_open: ImageView
    get() = findViewById<ImageView>(R.id.iv_pcs_open)!!

val Activity.ll_pcs_standard_root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_pcs_standard_root)!!

val Activity.rv_pcs_standard: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_pcs_standard)!!

val Activity.et_discount_money_all: EditText
    get() = findViewById<EditText>(R.id.et_discount_money_all)!!

val Activity.tv_discount_money_all: TextView
    get() = findViewById<TextView>(R.id.tv_discount_money_all)!!

val Activity.et_discount_money_num: EditText
    get() = findViewById<EditText>(R.id.et_discount_money_num)!!

val Activity.tv_discount_money_num: TextView
    get() = findViewById<TextView>(R.id.tv_discount_money_num)!!

val Activity.et_t0_money: EditText
    get() = findViewById<EditText>(R.id.et_t0_money)!!

val Activity.tv_t0_money: TextView
    get() = findViewById<TextView>(R.id.tv_t0_money)!!

val Activity.et_t1_money: EditText
    get() = findViewById<EditText>(R.id.et_t1_money)!!

val Activity.tv_t1_money: TextView
    get() = findViewById<TextView>(R.id.tv_t1_money)!!

val Activity.et_other_money_1_1: EditText
    get() = findViewById<EditText>(R.id.et_other_money_1_1)!!

val Activity.tv_other_money_1_1: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_1_1)!!

val Activity.et_other_money_1_2: EditText
    get() = findViewById<EditText>(R.id.et_other_money_1_2)!!

val Activity.tv_other_money_1_2: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_1_2)!!

val Activity.et_other_money_1_3: EditText
    get() = findViewById<EditText>(R.id.et_other_money_1_3)!!

val Activity.tv_other_money_1_3: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_1_3)!!

val Activity.et_other_money_1_4: EditText
    get() = findViewById<EditText>(R.id.et_other_money_1_4)!!

val Activity.tv_other_money_1_4: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_1_4)!!

val Activity.et_other_money_2_1: EditText
    get() = findViewById<EditText>(R.id.et_other_money_2_1)!!

val Activity.tv_other_money_2_1: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_2_1)!!

val Activity.et_other_money_2_2: EditText
    get() = findViewById<EditText>(R.id.et_other_money_2_2)!!

val Activity.tv_other_money_2_2: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_2_2)!!

val Activity.et_other_money_3: EditText
    get() = findViewById<EditText>(R.id.et_other_money_3)!!

val Activity.tv_other_money_3: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_3)!!

val Activity.et_other_money_4: EditText
    get() = findViewById<EditText>(R.id.et_other_money_4)!!

val Activity.tv_other_money_4: TextView
    get() = findViewById<TextView>(R.id.tv_other_money_4)!!

val Activity.ll_pcs_sim_root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_pcs_sim_root)!!

val Activity.ll_pcs_sim_2g_root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_pcs_sim_2g_root)!!

val Activity.et_sim_money_2g: EditText
    get() = findViewById<EditText>(R.id.et_sim_money_2g)!!

val Activity.tv_sim_money_2g: TextView
    get() = findViewById<TextView>(R.id.tv_sim_money_2g)!!

val Activity.ll_pcs_sim_4g_root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_pcs_sim_4g_root)!!

val Activity.et_sim_money_4g: EditText
    get() = findViewById<EditText>(R.id.et_sim_money_4g)!!

val Activity.tv_sim_money_4g: TextView
    get() = findViewById<TextView>(R.id.tv_sim_money_4g)!!

val Activity.shade_pcs_settlement: FrameLayout
    get() = findViewById<FrameLayout>(R.id.shade_pcs_settlement)!!
