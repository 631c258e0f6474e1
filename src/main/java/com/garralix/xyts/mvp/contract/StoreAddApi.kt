/*
 * Extends IModel with a nine-argument add call and a detail lookup by string id, both emitting
 * BaseJson. In the add call, only title and detail accept null.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel
import com.garralix.xyts.app.base.BaseJson

import io.reactivex.Observable

interface StoreAddApi : IModel {
    fun addStore(appKey:String, type:Int,
                 mchId:String, title:String?, detail:String?, image:String,
                 notifyUrl:String, subUrl:String, orderCancelUrl:String):Observable<BaseJson>
    fun fetchStoreDetail(id:String):Observable<BaseJson>
}
