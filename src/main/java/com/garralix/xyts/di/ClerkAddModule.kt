/*
 * Returns the ClerkAddView captured at construction on every call, and passes a supplied
 * ClerkAddModel straight back, typed as ClerkAddApi.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.ClerkAddApi
import com.garralix.xyts.mvp.contract.ClerkAddView
import com.garralix.xyts.mvp.model.ClerkAddModel

class ClerkAddModule (private val view: ClerkAddView) {
    fun provideClerkAddView(): ClerkAddView{
        return view
    }

    fun provideClerkAddModel(model: ClerkAddModel): ClerkAddApi{
        return model
    }
}
