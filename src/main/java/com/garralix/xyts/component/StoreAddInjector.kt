/*
 * Declares a single inject method that accepts a StoreAddActivity.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.StoreAddActivity

interface StoreAddInjector {
    fun inject(activity: StoreAddActivity)
}
