/*
 * Extends IModel with a single parameterless call that emits BaseJson through an Observable.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel
import com.garralix.xyts.app.base.BaseJson

import io.reactivex.Observable

interface StorePriceTemplateApi : IModel {
    fun getData(): Observable<BaseJson>
}
