package com.garralix.xyts.mvp.model.entity

/**
 * A product that machines can be changed to.
 */
class ChangeProductBean {
    var name = ""
}
