/*
 * Binds StorePriceBean items to rows, but convert writes nothing to the holder, so no item field
 * reaches the screen.
 */
package com.garralix.xyts.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.mvp.model.entity.StorePriceBean

class ClerkPriceTemplateAdapter : BaseQuickAdapter<StorePriceBean, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: StorePriceBean) {
    }
}
