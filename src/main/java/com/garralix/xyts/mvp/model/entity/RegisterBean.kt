/*
 * Mutable holder for partnerId and token, defaulting to zero and empty.
 */
package com.garralix.xyts.mvp.model.entity

class RegisterBean {
    var partnerId = 0
    var token = ""
}
