/*
 * Reads and updates one partner's market-rule settlement through PartnerDataApi.
 * queryPartnerMarketRule loads the limits for a partner and rule pair, and submitSettlementRule
 * sends a full set of rates back. Both return the Retrofit Observable as is, and neither keeps
 * state between calls.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.app.api.PartnerDataApi
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementContract
import io.reactivex.Observable

class PartnerChangeSettlementModel constructor(repositoryManager:IRepositoryManager):PartnerChangeSettlementContract, BaseModel(repositoryManager){
    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryPartnerMarketRule(partnerId: Int, marketRuleId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java)
            .getPartnerMarketRuleLimit(partnerId,marketRuleId)
    }

    /**
     * Every rate and both extras are forwarded by position to updatePartnerMarketRule, so adding
     * or moving a parameter must match that method exactly; extra1 and extra2 may be null, and
     * markerActivityReachs passes through unchanged.
     */
    override fun submitSettlementRule(
        partnerId: Int,
        marketRuleId: Int,
        rate1: Double,
        rate2: Double,
        rate3: Double,
        rate4: Double,
        rate5: Double,
        rate6: Double,
        rate7: Double,
        rate8: Double,
        rate9: Double,
        rate10: Double,
        rate11: Double,
        rate12: Double,
        extra1: Double?,
        extra2: Double?,
        markerActivityReachs: String
    ): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java)
            .updatePartnerMarketRule(partnerId, marketRuleId, rate1, rate2, rate3, rate4, rate5, rate6, rate7, rate8, rate9, rate10, rate11, rate12, extra1, extra2, markerActivityReachs)
    }
}
