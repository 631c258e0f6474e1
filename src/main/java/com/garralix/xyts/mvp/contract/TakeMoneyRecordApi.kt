/*
 * Extends IModel with one query taking a month string, page number and page size, returning an
 * Observable of BaseJson.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel
import com.garralix.xyts.app.base.BaseJson

import io.reactivex.Observable

interface TakeMoneyRecordApi : IModel {
    fun fetchTakeMoneyRecords(monthStr:String, pageNum:Int, pageSize:Int):Observable<BaseJson>
}
