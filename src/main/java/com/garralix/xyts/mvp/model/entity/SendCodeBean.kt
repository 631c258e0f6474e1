/*
 * Mutable holder for mobile and code strings, both starting empty.
 */
package com.garralix.xyts.mvp.model.entity

class SendCodeBean {
    var mobile: String = ""
    var code: String = ""
}
