/*
 * Implements StorePriceTemplateApi with one request that fetches the template list from
 * PartnerDataApi.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.app.api.PartnerDataApi
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.mvp.contract.StorePriceTemplateApi
import io.reactivex.Observable

class StorePriceSettingModel constructor(repositoryManager: IRepositoryManager): StorePriceTemplateApi, BaseModel(repositoryManager){

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getData(): Observable<BaseJson> {
        // getData takes no arguments, so it always requests the same unfiltered template list.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java).templateList
    }

}
