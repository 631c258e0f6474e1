package com.garralix.xyts.mvp.model.entity

/**
 * A machine to bind or change, by its serial number.
 */
class BindOrChangeBean {
    var sn = ""
}
