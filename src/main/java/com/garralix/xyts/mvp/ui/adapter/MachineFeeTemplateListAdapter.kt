/*
 * Lists machine fee templates with a name, a credit-card rate and a deposit, the last two
 * formatted by MoneyUtils. displayMode, set by the caller, picks between two views. The detail
 * view shows either the default tag or a set-default button. The selection view shows a status
 * icon and a click area. The status icon follows isSelect in both modes.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.model.entity.MachineTemplateListBean

class MachineFeeTemplateListAdapter : BaseQuickAdapter<MachineTemplateListBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: MachineTemplateListBean) {
        val ivSelectStatus = holder.getView<ImageView>(R.id.iv_template_select_status)
        val tvName = holder.getView<TextView>(R.id.tv_template_name)
        val tvCreditFee = holder.getView<TextView>(R.id.tv_template_credit_fee)
        val tvCash = holder.getView<TextView>(R.id.tv_template_cash)
        val tvTemplateDefaultStatus = holder.getView<TextView>(R.id.tv_template_default_status)
        val viewClickBg = holder.getView<View>(R.id.view_template_detail_click_area)
        val tvSetDefaultBtn = holder.getView<TextView>(R.id.tv_set_default_btn)

        //显示类型   0.详情显示   1.选择显示
        if (displayMode == 0) {
            ivSelectStatus.visibility = View.GONE
            viewClickBg.visibility = View.GONE
            // isDefault 1 shows the default tag and hides the button; any other value shows the
            // button instead.
            if (item.isDefault == 1) {
                tvTemplateDefaultStatus.visibility = View.VISIBLE
                tvSetDefaultBtn.visibility = View.GONE
            } else {
                tvTemplateDefaultStatus.visibility = View.GONE
                tvSetDefaultBtn.visibility = View.VISIBLE
            }
        } else {
            ivSelectStatus.visibility = View.VISIBLE
            tvTemplateDefaultStatus.visibility = View.GONE
            viewClickBg.visibility = View.VISIBLE
        }
        tvName.text = item.name
        // The rate and amount pass through MoneyUtils before the % and 元 suffixes are appended.
        tvCreditFee.text = "贷记卡费率：${MoneyUtils.formatRate(item.creditFee)}%"
        tvCash.text = "机具押金：${MoneyUtils.formatAmount(item.depositAmount)}元"

        // The icon is set even in detail mode, where it is hidden, so it shows the right state
        // once a rebind switches modes.
        if (item.isSelect) {
            ivSelectStatus.setImageResource(R.mipmap.btn_address_select)
        } else {
            ivSelectStatus.setImageResource(R.mipmap.btn_address_nor)
        }
    }

    /**
     * Defaults to 0, the detail view.
     */
    var displayMode = 0

}
