/*
 * Holds one partner entry made up of counts, a total amount and display strings. It implements
 * Serializable, so an instance can go through Java serialization whole, and every field type here
 * supports that. Each String getter replaces null with an empty string.
 */
package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;

public class MyPartnerListBean implements Serializable {
    private String icon;
    private int merchantNum;
    private String mobile;
    /**
     * Kept as its own field alongside mobile. The class does not derive one from the other, so
     * each must be set separately.
     */
    private String mobileBlur;
    private int partnerId;
    private int partnerNum;
    /**
     * A boxed Integer, unlike the other numbers, so it can hold null. getPartnerProductId returns
     * it unchanged, and unboxing a null into an int throws NullPointerException.
     */
    private Integer partnerProductId;
    private String realname;
    private double totalAmount;

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getMerchantNum() {
        return merchantNum;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getPartnerNum() {
        return partnerNum;
    }

    public Integer getPartnerProductId() {
        return partnerProductId;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerNum(int partnerNum) {
        this.partnerNum = partnerNum;
    }

    public void setPartnerProductId(Integer partnerProductId) {
        this.partnerProductId = partnerProductId;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
