/*
 * Declares two view callbacks on top of IView. One takes expand data that may be null, and the
 * other takes a non-null list of record beans.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView
import com.garralix.xyts.mvp.model.entity.PCSRExpandDataBean
import com.garralix.xyts.mvp.model.entity.PartnerChangeSettlementRecordBean

interface PartnerChangeSettlementRecordView : IView {
    fun showExpandData(data: PCSRExpandDataBean?)
    fun showRecordList(list:List<PartnerChangeSettlementRecordBean>)
}
