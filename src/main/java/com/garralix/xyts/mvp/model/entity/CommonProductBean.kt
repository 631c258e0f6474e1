/*
 * Mutable product record; every field has a default, so it can be built empty and filled later.
 */
package com.garralix.xyts.mvp.model.entity

class CommonProductBean {
    var name = ""
    var id = 0
    var isSelect = false
    var icon: String? = null
    var image: String? = null
}
