/*
 * Holds one subsidy record. Unlike the other beans here, its getters return fields exactly as
 * stored, so any String or Object getter can return null. Several fields are typed Object, so
 * whatever a caller or deserializer puts there comes back untyped and must be checked before use.
 */
package com.garralix.xyts.mvp.model.entity;

public class MySubsidyBean {

    private double amount;
    private String createTime;
    /**
     * expandInfo, partnerMobile, partnerName, partnerReferKey and updateTime carry no declared
     * type. Test them with instanceof before casting, or a ClassCastException follows.
     */
    private Object expandInfo;
    private int id;
    private String memo;
    private int partnerId;
    private Object partnerMobile;
    private Object partnerName;
    private Object partnerReferKey;
    private String title;
    /**
     * type and typeId are two separate ints, and nothing here links them. Both read 0 when never
     * set.
     */
    private int type;
    private int typeId;
    private Object updateTime;

    public double getAmount() {
        return amount;
    }

    /**
     * There is no null guard here, so a caller that displays the value must handle null itself.
     */
    public String getCreateTime() {
        return createTime;
    }

    public Object getExpandInfo() {
        return expandInfo;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public Object getPartnerName() {
        return partnerName;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandInfo(Object expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
