/*
 * Stores a StoreTemplateView from its constructor and returns it on each call. The model method
 * returns the given StorePriceSettingModel unchanged, typed as StorePriceTemplateApi.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.StorePriceTemplateApi
import com.garralix.xyts.mvp.contract.StoreTemplateView
import com.garralix.xyts.mvp.model.StorePriceSettingModel

class StorePriceSettingModule (private val view: StoreTemplateView) {
    fun provideStorePriceSettingView(): StoreTemplateView{
        return view
    }

    fun provideStorePriceSettingModel(model: StorePriceSettingModel): StorePriceTemplateApi {
        return model
    }
}
