/*
 * Declares one inject method whose only parameter is a PartnerChangeSettlementRecordActivity.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.PartnerChangeSettlementRecordActivity

interface PartnerChangeSettlementRecordInjector {
    fun inject(activity: PartnerChangeSettlementRecordActivity)
}
