/*
 * Shows machines by serial number, with a bind-state label and a choice icon taken from isChoice.
 * The serial is split so that its last six characters stand out from the rest.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.DisplaceBindMachineBean

class DisplaceBindMachineAdapter : BaseQuickAdapter<DisplaceBindMachineBean, BaseViewHolder>(0) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: DisplaceBindMachineBean) {
        val sn = helper.getView<TextView>(R.id.tv_item_displace_bind_machine_sn)
        val state = helper.getView<TextView>(R.id.tv_item_displace_bind_machine_state)
        val choice = helper.getView<ImageView>(R.id.iv_item_displace_bind_machine_circle)
        // The text before the last six characters, plus a space, is 12dp in #333333. The tail is
        // 14dp in the theme colour, so "ABCDEFGHIJKL" shows "ABCDEF " then "GHIJKL". A shorter sn
        // makes substring throw.
        val spannable = SpanUtils().append(item.sn.substring(0, item.sn.length - 6) + " ")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#333333"))
            .append(item.sn.substring(item.sn.length - 6))
            .setFontSize(14, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.public_theme_color))
            .create()
        sn.text = spannable
        // Status 0 maps to 未绑定, 1 to 已绑定 and 2 to 已激活. Any other value sets no text.
        when (item.status) {
            0 -> state.text = "未绑定"
            1 -> state.text = "已绑定"
            2 -> state.text = "已激活"
        }
        choice.setImageResource(if (item.isChoice) R.mipmap.btn_address_select else R.mipmap.btn_pay_nor)

    }
}
