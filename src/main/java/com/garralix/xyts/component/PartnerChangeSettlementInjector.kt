/*
 * Declares a single inject method accepting a PartnerChangeSettlementActivity instance.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.PartnerChangeSettlementActivity

interface PartnerChangeSettlementInjector {
    fun inject(activity: PartnerChangeSettlementActivity)
}
