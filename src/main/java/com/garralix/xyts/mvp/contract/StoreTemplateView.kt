/*
 * Extends IView with a single callback receiving a list of StoreTemplateBean.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean

interface StoreTemplateView : IView {
    fun showTemplateList(list:List<StoreTemplateBean>)
}
