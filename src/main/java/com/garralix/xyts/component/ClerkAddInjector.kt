/*
 * Declares a single inject method whose only argument is a ClerkAddActivity.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.ClerkAddActivity

interface ClerkAddInjector {
    fun inject(activity: ClerkAddActivity)
}
