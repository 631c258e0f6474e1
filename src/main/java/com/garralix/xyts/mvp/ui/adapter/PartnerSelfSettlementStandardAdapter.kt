/*
 * Binds a read-only settlement standard row. It shows the rule name, the activation window from
 * startTime to endTime days, the qualifying amount, and the partner amount range and value.
 */
package com.garralix.xyts.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.model.entity.MarketActivityReachRule

class PartnerSelfSettlementStandardAdapter protected constructor() :
    BaseQuickAdapter<MarketActivityReachRule, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: MarketActivityReachRule) {
        helper.setText(R.id.tv_item_pss_standard_name,item.name)
        // startTime and endTime are inserted as day counts measured from the activation day, as
        // the surrounding text reads.
        helper.setText(R.id.tv_item_pss_standard_content,"每激活一台机具，且从激活日起 ${item.startTime} 到 ${item.endTime} 天内，")
        helper.setText(R.id.tv_item_pss_standard_content1," 满足 ${MoneyUtils.formatMoney(item.amount)} 元时")
        helper.setText(R.id.tv_item_pss_standard_money,"(${MoneyUtils.formatMoney(item.partnerAmountMin)}元-${MoneyUtils.formatMoney(item.partnerAmountMax)}元)")
        helper.setText(R.id.tv_item_pss_standard_money,MoneyUtils.formatMoney(item.partnerAmount))
    }
}
