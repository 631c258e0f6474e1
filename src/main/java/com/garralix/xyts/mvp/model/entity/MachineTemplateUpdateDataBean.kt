/*
 * Collects a template's machine fees, limits, quota and deposit as mutable fields, with every rate
 * starting at 0.0.
 */
package com.garralix.xyts.mvp.model.entity

class MachineTemplateUpdateDataBean {
    var machineCloudCreditFee: Double = 0.0
    var machineCloudDebitFee: Double = 0.0
    var machineCreditFee: Double = 0.0
    var machineD0FeeQuota: Double = 0.0
    var machineDebitFee: Double = 0.0
    var machineDebitFeeLimit: Double = 0.0
    /**
     * Only the deposit is nullable and starts as null, so an unset deposit stays distinct from a
     * deposit of zero.
     */
    var machineDeposit: Double? = null
    var machineLimitCreditFee: Double = 0.0
    var machineLimitDebitFee: Double = 0.0
    var machineAliFee: Double = 0.0
    var machineUnionCreditFee: Double = 0.0   //银联贷记卡刷卡费率（默认为0）
    var machineUnionDebitFee: Double = 0.0    //银联借记卡刷卡费率（默认为0）
    var machineWxFee: Double = 0.0
}
