/*
 * Mutable holder pairing a product name with its unbound machine count.
 */
package com.garralix.xyts.mvp.model.entity

class MachineTransactionNoBindBean {
    var machineNum = 0 // 未绑定机具数量
    var productName = "" // 产品名称
}
