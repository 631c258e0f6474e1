/*
 * Returns the ProductDetailView captured at construction on every call, and hands back a given
 * OrderInfoCollectModel unchanged but typed as StorePriceSettingApi.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.ProductDetailView
import com.garralix.xyts.mvp.contract.StorePriceSettingApi
import com.garralix.xyts.mvp.model.OrderInfoCollectModel

class OrderInfoCollectModule (private val view: ProductDetailView) {
    fun provideOrderInfoCollectView(): ProductDetailView{
        return view
    }

    fun provideOrderInfoCollectModel(model: OrderInfoCollectModel): StorePriceSettingApi{
        return model
    }
}
