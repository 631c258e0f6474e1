/*
 * Holds one machine's fees, rule ids, status and owner name, all fixed at construction except
 * moveStatus and machineType, which can be reassigned.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * The generated equals, hashCode and copy cover both var fields, so changing either one changes
 * equality and the hash.
 */
data class MachineDetailBean(
    val aliFee: Double,
    val cloudCreditFee: Double,
    val cloudDebitFee: Double,
    val creditFee: Double,
    val d0FeeQuota: Double,
    val debitFee: Double,
    val debitFeeLimit: Double,
    val depositAmount: Double,
    val id: Int,
    val limitCreditFee: Double,
    val limitDebitFee: Double,
    val machineRuleId: Int,
    val marketRuleId: Int,
    val marketRuleName: String,
    val productType: Int,
    val sn: String,
    val status: Int,
    val unionCreditFee: Double,
    val unionDebitFee: Double,
    val wxFee: Double,
    val merchantRealname: String,
    var moveStatus:Int,
    var machineType:Int
)
