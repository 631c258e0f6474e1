/*
 * Captures a PartnerSettlementView in its constructor and returns that instance from the view
 * method. The model method returns the supplied PartnerChangeSettlementModel unchanged, exposed as
 * PartnerChangeSettlementContract.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.PartnerChangeSettlementContract
import com.garralix.xyts.mvp.contract.PartnerSettlementView
import com.garralix.xyts.mvp.model.PartnerChangeSettlementModel

class PartnerChangeSettlementModule (private val view: PartnerSettlementView) {
    fun providePartnerChangeSettlementView(): PartnerSettlementView{
        return view
    }

    fun providePartnerChangeSettlementModel(model: PartnerChangeSettlementModel): PartnerChangeSettlementContract{
        return model
    }
}
