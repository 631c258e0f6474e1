/*
 * Pairs self and team merchant counts with self and team total amounts.
 */
package com.garralix.xyts.mvp.model.entity

data class PartnerDataMarketOfMonth(
    val selfMerchantNum: Int,
    val teamMerchantNum: Int,
    val selfTotalAmount: Double,
    val teamTotalAmount: Double
)
