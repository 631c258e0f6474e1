/*
 * Binds each withdrawal record to an item_take_money_record row, formatting the amount with
 * MoneyUtils and adding a yuan suffix, and turning the numeric status into a label.
 */
package com.garralix.xyts.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.model.entity.TakeMoneyRecordBean

/**
 * One withdrawal a row: amount, state (the wording TakeMoneyListAdapter uses), time and remark.
 */
class TakeMoneyRecordListAdapter(dataList: MutableList<TakeMoneyRecordBean>) :
    BaseQuickAdapter<TakeMoneyRecordBean, BaseViewHolder>(R.layout.item_take_money_record, dataList) {
    override fun convert(holder: BaseViewHolder, item: TakeMoneyRecordBean) {
        holder.setText(R.id.tv_take_money_record_amount, MoneyUtils.formatMoney(item.cashAmount) + "元")
        // Status codes 0 to 3 read as under review, withdrawing, failed and withdrawn; any other
        // code, including null, gets an empty label instead of a number.
        holder.setText(R.id.tv_take_money_record_status, when (item.status) {
            0 -> "系统审核中"
            1 -> "提现中"
            2 -> "提现失败"
            3 -> "已提现"
            else -> ""
        })
        holder.setText(R.id.tv_take_money_record_time, item.createTime)
        holder.setText(R.id.tv_take_money_record_remark, item.remark)
    }
}
