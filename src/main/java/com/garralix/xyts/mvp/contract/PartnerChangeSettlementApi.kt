/*
 * Extends IModel with five calls that each return an RxJava Observable of BaseJson. They cover a
 * list query, two lookups by integer id, an update taking a name and remark, and a submit taking
 * two string ids.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel
import com.garralix.xyts.app.base.BaseJson

import io.reactivex.Observable

interface PartnerChangeSettlementApi : IModel {
    fun fetchSettlementList():Observable<BaseJson>
    fun fetchSettlementById(id:Int):Observable<BaseJson>
    fun fetchSettlementRecords(settlementId:Int):Observable<BaseJson>
    fun updateSettlement(id:Int,name:String,remark:String):Observable<BaseJson>
    fun submitSettlement(opId:String,pid:String):Observable<BaseJson>
}
