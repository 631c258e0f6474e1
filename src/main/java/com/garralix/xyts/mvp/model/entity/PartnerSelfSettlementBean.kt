/*
 * Holds one partner's own settlement data as a Kotlin data class: the current rates, D0 quota and
 * SIM fees are mutable vars, while their Max/Min bounds, the two SimFee Issued integers, ids and
 * timestamps are read-only vals. Since the generated equals and hashCode use every constructor
 * property, changing a var changes the hash, so an instance shouldn't be mutated while it is a key
 * in a hash-based set or map. Only createTime, id and updateTime accept null.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * 自身结算信息：各项结算费率、流量费及其上下限
 */
data class PartnerSelfSettlementBean(
        val createTime: String?,
        val id: Int?,
        var is2G: Int,
        var is4G: Int,
        var marketActivityReachRuleList: List<MarketActivityReachRule>,
        val updateTime: String?,
        var marketRuleId: Int,
        var partnerId: Int,
        var settleAliFee: Double,
        var settleCloudCreditFee: Double,
        var settleCloudDebitFee: Double,
        var settleCreditFee: Double,
        var settleD0FeeQuota: Double,  // d0限额
        var settleDebitFee: Double,
        var settleDebitFeeLimit: Double,
        var settleLimitCreditFee: Double,
        var settleLimitDebitFee: Double,
        var settleSimFee2G: Double,
        var settleSimFee4G: Double,
        var settleUnionCreditFee: Double,
        var settleUnionDebitFee: Double,
        var settleVipFee: Double,
        var settleWxFee: Double,

        val settleAliFeeMax: Double,
        val settleAliFeeMin: Double,
        val settleCloudCreditFeeMax: Double,
        val settleCloudCreditFeeMin: Double,
        val settleCloudDebitFeeMax:  Double,
        val settleCloudDebitFeeMin: Double,
        val settleCreditFeeMax: Double,
        val settleCreditFeeMin: Double,
        val settleD0FeeQuotaMax: Double,
        val settleD0FeeQuotaMin: Double,
        val settleDebitFeeLimitMax: Double,
        val settleDebitFeeLimitMin: Double,
        val settleDebitFeeMax: Double,
        val settleDebitFeeMin: Double,
        val settleLimitCreditFeeMax: Double,
        val settleLimitCreditFeeMin: Double,
        val settleLimitDebitFeeMax: Double,
        val settleLimitDebitFeeMin: Double,
        val settleSimFee2GIssued: Int,
        val settleSimFee4GIssued: Int,
        val settleUnionCreditFeeMax: Double,
        val settleUnionCreditFeeMin: Double,
        val settleUnionDebitFeeMax: Double,
        val settleUnionDebitFeeMin: Double,
        val settleVipFeeMax: Double,
        val settleVipFeeMin: Double,
        val settleWxFeeMax: Double,
        val settleWxFeeMin: Double,
        val settleSimFee2GMax: Double,
        val settleSimFee2GMin: Double,
        val settleSimFee4GMax: Double,
        val settleSimFee4GMin: Double
) {
    // Replaces the generated toString with a shorter one that prints the rule list and the fifteen
    // current fee values only; ids, timestamps, partnerId, marketRuleId, is2G, is4G and every Max,
    // Min and Issued field are left out.
    override fun toString(): String {
        val ruleStringbuilder = StringBuilder()
        for (rule in marketActivityReachRuleList){
            ruleStringbuilder.append(rule.toString())
        }

        // The list prints through its own toString as its rules' strings in brackets, separated by
        // commas, so an empty list shows as [], and each Double prints in default form, e.g. 1 as
        // 1.0.
        return "PartnerSelfSettlementBean(marketActivityReachRuleList=$marketActivityReachRuleList, settleAliFee=$settleAliFee, settleCloudCreditFee=$settleCloudCreditFee, settleCloudDebitFee=$settleCloudDebitFee, settleCreditFee=$settleCreditFee, settleD0FeeQuota=$settleD0FeeQuota, settleDebitFee=$settleDebitFee, settleDebitFeeLimit=$settleDebitFeeLimit, settleLimitCreditFee=$settleLimitCreditFee, settleLimitDebitFee=$settleLimitDebitFee, settleSimFee2G=$settleSimFee2G, settleSimFee4G=$settleSimFee4G, settleUnionCreditFee=$settleUnionCreditFee, settleUnionDebitFee=$settleUnionDebitFee, settleVipFee=$settleVipFee, settleWxFee=$settleWxFee)"
    }

}
