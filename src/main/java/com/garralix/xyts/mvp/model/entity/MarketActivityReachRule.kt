/*
 * Describes a market activity reach rule: its performance band, its reward, and the partner's
 * filled and current amounts.
 */
package com.garralix.xyts.mvp.model.entity

data class MarketActivityReachRule(
    /*
        填报的业绩
    */
    var amount: Double,
    val createTime: String,
    val day: Int,
    val id: Int,
    val issued: Int,
    val marketActivityReachRuleOfPartnerId: Int,
    val marketRuleId: Int,
    val name: String,
    /*
        当前业绩
    */
    var partnerAmount: Double?,
    val partnerAmountMax: Double,
    val partnerAmountMin: Double,
    val rewardAmount: Double,
    val updateTime: String,
    val startTime: Int,
    val endTime: Int,
    val productTypeIds: String
) {
    /**
     * Turns a null current amount into -1.0 so callers always get a Double. For example, null
     * gives -1.0 and 250.5 stays 250.5.
     */
    val initPartnerAmount: Double
        get() = if (partnerAmount == null) {
            -1.0
        } else {
            // The assertion is needed because Kotlin cannot smart-cast a var property.
            partnerAmount!!
        }

    override fun toString(): String {
        // Only partnerAmount is printed, replacing the generated text that would list every
        // property.
        return "MarketActivityReachRule(partnerAmount=$partnerAmount)"
    }
}
