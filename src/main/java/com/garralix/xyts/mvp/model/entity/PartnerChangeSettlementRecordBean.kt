/*
 * Holds one fee change record; only sonList's contents can change after construction.
 */
package com.garralix.xyts.mvp.model.entity

data class PartnerChangeSettlementRecordBean(
    val createTime: String,
    val id: Int,
    val newFee: String,
    val oldFee: String,
    val sonList: MutableList<Son>,
    val title: String,
    val effectiveTime: String
) {}
