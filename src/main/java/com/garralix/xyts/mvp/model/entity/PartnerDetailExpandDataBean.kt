/*
 * Two plain Int counts with no checks; generated equality compares both.
 */
package com.garralix.xyts.mvp.model.entity

data class PartnerDetailExpandDataBean (
    val selfCount: Int, //自己
    val teamCount: Int  //团队
)
