/*
 * Binds editable settlement standard rows. Each row describes an activation reward rule and holds
 * an input for the partner amount. When an input loses focus, its text is parsed and clamped to
 * the rule's partnerAmountMin..partnerAmountMax range. The result is written back into both the
 * field and the item, then reported to PartnerChangeSettlementActivity along with the row
 * position. The activity can set focusClearPending or clearTextPending before a rebind to clear
 * focus or empty every input; each flag stays set until the last row is bound, then resets itself.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.model.entity.MarketActivityReachRule
import com.garralix.xyts.mvp.ui.activity.PartnerChangeSettlementActivity

class PartnerChangeSettlementStandardAdapter(dataList: MutableList<MarketActivityReachRule>, var activity: PartnerChangeSettlementActivity) :
    BaseQuickAdapter<MarketActivityReachRule, BaseViewHolder>(R.layout.item_pcs_standard, dataList) {
    init {
        // Registers both button views so that taps on them reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_item_pcs_standard_btn, R.id.iv_item_pcs_standard_btn)
    }

    // 为true时，绑定时清除输入框焦点/清空输入框，绑定到最后一项后复位
    var focusClearPending = false
    var clearTextPending = false

    // 解析输入并限制在[min, max]范围内，结果回写到输入框
    private fun parseAndClamp(input: String, max: Double, min: Double, editText: EditText): Double {
        val text = if (input.contains(".")) "0$input" else input
        var value = if (text.isEmpty()) min else text.toDouble()
        if (value > max) value = max
        else if (value < min) value = min
        editText.setText(MoneyUtils.formatInputMoney(value))
        return value
    }

    override fun convert(helper: BaseViewHolder, item: MarketActivityReachRule) {
        // Rows are not recycled, so each row keeps its own EditText and a focus listener tied to
        // its own item.
        helper.setIsRecyclable(false)
        helper.setText(R.id.tv_item_pcs_standard_name, item.name)
        helper.setText(
            R.id.tv_item_pcs_standard_content,
            "每激活一台机具，且从激活日起 ${item.startTime} 到 ${item.endTime} 天内，"
        )
        helper.setText(
            R.id.tv_item_pcs_standard_content1,
            " 满足 ${MoneyUtils.formatMoney(item.amount)} 元时"
        )
        helper.setText(
            R.id.tv_item_pcs_standard_money,
            "(${MoneyUtils.formatMoney(item.partnerAmountMin)}元-${MoneyUtils.formatMoney(item.partnerAmountMax)}元)"
        )
        val editText = helper.getView<EditText>(R.id.et_item_pcs_standard_money)
        if (focusClearPending) {
            editText.clearFocus()
            // 绑定到最后一项时复位标记
            if (helper.layoutPosition == data.size - 1) focusClearPending = false
        }
        if (clearTextPending) {
            editText.setText("")
            if (helper.layoutPosition == data.size - 1) clearTextPending = false
        } else {
            // A negative initPartnerAmount means there is no preset value, so the field starts
            // empty.
            editText.setText(
                if (item.initPartnerAmount < 0) "" else MoneyUtils.formatInputMoney(item.initPartnerAmount)
            )
        }
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    item.partnerAmount = parseAndClamp(
                        editText.text.toString(),
                        item.partnerAmountMax,
                        item.partnerAmountMin,
                        editText
                    )
                    // layoutPosition is read when focus is lost, not at bind time, so the activity
                    // receives the row's position at that moment. partnerAmount was assigned on
                    // the line before, so the non-null assertion holds.
                    activity.updatePartnerAmount(helper.layoutPosition, item.partnerAmount!!)
                }
            }
    }
}
