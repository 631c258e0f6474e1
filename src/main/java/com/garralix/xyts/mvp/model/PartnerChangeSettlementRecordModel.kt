/*
 * Implements OrderInfoCollectApi by paging through market-rule change logs on PartnerDataApi,
 * filtered by partner and template.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.app.api.PartnerDataApi
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.mvp.contract.OrderInfoCollectApi
import io.reactivex.Observable

class PartnerChangeSettlementRecordModel constructor(repositoryManager: IRepositoryManager): OrderInfoCollectApi, BaseModel(repositoryManager){

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // -1 means no filter on that id
    override fun fetchOrderInfo(partnerId: Int, templateId: Int, pageNum:Int, pageSize:Int): Observable<BaseJson> {
        // For example, partnerId -1 and templateId 7 send null and 7, so only the template filter
        // applies; paging values pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java)
            .getMarketRuleLogs(if(partnerId==-1) null else   partnerId,if(templateId==-1) null else  templateId,pageNum,pageSize)
    }


}
