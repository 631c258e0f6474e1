/*
 * Opens StorePriceTemplateActivity without a bundle, so that screen reads templateId as -1 and
 * starts a new template.
 */
package com.garralix.xyts.mvp.ui.activity

import android.view.View
import com.garralix.xyts.app.util.NavigationUtils

internal object AddTemplateClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationUtils.navigateThrottled(StorePriceTemplateActivity::class.java)
    }
}
