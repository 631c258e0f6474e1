/*
 * Plain record holder: cash amount, integer status, creation time and remark, each given a default
 * value.
 */
package com.garralix.xyts.mvp.model.entity

class TakeMoneyRecordBean {
    var cashAmount = 0.0
    var status = 0
    var createTime = ""
    var remark = ""
}
