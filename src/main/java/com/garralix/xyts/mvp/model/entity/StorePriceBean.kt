package com.garralix.xyts.mvp.model.entity

/**
 * A store price template: its name and the price of each product in it.
 */
class StorePriceBean {
    var name = ""
    var templateInfos: MutableList<TemplateInfoBean> = mutableListOf()

    /**
     * A product's price in the template: the amount set, the most it may be, and status 0 (off)
     * or 1 (on).
     */
    class TemplateInfoBean {
        var productId = 0
        var productName = ""
        var status = 0
        var amount = 0.0
        var maxAmount = 0.0
    }
}
