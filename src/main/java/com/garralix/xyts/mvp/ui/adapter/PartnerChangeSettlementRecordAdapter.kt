/*
 * Binds one settlement change record: a heading with its effective time, plus a nested
 * RecyclerView that lists that record's fee items through
 * PartnerChangeSettlementRecordItemAdapter.
 */
package com.garralix.xyts.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.PartnerChangeSettlementRecordBean

class PartnerChangeSettlementRecordAdapter(dataList: MutableList<PartnerChangeSettlementRecordBean>) :
    BaseQuickAdapter<PartnerChangeSettlementRecordBean, BaseViewHolder>(R.layout.item_pcsr, dataList) {
    override fun convert(helper: BaseViewHolder, item: PartnerChangeSettlementRecordBean) {
        helper.setText(R.id.tv_item_pscr_time, "生效时间：${item.createTime}")
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_item_pscr)
        // A new layout manager and child adapter are created on every bind. The nested list
        // therefore shows the sonList of the item being bound, not that of a record bound earlier
        // to the same view.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = PartnerChangeSettlementRecordItemAdapter(item.sonList)
    }

}
