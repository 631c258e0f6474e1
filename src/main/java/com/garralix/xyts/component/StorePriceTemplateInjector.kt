/*
 * Declares a single inject method whose parameter is a StorePriceTemplateActivity.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.StorePriceTemplateActivity

interface StorePriceTemplateInjector {
    fun inject(activity: StorePriceTemplateActivity)
}
