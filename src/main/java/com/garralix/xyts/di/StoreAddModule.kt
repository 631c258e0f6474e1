/*
 * Returns the StoreAddView captured at construction, and returns a supplied StoreAddModel
 * unchanged under the StoreAddApi type.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.StoreAddApi
import com.garralix.xyts.mvp.contract.StoreAddView
import com.garralix.xyts.mvp.model.StoreAddModel

class StoreAddModule (private val view: StoreAddView) {
    fun provideStoreAddView(): StoreAddView{
        return view
    }

    fun provideStoreAddModel(model: StoreAddModel): StoreAddApi{
        return model
    }
}
