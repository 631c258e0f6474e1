/*
 * Implements PartnerChangeSettlementApi as the price-template model, mapping create, detail,
 * delete, check and update onto PartnerDataApi. Templates are keyed by an Int id and sent as a
 * name plus a body string. Each method returns the service Observable without subscribing.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.app.api.PartnerDataApi
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementApi
import io.reactivex.Observable

class StorePriceTemplateModel constructor(repositoryManager: IRepositoryManager): PartnerChangeSettlementApi, BaseModel(repositoryManager){

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun submitSettlement(name:String,body:String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java)
            .insertTemplate(name, body)
    }

    /**
     * Loads one template by id via getTemplateDetail.
     */
    override fun fetchSettlementById(templateId:Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java)
            .getTemplateDetail(templateId)
    }

    override fun fetchSettlementRecords(templateId:Int): Observable<BaseJson> {
        // The name says records, but this calls deleteTemplate, so each call deletes the template
        // with that id.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java).deleteTemplate(templateId)
    }

    override fun fetchSettlementList(): Observable<BaseJson> {
        // Takes no id: it reads the checkTemplate request from the service.
        return  mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java).checkTemplate

    }

    /**
     * Sends the new name and body for an existing id; the body string is passed as is.
     */
    override fun updateSettlement(templateId:Int,name:String,body:String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java).updateTemplate(templateId, name, body)
    }
}
