/*
 * Declares one inject method whose sole parameter is an OrderInfoCollectActivity.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.OrderInfoCollectActivity

interface OrderInfoCollectInjector {
    fun inject(activity: OrderInfoCollectActivity)
}
