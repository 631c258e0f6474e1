/*
 * Mutable product detail record; every field defaults to empty or zero, never null.
 */
package com.garralix.xyts.mvp.model.entity

class ProductDetailBean {
    var imgNum = 0
    var createTime = ""
    var updateTime = ""
    var icon = ""
    var image = ""
    var id = 0
}
