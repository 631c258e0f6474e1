/*
 * Extends IModel with two price lookups, one by integer id and one by store string. It also
 * declares a save call taking an id, a store number and six price strings. All three return
 * Observables of BaseJson.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel
import com.garralix.xyts.app.base.BaseJson

import io.reactivex.Observable

interface StorePriceSettingApi : IModel {
    fun fetchPriceById(id:Int):Observable<BaseJson>
    fun fetchPriceByStore(storeId:String):Observable<BaseJson>
    fun savePrice(id:Int, storeNo:String, price1:String, price2:String,
                  price3:String, price4:String, price5:String, price6:String):Observable<BaseJson>
}
