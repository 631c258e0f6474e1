/*
 * Holds one record of a switch from an old machine rule to a new one, with quantity, success count
 * and status, and can be written by Java serialization.
 */
package com.garralix.xyts.mvp.model.entity

import java.io.Serializable

/**
 * Fields typed Any are non-nullable in Kotlin, so each must hold some non-null value.
 */
data class MachineSwitchRecordListBean(
    val createTime: String,
    val id: Int,
    val newMachineRuleId: Int,
    val newMachineRuleName: String,
    val oldMachineRuleId: Int,
    val oldMachineRuleName: String,
    val partnerId: Int,
    val partnerMobile: Any,
    val partnerRealname: Any,
    val partnerReferKey: Any,
    val quantity: Int,
    val remark: String,
    val status: Int,
    val successNum: Int,
    val updateTime: Any,
    val userId: Any,
    val userType: Int
) : Serializable
