/*
 * Binds a store price template row with its name and the product names it covers, both set as
 * plain text.
 */
package com.garralix.xyts.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean

class StorePriceSettingAdapter(dataList: MutableList<StoreTemplateBean>) :
    BaseQuickAdapter<StoreTemplateBean, BaseViewHolder>(R.layout.item_store_price_setting, dataList) {


    override fun convert(holder: BaseViewHolder, item: StoreTemplateBean) {
        holder.setText(R.id.tv_item_store_price_setting_name, item.name)
        holder.setText(R.id.tv_item_store_price_setting_content, item.productNames)
    }
}
