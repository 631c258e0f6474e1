/*
 * Holds one coupon record as plain fields with getters and setters, and no behaviour links one
 * field to another. Each String getter turns a null field into an empty string, so callers never
 * receive null text. Each numeric getter returns the raw value, which stays 0 until a setter or a
 * deserializer assigns it.
 */
package com.garralix.xyts.mvp.model.entity;

public class MyCouponBean {

    /**
     * The amount is stored as a double, so sums can carry binary rounding. Format it before
     * display rather than comparing it for exact equality.
     */
    private double amount;
    /**
     * cashStatus, exchangeStatus, sourceType and status are bare int codes. Nothing here limits
     * their range or gives them meaning, and a value that was never set reads as 0.
     */
    private int cashStatus;
    private String createTime;
    private int exchangeStatus;
    private String firstInsName;
    private int id;
    private String machineSn;
    private String memo;
    private int partnerId;
    private String partnerMobile;
    private String partnerRealname;
    private String partnerReferKey;
    private int productId;
    private String productName;
    private String secondInsName;
    private String sn;
    private int sourceType;
    private int status;
    private String updateTime;

    public double getAmount() {
        return amount;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public String getCreateTime() {
        // Returns "" instead of null, and every String getter in this class follows the same
        // pattern. As a result, a blank result cannot tell an unset field from one that was set to
        // empty.
        return createTime == null ? "" : createTime;
    }

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public String getFirstInsName() {
        return firstInsName == null ? "" : firstInsName;
    }

    public int getId() {
        return id;
    }

    public String getMachineSn() {
        return machineSn == null ? "" : machineSn;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerMobile() {
        return partnerMobile == null ? "" : partnerMobile;
    }

    public String getPartnerRealname() {
        return partnerRealname == null ? "" : partnerRealname;
    }

    public String getPartnerReferKey() {
        return partnerReferKey == null ? "" : partnerReferKey;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getSecondInsName() {
        return secondInsName == null ? "" : secondInsName;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    /**
     * Setters store the value as given, null included. The null is hidden only on the way out, by
     * the matching getter.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerRealname(String partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPartnerReferKey(String partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSecondInsName(String secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
