/*
 * Binds one machine in a switch record's detail list. The serial number is split so that its last
 * six characters stand out in a larger bold font and the theme color. A status label reads
 * "success" for status 1 and "failure" otherwise.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.MachineSwitchRecordDetailBean

class MachineSwitchRecordDetailMachineListAdapter protected constructor() :
    BaseQuickAdapter<MachineSwitchRecordDetailBean, BaseViewHolder>(0) {

    /**
     * For sn "ABCD123456", the first span is "ABCD " at 14dp and the second is "123456" at 16dp in
     * bold. The sn must be at least six characters long for both substring calls to succeed.
     */
    override fun convert(helper: BaseViewHolder, item: MachineSwitchRecordDetailBean) {
        // SN 后 6 位使用更大的粗体主题色显示
        val snBuilder = SpanUtils()
            .append(item.sn.substring(0, item.sn.length - 6) + " ")
            .setFontSize(14, true)
            .append(item.sn.substring(item.sn.length - 6))
            .setFontSize(16, true)
            .setTypeface(ResourcesCompat.getFont(context, R.font.sf_ui_text_bold)!!)
            .setForegroundColor(ContextCompat.getColor(context, R.color.public_theme_color))
            .create()
        helper.setText(R.id.tv_sn, snBuilder)

        val tvStatus = helper.getView<TextView>(R.id.tv_machine_sn_status)
        tvStatus.visibility = View.VISIBLE
        // Any status other than 1, including unknown values, is shown as failure.
        if (item.status==1){
            tvStatus.text = "成功"
            tvStatus.setTextColor(Color.parseColor("#2F7EFF"))
        }else{
            tvStatus.text = "失败"
            tvStatus.setTextColor(Color.parseColor("#666666"))
        }
    }
}
