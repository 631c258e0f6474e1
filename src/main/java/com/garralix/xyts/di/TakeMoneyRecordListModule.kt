/*
 * Holds the TakeMoneyRecordView given to its constructor and returns it each time. The model
 * method hands back the TakeMoneyRecordListModel argument, typed as TakeMoneyRecordApi.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.TakeMoneyRecordApi
import com.garralix.xyts.mvp.contract.TakeMoneyRecordView
import com.garralix.xyts.mvp.model.TakeMoneyRecordListModel

class TakeMoneyRecordListModule (private val view: TakeMoneyRecordView) {
    fun provideTakeMoneyRecordListView(): TakeMoneyRecordView{
        return view
    }

    fun provideTakeMoneyRecordListModel(model: TakeMoneyRecordListModel): TakeMoneyRecordApi{
        return model
    }
}
