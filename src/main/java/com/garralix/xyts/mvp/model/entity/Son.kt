/*
 * Immutable record of newFee, oldFee, a title and an integer type.
 */
package com.garralix.xyts.mvp.model.entity

data class Son(
        val newFee: Double,
        val oldFee: Double,
        val title: String,
        val type: Int
)
