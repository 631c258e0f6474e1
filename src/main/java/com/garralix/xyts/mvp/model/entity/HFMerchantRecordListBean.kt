package com.garralix.xyts.mvp.model.entity

/**
 * An HF merchant registration record: name, mobile, time, status (0 draft, 1 in review,
 * 2 refused, 3 passed) and the machine bound, empty when none.
 */
class HFMerchantRecordListBean {
    var merchantName = ""
    var mobile = ""
    var createTime: String? = null
    var status = 0
    var machineSn = ""
}
