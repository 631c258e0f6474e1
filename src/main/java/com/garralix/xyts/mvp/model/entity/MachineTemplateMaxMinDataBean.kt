/*
 * Holds one record's bounds as read-only values: a Max and Min number for each fee kind, SIM fees
 * for 2G and 4G with issued variants, a list of deposits, and name, id and time strings.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * Being a data class, equals, hashCode, copy and toString all use every constructor property,
 * including the deposits list and the three Any-typed fields; every property is non-null, and the
 * constructor performs no check between a Min value and its Max, so values are stored exactly as
 * passed.
 */
data class MachineTemplateMaxMinDataBean(
        val createTime: String,
        val deposits: List<Double>,
        val id: Int,
        val machineAliFeeMax: Double,
        val machineAliFeeMin: Double,
        val machineCloudCreditFeeMax: Double,
        val machineCloudCreditFeeMin: Double,
        val machineCloudDebitFeeMax: Double,
        val machineCloudDebitFeeMin: Double,
        val machineCreditFeeMax: Double,
        val machineCreditFeeMin: Double,
        val machineD0FeeQuotaMax: Double,
        val machineD0FeeQuotaMin: Double,
        val machineDebitFeeLimitMax: Double,
        val machineDebitFeeLimitMin: Double,
        val machineDebitFeeMax: Double,
        val machineDebitFeeMin: Double,
        val machineLimitCreditFeeMax: Double,
        val machineLimitCreditFeeMin: Double,
        val machineLimitDebitFeeMax: Double,
        val machineLimitDebitFeeMin: Double,
        val machineSimFee2G: Double,
        val machineSimFee2GIssued: Double,
        val machineSimFee4G: Double,
        val machineSimFee4GIssued: Double,
        val machineUnionCreditFeeMax: Double,
        val machineUnionCreditFeeMin: Double,
        val machineUnionDebitFeeMax: Double,
        val machineUnionDebitFeeMin: Double,
        val machineVipFeeMax: Double,
        val machineVipFeeMin: Double,
        val machineWxFeeMax: Double,
        val machineWxFeeMin: Double,
        val name: String,
        val partnerId: Any,
        val reachRules: Any,
        val remark: Any,
        val updateTime: String
)
