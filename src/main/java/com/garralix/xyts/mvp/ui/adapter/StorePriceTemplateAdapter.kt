/*
 * Binds store price template rows, each with a product name, an open or closed image, and an
 * amount input. When an input loses focus, its text is parsed and clamped between 0 and the item's
 * maxAmount. The result is stored in item.amount and passed with the row position to
 * StorePriceTemplateActivity.updateAmount. focusClearPending and clearTextPending let the activity
 * clear focus or empty every input on the next full rebind; each resets once the last row is
 * bound.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.model.entity.StorePriceBean
import com.garralix.xyts.mvp.ui.activity.StorePriceTemplateActivity

class StorePriceTemplateAdapter(dataList: MutableList<StorePriceBean.TemplateInfoBean>, var activity: StorePriceTemplateActivity) :
    BaseQuickAdapter<StorePriceBean.TemplateInfoBean, BaseViewHolder>(R.layout.item_store_price_template, dataList) {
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
        // ".5" becomes "0.5" before parsing. Empty text falls back to min, which the only caller
        // passes as 0.00. For maxAmount 20, input "25.5" is clamped to 20 and written back
        // formatted.
        val text = if (input.contains(".")) "0$input" else input
        var value = if (text.isEmpty()) min else text.toDouble()
        if (value > max) value = max
        else if (value < min) value = min
        editText.setText(MoneyUtils.formatInputMoney(value))
        return value
    }

    override fun convert(holder: BaseViewHolder, item: StorePriceBean.TemplateInfoBean) {
        // Turning off recycling keeps one EditText per item, so a focus listener never writes into
        // another row's item.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_item_store_price_template_name, item.productName)
        val imageview = holder.getView<ImageView>(R.id.iv_item_store_price_template_open)
        // Status 0 shows the closed image; every other value shows the open one.
        if (item.status == 0) {
            imageview.setImageResource(R.mipmap.btn_close)
        } else {
            imageview.setImageResource(R.mipmap.btn_open)
        }
        val editText = holder.getView<EditText>(R.id.et_item_store_price_template_money)
        if (focusClearPending) {
            editText.clearFocus()
            // 绑定到最后一项时复位标记
            if (holder.layoutPosition == data.size - 1) focusClearPending = false
        }
        if (clearTextPending) {
            editText.setText("")
            if (holder.layoutPosition == data.size - 1) clearTextPending = false
        } else {
            // A negative amount is treated as unset and leaves the field empty.
            editText.setText(if (item.amount < 0) "" else MoneyUtils.formatInputMoney(item.amount))
        }
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The clamped value is saved before the activity is called, so updateAmount
                    // receives the same number the field now shows.
                    item.amount = parseAndClamp(editText.text.toString(), item.maxAmount, 0.00, editText)
                    activity.updateAmount(holder.layoutPosition, item.amount)
                }
            }
    }
}
