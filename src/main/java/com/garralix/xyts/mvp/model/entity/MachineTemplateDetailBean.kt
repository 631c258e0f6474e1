/*
 * Holds one machine template's full record as read-only values: fee rates for each payment
 * channel, fee limits and quota, deposit amount, ids, a default flag, timestamps and partner
 * fields. Being a data class, its generated equality and copy() cover every field.
 */
package com.garralix.xyts.mvp.model.entity

data class MachineTemplateDetailBean(

		val aliFee : Double,
		val cloudCreditFee : Double,
		val cloudDebitFee : Double,
		val createTime : String,
		val creditFee : Double,
		val d0FeeQuota : Double,
		val debitFee : Double,
		val debitFeeLimit : Double,
		val depositAmount : Double,
		val id : Int,
		val isDefault : Int,
		val limitCreditFee : Double,
		val limitDebitFee : Double,
		val marketRuleId : Int,
		val marketRuleName : Any,
		val name : String,
		val partnerId : Int,
		val partnerMarketRuleId : Any,
		val partnerMobile : Any,
		val partnerRealname : Any,
		val partnerReferKey : Any,
		val remark : String,
		val unionCreditFee : Double,
		val unionDebitFee : Double,
		val updateTime : String,
		val vipFee : Double,
		val wxFee : Double
)
