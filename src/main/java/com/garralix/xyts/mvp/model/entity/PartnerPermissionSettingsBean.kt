/*
 * Only status is mutable; changing it alters generated equals and hashCode.
 */
package com.garralix.xyts.mvp.model.entity

data class PartnerPermissionSettingsBean (
    var status: Int,
    val type: Int,
    val typeName: String
)
