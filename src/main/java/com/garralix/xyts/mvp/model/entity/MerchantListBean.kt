/*
 * Holds one merchant row; as a data class, equality and copy cover all eight fields.
 */
package com.garralix.xyts.mvp.model.entity

data class MerchantListBean(
    val createTime: String,
    val firstTradeTime: String,
    val id: Int,
    val mobile: String,
    val name: String = "",
    val status: Int,
    val totalAmountMonth: Double,
    val updateTime: String
) {


}
