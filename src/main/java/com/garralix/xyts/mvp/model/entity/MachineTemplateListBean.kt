/*
 * Mutable summary of one template, with an isSelect flag kept beside its values.
 */
package com.garralix.xyts.mvp.model.entity

class MachineTemplateListBean{

	var depositAmount: Double = 0.0
	var isSelect: Boolean = false
	var isDefault: Int = 1
	var marketRuleId: Int = 1
	var name = ""
	var creditFee: Double = 0.58
	var id: Int = 1
	var partnerId: Int = 1


}
