/*
 * Stores the ClerkPriceSettingView from its constructor and returns that same object each time.
 * The model method returns the given ClerkPriceSettingModel upcast to ClerkPriceSettingApi.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.ClerkPriceSettingApi
import com.garralix.xyts.mvp.contract.ClerkPriceSettingView
import com.garralix.xyts.mvp.model.ClerkPriceSettingModel

class ClerkPriceSettingModule (private val view: ClerkPriceSettingView) {
    fun provideClerkPriceSettingView(): ClerkPriceSettingView{
        return view
    }

    fun provideClerkPriceSettingModel(model: ClerkPriceSettingModel): ClerkPriceSettingApi{
        return model
    }
}
