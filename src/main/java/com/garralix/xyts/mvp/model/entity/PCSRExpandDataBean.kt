/*
 * Groups two time strings and an integer log id, all required.
 */
package com.garralix.xyts.mvp.model.entity

data class PCSRExpandDataBean(
    val changeTime: String,
    val partnerMarketRuleApplyLogId: Int,
    val effectiveTime: String
)
