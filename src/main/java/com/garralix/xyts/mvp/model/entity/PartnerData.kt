/*
 * Flat immutable record of team figures: two Int counts and twelve Double amounts, with no checks
 * or derived values.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * Generated equality compares all fourteen fields, Doubles included.
 */
data class PartnerData(
    val teamTotalNum: Int,
    val teamMerchantNum: Int,
    val teamTotalAmount: Double,
    val teamDebitT0Amount: Double,
    val teamCreditT0Amount: Double,
    val teamWxpayAmount: Double,
    val teamAlipayAmount: Double,
    val teamScanDebitMinAmount: Double,
    val teamScanCreditMinAmount: Double,
    val teamScanDebitMaxAmount: Double,
    val teamScanCreditMaxAmount: Double,
    val teamDebitDoubleFeeAmount: Double,
    val teamCreditDoubleFeeAmount: Double,
    val teamVippayAmount: Double
)
