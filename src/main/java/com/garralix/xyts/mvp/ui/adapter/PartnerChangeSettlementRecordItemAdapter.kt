/*
 * Lists the fee items inside one settlement change record. Each row shows a title and the fee
 * before and after the change, both formatted by type.
 */
package com.garralix.xyts.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.model.entity.Son

class PartnerChangeSettlementRecordItemAdapter(dataList: MutableList<Son>) :
    BaseQuickAdapter<Son, BaseViewHolder>(R.layout.item_pcsr_item, dataList) {
    /**
     * Types 1, 3, 13, 14 and 15 are fixed amounts shown with the yuan unit; every other type is a
     * rate shown with a percent sign. The same value 0.6 therefore renders as money for type 3 but
     * as a percent for type 2.
     */
    private fun formatFee(fee: Double, type: Int): String {
        return when (type) {
            1, 3, 13, 14, 15 -> {
                MoneyUtils.formatMoney(fee) + "元"
            }
            else -> {
                MoneyUtils.formatPercent(fee) + "%"
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Son) {
        helper.setText(R.id.tv_item_pcsr_item_name, item.title)
        helper.setText(R.id.tv_item_pcsr_item_before, formatFee(item.oldFee, item.type))
        helper.setText(R.id.tv_item_pcsr_item_after, formatFee(item.newFee, item.type))
    }
}
