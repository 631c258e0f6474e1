/*
 * Lists product names as chips. The row whose layoutPosition equals selectedPosition gets the
 * selected background, and every other row gets the normal one. Rows must be rebound after
 * selectedPosition moves.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.ChangeProductBean

class ChangeProductAdapter : BaseQuickAdapter<ChangeProductBean, BaseViewHolder>(0) {

    /**
     *选择的item
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ChangeProductBean) {
        val tvName = holder.getView<TextView>(R.id.tv_item_change_product_name)
        tvName.text = item.name
        if (holder.layoutPosition == selectedPosition)
            tvName.setBackgroundResource(R.drawable.shape_item_change_product_name_bg_sel)
        else tvName.setBackgroundResource(R.drawable.shape_item_change_product_name_bg_nor)
    }
}
