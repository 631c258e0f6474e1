/*
 * Binds a permission setting row with its type name and a switch image. Status 0 shows the closed
 * image; any other status shows the open one.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.PartnerPermissionSettingsBean

class PartnerPermissionSettingsAdapter protected constructor() :
    BaseQuickAdapter<PartnerPermissionSettingsBean, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: PartnerPermissionSettingsBean) {
        helper.setText(R.id.tv_item_pps_name, item.typeName)
        helper.getView<ImageView>(R.id.iv_item_pps_open).setImageResource(
            if (item.status == 0) R.mipmap.btn_close else R.mipmap.btn_open
        )
    }
}
