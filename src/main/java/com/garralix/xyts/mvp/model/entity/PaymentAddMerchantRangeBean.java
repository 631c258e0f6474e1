package com.garralix.xyts.mvp.model.entity;

/**
 * A business category in the payment merchant lists (assets/hk_mcc.json, hk_personal_mcc.json).
 */
public class PaymentAddMerchantRangeBean {
    private String mccName;

    public String getMccName() {
        return mccName;
    }
}
