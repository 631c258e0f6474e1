/*
 * Extends IView with a callback for a non-null StorePriceBean and a parameterless refresh.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView
import com.garralix.xyts.mvp.model.entity.StorePriceBean

interface StorePriceView : IView {
    fun showStorePrice(price: StorePriceBean)
    fun refreshData()
}
