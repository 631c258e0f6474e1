/*
 * Binds one machine switch record row: a status label whose text and color depend on the record's
 * status, plus four two-tone lines built with SpanUtils for the old and new template names, the
 * requested and succeeded machine counts, and the apply time. Status 1 shows the detail container
 * with the label "completed"; any other status hides the details and shows "pending". Each
 * SpanUtils builder colors its label prefix one way and its value another, because
 * setForegroundColor styles the span appended just before it.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.MachineSwitchRecordBean

class MachineSwitchRecordAdapter protected constructor() :
    BaseQuickAdapter<MachineSwitchRecordBean, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: MachineSwitchRecordBean) {
        val oldMachineBoardName = SpanUtils()
        val newMachineBoardName = SpanUtils()
        val machineNum = SpanUtils()
        val applyTime = SpanUtils()

        val llDetail = helper.getView<LinearLayout>(R.id.ll_detail_container)
        val tvStatus = helper.getView<TextView>(R.id.tv_switch_record_status)
        // Only status 1 counts as done. Every other value, including unknown codes, falls into the
        // pending branch and collapses the detail block with GONE, so it takes no space.
        if (item.status == 1) {
            llDetail.visibility = View.VISIBLE
            tvStatus.text = "已完成"
            tvStatus.setTextColor(Color.parseColor("#2F7EFF"))
        } else {
            llDetail.visibility = View.GONE
            tvStatus.text = "待处理"
            tvStatus.setTextColor(Color.parseColor("#F99600"))
        }

        // Each line is built as prefix plus value, with separate colors, and create() turns the
        // builder into the text that setText receives.
        helper.setText(
            R.id.tv_machine_switch_old_product_info,
            oldMachineBoardName.append("原模板名称：")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(item.oldMachineRuleName)
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        )
        helper.setText(
            R.id.tv_machine_switch_new_product_info,
            newMachineBoardName.append("新模板名称：")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(item.newMachineRuleName)
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        )


        // Shows requested against succeeded counts, for example "5台 / 3台" for quantity 5 and
        // successNum 3. quantity goes through toInt(), so it prints without a fractional part.
        helper.setText(
            R.id.tv_machine_switch_machine_num,
            machineNum.append("申请/成功台数：")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(item.quantity.toInt().toString() + "台 / " + item.successNum + "台")
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        )

        // createTime is printed through toString() as it stands, with no date formatting applied
        // here.
        helper.setText(
            R.id.tv_time,
            applyTime.append("申请时间：")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(item.createTime.toString())
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        )


    }
}
