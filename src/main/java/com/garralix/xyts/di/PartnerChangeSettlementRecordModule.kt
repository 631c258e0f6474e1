/*
 * Holds the PartnerChangeSettlementRecordView passed in at construction and returns it on request.
 * The model method returns its PartnerChangeSettlementRecordModel argument as is, typed as
 * OrderInfoCollectApi, so that model class must implement that interface for this to compile.
 */
package com.garralix.xyts.di

import com.garralix.xyts.mvp.contract.OrderInfoCollectApi
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementRecordView
import com.garralix.xyts.mvp.model.PartnerChangeSettlementRecordModel

class PartnerChangeSettlementRecordModule (private val view: PartnerChangeSettlementRecordView) {
    fun providePartnerChangeSettlementRecordView(): PartnerChangeSettlementRecordView{
        return view
    }

    fun providePartnerChangeSettlementRecordModel(model: PartnerChangeSettlementRecordModel): OrderInfoCollectApi{
        return model
    }
}
