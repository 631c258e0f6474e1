/*
 * Keeps the StorePriceView passed at construction and returns it on every call. A supplied
 * StorePriceTemplateModel comes back unchanged, typed as PartnerChangeSettlementApi.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.PartnerChangeSettlementApi
import com.garralix.xyts.mvp.contract.StorePriceView
import com.garralix.xyts.mvp.model.StorePriceTemplateModel

class StorePriceTemplateModule (private val view: StorePriceView) {
    fun provideStorePriceTemplateView(): StorePriceView{
        return view
    }

    fun provideStorePriceTemplateModel(model: StorePriceTemplateModel): PartnerChangeSettlementApi{
        return model
    }
}
