/*
 * Builds one sentence per CTagExchangeSelectPersonBean, plus a selection icon taken from isSelect.
 * circulationMode is shared by every row and picks the wording that ends each sentence. Rows
 * already on screen change only after they are rebound.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.CTagExchangeSelectPersonBean

class CTagExchangeSelectPersonListAdapter : BaseQuickAdapter<CTagExchangeSelectPersonBean, BaseViewHolder>(0) {

    /**
     * false ends the sentence with 积分兑换申请, and true ends it with 流通券流通申请.
     */
    var circulationMode = false

    override fun convert(helper: BaseViewHolder, item: CTagExchangeSelectPersonBean) {
        if (item.isSelect) {
            helper.setImageResource(R.id.iv_c_tag_exchange_select_person_status, R.mipmap.btn_address_select)
        } else {
            helper.setImageResource(R.id.iv_c_tag_exchange_select_person_status, R.mipmap.btn_pay_nor)
        }
        val typeFace = ResourcesCompat.getFont(context, R.font.sf_ui_text_medium)

        // The typeface and grey colour follow the realname append, so only the name is styled. For
        // example, machineNum 3 and product "P" end the line with " 向您发起3台P积分兑换申请".
        val sp = SpanUtils()
            .append("代理 ").append(item.realname + "")
            .setTypeface(typeFace!!)
            .setForegroundColor(Color.parseColor("#666666"))

            .append(" 向您发起${item.machineNum}台${item.machineProductName}${if (circulationMode) "流通券流通申请" else "积分兑换申请"}")

            .create()
        helper.setText(R.id.tv_c_tag_exchange_select_person_info, sp)
    }

}
