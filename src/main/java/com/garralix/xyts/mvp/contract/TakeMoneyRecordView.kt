/*
 * Extends IView with one callback for a list of records and another for an error message.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView
import com.garralix.xyts.mvp.model.entity.TakeMoneyRecordBean

interface TakeMoneyRecordView : IView {
    fun showRecordList(list:List<TakeMoneyRecordBean>)
    fun showError(message: String)
}
