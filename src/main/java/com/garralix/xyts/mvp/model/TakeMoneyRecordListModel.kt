/*
 * Fetches a paged list of cash withdrawal records from WalletApi.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.app.api.WalletApi
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.mvp.contract.TakeMoneyRecordApi
import io.reactivex.Observable

class TakeMoneyRecordListModel constructor(repositoryManager: IRepositoryManager): TakeMoneyRecordApi, BaseModel(repositoryManager){

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchTakeMoneyRecords(dateTime:String,pageNum:Int,pageSize:Int): Observable<BaseJson> {
        // dateTime is sent unchanged as a filter string alongside pageNum and pageSize for
        // getDrawCashList.
        return mRepositoryManager.obtainRetrofitService(WalletApi::class.java).getDrawCashList(dateTime,pageNum,pageSize)
    }

}
