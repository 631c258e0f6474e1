/*
 * A mutable search result whose fields default to zero or an empty string; as a plain class, it
 * compares by identity.
 */
package com.garralix.xyts.mvp.model.entity

class MachineSearchResultBean {

    var aGradeSwitch = 0
    var aSwitch = 0
    var amount = 0.0
    var cTage = 0
    var expireTime = ""
    var merchantId = 0
    var merchantName = ""
    var moveProductFlag = 0
    var policyFlag = 0
    var productId = 0
    var productName = ""
    var sn = ""
    var status = 0
    var type = 0
}
