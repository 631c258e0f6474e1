/*
 * Adds to IView a callback for a non-null product detail and an error callback carrying a message
 * and a numeric code.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView
import com.garralix.xyts.mvp.model.entity.ProductDetailBean

interface ProductDetailView : IView {
    fun showProductDetail(detail: ProductDetailBean)
    fun showProductError(message: String, errorCode:Int)
}
