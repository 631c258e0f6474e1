/*
 * Shows each list entry as a fee. convert casts the raw item to Number and turns it into a Double.
 * setFeeText then writes the formatted money followed by the yuan unit. An item that is not a
 * Number fails the cast.
 */
package com.garralix.xyts.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.app.util.MoneyUtils

class MachineTemplateAddDialogListAdapter protected constructor() :
    BaseQuickAdapter<Any, BaseViewHolder>(0) {

    protected fun setFeeText(helper: BaseViewHolder, item: Double) {

        helper.setText(R.id.tv_item_machine_fee,MoneyUtils.formatMoney(item)+"元")
    }

    public override fun convert(holder: BaseViewHolder, item: Any) {
        setFeeText(holder, (item as Number).toDouble())
    }
}
