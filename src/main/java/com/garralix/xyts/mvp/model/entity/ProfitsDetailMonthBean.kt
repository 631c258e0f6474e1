/*
 * Immutable monthly benefit record keyed by id, partnerId and a month string, with no parsing or
 * checking of any value. It holds headline totals (total, self, team, day and month grant
 * benefits), self and team transaction amounts and counts, then a per-channel amount breakdown
 * repeated field for field for self and for team.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * As a data class, equals, hashCode and copy cover every constructor field, so two records are
 * equal only when every Double matches exactly.
 */
data class ProfitsDetailMonthBean(
        val id: Int,
        val partnerId: Int,
        val month: String,
        val totalBenefit: Double,
        val selfBenefit: Double,
        val teamBenefit: Double,
        val dayGrantBenefit: Double,
        val monthGrantBenefit: Double,
        val selfTotalAmount: Double,
        val selfTotalNum: Int,
        val teamTotalAmount: Double,
        val teamTotalNum: Int,
        val selfDebitT0Amount: Double,
        val selfCreditT0Amount: Double,
        val selfWxpayAmount: Double,
        val selfAlipayAmount: Double,
        val selfScanDebitMinAmount: Double,
        val selfScanCreditMinAmount: Double,
        val selfScanDebitMaxAmount: Double,
        val selfScanCreditMaxAmount: Double,
        val selfDebitDoubleFeeAmount: Double, //双倍手续费奖励
        val selfCreditDoubleFeeAmount: Double, //贷记卡双倍手续费奖励
        val teamDebitT0Amount: Double,
        val teamCreditT0Amount: Double,
        val teamWxpayAmount: Double,
        val teamAlipayAmount: Double,
        val teamScanDebitMinAmount: Double,
        val teamScanCreditMinAmount: Double,
        val teamScanDebitMaxAmount: Double,
        val teamScanCreditMaxAmount: Double,
        val teamDebitDoubleFeeAmount: Double, //团队双倍手续费奖励
        val teamCreditDoubleFeeAmount: Double, //团队贷记卡双倍手续费奖励
        val marketRuleName: String
)
