/*
 * Extends IModel with one paged query that returns an RxJava Observable of BaseJson.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel
import com.garralix.xyts.app.base.BaseJson

import io.reactivex.Observable

interface OrderInfoCollectApi : IModel {
    fun fetchOrderInfo(partnerProductId:Int, amount:Int, pageNum:Int, pageSize:Int):Observable<BaseJson>
}
