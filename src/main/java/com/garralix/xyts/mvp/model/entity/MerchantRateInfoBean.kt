/*
 * Holds a merchant's rate figures as twelve non-null Doubles; none has a default, so every one
 * must be passed.
 */
package com.garralix.xyts.mvp.model.entity

data class MerchantRateInfoBean(
    val aliFee: Double,
    val cloudCreditFee: Double,
    val cloudDebitFee: Double,
    val creditFee: Double,
    val d0FeeQuota: Double,
    val debitFee: Double,
    val debitFeeLimit: Double,
    val limitCreditFee: Double,
    val limitDebitFee: Double,
    val unionCreditFee: Double,
    val unionDebitFee: Double,
    val wxFee: Double
) {


}
