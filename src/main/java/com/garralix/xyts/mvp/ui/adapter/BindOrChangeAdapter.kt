/*
 * Renders serial numbers as a single-choice list, one row per BindOrChangeBean. The caller owns
 * the choice through selectedPosition. After changing it, the caller must rebind the old and new
 * rows before the marker moves.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.BindOrChangeBean

class BindOrChangeAdapter : BaseQuickAdapter<BindOrChangeBean, BaseViewHolder>(0) {

    /**
     *选择的item
     */
    var selectedPosition = 0


    override fun convert(helper: BaseViewHolder, item: BindOrChangeBean) {
        val ivItem = helper.getView<ImageView>(R.id.iv_item_bind_or_change)
        // With SpanUtils, the size, font and colour set after an append style only that append. So
        // "ABCDEFGHIJKL" shows a plain "ABCDEF" followed by a 16dp, themed " GHIJKL". sn needs at
        // least six characters, or substring throws.
        val sp = SpanUtils().append(item.sn.substring(0, item.sn.length - 6)).append(" " + item.sn.substring(item.sn.length - 6)).setFontSize(16, true)
        val familyName = ResourcesCompat.getFont(ivItem.context, R.font.sf_ui_text_medium)
        helper.setText(R.id.tv_item_bind_or_change, sp.setTypeface(familyName!!).setForegroundColor(ContextCompat.getColor(ivItem.context, R.color.public_theme_color)).create())

        //判断是否选中
        if (helper.layoutPosition == selectedPosition)
            ivItem.setImageResource(R.mipmap.btn_address_select)
        else ivItem.setImageResource(R.mipmap.btn_address_nor)

    }
}
