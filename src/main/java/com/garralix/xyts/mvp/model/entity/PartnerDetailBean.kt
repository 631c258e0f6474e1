/*
 * Detail record nesting monthly market figures and team data, both non-null.
 */
package com.garralix.xyts.mvp.model.entity

/**
 * Generated copy() is shallow, so nested records are shared.
 */
data class PartnerDetailBean(
    val createTime: String,
    val id: Int,
    val status: Int,
    val mobile: String,
    val icon: String,
    val mobileBlur: String,
    val partnerDataMarketOfMonth: PartnerDataMarketOfMonth,
    val partnerData: PartnerData,
    val realname: String,
    val referKey: String,
    val updateTime: String
)
