/*
 * Declares one inject method that receives a TakeMoneyRecordListActivity.
 */
package com.garralix.xyts.component

import com.garralix.xyts.mvp.ui.activity.TakeMoneyRecordListActivity

interface TakeMoneyRecordListInjector {
    fun inject(activity: TakeMoneyRecordListActivity)
}
