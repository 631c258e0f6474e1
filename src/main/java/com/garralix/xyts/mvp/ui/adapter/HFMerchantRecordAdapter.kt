/*
 * Renders merchant records: the name, a trimmed creation time, an optional phone number and a
 * status label. The status also decides which action views appear. The bind, continue and delete
 * views are each set on every bind, so a reused row takes its state from the current item only.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.HFMerchantRecordListBean

class HFMerchantRecordAdapter : BaseQuickAdapter<HFMerchantRecordListBean, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: HFMerchantRecordListBean) {

        helper.setText(R.id.tv_business_name, item.merchantName)
        // createTime must be non-null and hold a space before the time part. A time of "14:05:30"
        // is shown as "14:05" after its last three characters are dropped.
        val splitData = item.createTime!!.split(" ")
        val date = splitData[0]
        val time = splitData[1]
        helper.setText(R.id.tv_time, "$date ${time.substring(0, time.length - 3)}")
        val tvBind = helper.getView<TextView>(R.id.tv_bind)
        val tvContinueImprove = helper.getView<TextView>(R.id.tv_continue)
        val tvMobile = helper.getView<TextView>(R.id.tv_business_mobile)
        if (item.mobile == "") {
            tvMobile.visibility = View.GONE
        } else {
            tvMobile.visibility = View.VISIBLE
            tvMobile.text = item.mobile
        }
        // Reset first, because only status 3 with an empty machineSn turns it back on.
        tvBind.visibility = View.GONE
        when (item.status) {
            0 -> helper.setText(R.id.tv_status, "待提交")
            1 -> helper.setText(R.id.tv_status, "待审核")
            2 -> helper.setText(R.id.tv_status, "已拒绝")
            3 -> {
                helper.setText(R.id.tv_status, "已通过")
                if (item.machineSn == "") {
                    tvBind.visibility = View.VISIBLE
                }

            }
        }

        // Continue shows for status 0, 2 or any other value, and is hidden for 1 and 3.
        if (item.status == 3 || item.status == 1)
            tvContinueImprove.visibility = View.GONE
        else tvContinueImprove.visibility = View.VISIBLE

        val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
        // The delete icon shows only for status 0, the same status that is labelled 待提交.
        if (item.status == 0)
            ivDelete.visibility = View.VISIBLE
        else ivDelete.visibility = View.GONE
    }
}
