/*
 * Extends IView with one display callback taking two nullable settlement beans, plus two
 * parameterless notifications.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView
import com.garralix.xyts.mvp.model.entity.PartnerSelfSettlementBean

interface PartnerSettlementView : IView {
    fun showSettlementInfo(yuebean: PartnerSelfSettlementBean?, taskbean: PartnerSelfSettlementBean?)
    fun onSettlementChanged()
    fun finishPage()
}
