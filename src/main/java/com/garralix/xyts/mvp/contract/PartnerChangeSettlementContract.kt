package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel
import com.garralix.xyts.app.base.BaseJson
import io.reactivex.Observable

/**
 * Model contract of PartnerChangeSettlementPresenter: reads a partner's market rule and saves the
 * changed rule (twelve rates, two optional extras, the activity reach text).
 */
interface PartnerChangeSettlementContract : IModel {
    fun queryPartnerMarketRule(partnerId: Int, marketRuleId: Int): Observable<BaseJson>

    fun submitSettlementRule(
        partnerId: Int, marketRuleId: Int,
        rate1: Double, rate2: Double, rate3: Double, rate4: Double, rate5: Double, rate6: Double,
        rate7: Double, rate8: Double, rate9: Double, rate10: Double, rate11: Double, rate12: Double,
        extra1: Double?, extra2: Double?, markerActivityReachs: String
    ): Observable<BaseJson>
}
