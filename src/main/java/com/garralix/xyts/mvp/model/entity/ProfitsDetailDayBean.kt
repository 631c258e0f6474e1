/*
 * Immutable profit record for one day and one partner, in which every self figure has a matching
 * team figure, plus one overall benefit.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * As a data class, its equals, hashCode, toString and copy come from all constructor properties.
 * No property is nullable or has a default, so every value must be given when an instance is
 * built.
 */
data class ProfitsDetailDayBean(
    val day: String,
    val id: Int,
    val marketRuleName: String,
    val partnerId: Int,
    val selfAlipayAmount: Double,
    val selfBenefit: Double,
    val selfCreditDoubleFeeAmount: Double,
    val selfCreditT0Amount: Double,
    val selfDebitDoubleFeeAmount: Double,
    val selfDebitT0Amount: Double,
    val selfScanCreditMaxAmount: Double,
    val selfScanCreditMinAmount: Double,
    val selfScanDebitMaxAmount: Double,
    val selfScanDebitMinAmount: Double,
    val selfTotalAmount: Double,
    val selfTotalNum: Int,
    val selfWxpayAmount: Double,
    val teamAlipayAmount: Double,
    val teamBenefit: Double,
    val teamCreditDoubleFeeAmount: Double,
    val teamCreditT0Amount: Double,
    val teamDebitDoubleFeeAmount: Double,
    val teamDebitT0Amount: Double,
    val teamScanCreditMaxAmount: Double,
    val teamScanCreditMinAmount: Double,
    val teamScanDebitMaxAmount: Double,
    val teamScanDebitMinAmount: Double,
    val teamTotalAmount: Double,
    val teamTotalNum: Int,
    val teamWxpayAmount: Double,
    val totalBenefit: Double
)
