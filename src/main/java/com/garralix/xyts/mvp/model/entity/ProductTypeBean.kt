package com.garralix.xyts.mvp.model.entity

/**
 * A plain class, so equality is by reference; isSelect starts false.
 */
class ProductTypeBean {
    var name = ""
    var id = 0
    var isSelect = false
}
