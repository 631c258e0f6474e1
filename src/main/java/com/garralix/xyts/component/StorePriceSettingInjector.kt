/*
 * Declares one inject method taking a StorePriceSettingActivity as its argument.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.StorePriceSettingActivity

interface StorePriceSettingInjector {
    fun inject(activity: StorePriceSettingActivity)
}
