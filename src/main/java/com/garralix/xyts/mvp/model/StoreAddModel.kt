/*
 * Store creation model: it asks for a message to a mobile number through UserApi, then submits the
 * new store with its details through PartnerDataApi. Both return Observables for the caller to
 * subscribe.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.app.api.PartnerDataApi
import com.garralix.xyts.app.api.UserApi
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.mvp.contract.StoreAddApi
import io.reactivex.Observable

class StoreAddModel constructor(repositoryManager: IRepositoryManager): StoreAddApi, BaseModel(repositoryManager){

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchStoreDetail(phone: String): Observable<BaseJson> {
        // The code does not load store data: it calls sendMsgToMobile with the phone and the fixed
        // type "register".
        return mRepositoryManager.obtainRetrofitService(UserApi::class.java).sendMsgToMobile(phone,"register")
    }

    override fun addStore(name: String, billing_type: Int, province: String, city: String?, area: String?, address: String, mobile: String, captcha: String, password: String): Observable<BaseJson> {
        // city and area may be null and are passed on as null; every argument is forwarded in
        // declared order.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java).insertStore(name, billing_type, province, city, area, address, mobile, captcha, password)
    }

}
