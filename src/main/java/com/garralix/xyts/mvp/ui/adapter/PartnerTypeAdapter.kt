/*
 * Binds a row of partner type filter options, each showing a template name. Only the row whose
 * position equals selectedPosition gets the highlighted text color and background; every other row
 * gets the normal style.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean

class PartnerTypeAdapter(dataList: MutableList<StoreTemplateBean>) :
    BaseQuickAdapter<StoreTemplateBean, BaseViewHolder>(R.layout.item_parter_filter, dataList) {

    /**
     * Index of the highlighted row. It starts at 0, so the first type is selected. convert only
     * reads it at bind time, so a change appears only on rows bound afterward.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: StoreTemplateBean) {
        val tvType = helper.getView<TextView>(R.id.tv_item_partner_filter)
        tvType.text = item.name

        val rlType = helper.getView<RelativeLayout>(R.id.rl_item_partner_filter)

        // Compares against layoutPosition, so exactly one row, the one at selectedPosition, gets
        // the selected color and drawable.
        if (selectedPosition == helper.layoutPosition) {
            tvType.setTextColor(Color.parseColor("#2F7EFF"))
            rlType.setBackgroundResource(R.drawable.shape_common_filter_item_bg_sel)

        } else {
            tvType.setTextColor(Color.parseColor("#999999"))
            rlType.setBackgroundResource(R.drawable.shape_common_filter_item_bg_nor)
        }
    }
}
