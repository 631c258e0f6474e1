/*
 * Declares a single inject method taking a ClerkPriceSettingActivity as its argument.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.ClerkPriceSettingActivity

interface ClerkPriceSettingInjector {
    fun inject(activity: ClerkPriceSettingActivity)
}
