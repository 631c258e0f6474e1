package com.garralix.xyts.mvp.model.entity;

/**
 * A bank's card discount: bank, what it offers and until when.
 */
public class XinBankDiscountListBean {
    private String activityBankName;
    private String content;
    private String expiryDate;

    public String getActivityBankName() {
        return activityBankName;
    }

    public String getContent() {
        return content;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
