package com.garralix.xyts.mvp.model.entity

/**
 * A partner's request to exchange machines: who asks, how many machines of which product, and
 * whether the row is selected.
 */
class CTagExchangeSelectPersonBean {
    var realname: String? = null
    var machineNum = 0
    var machineProductName = ""
    var isSelect = false
}
