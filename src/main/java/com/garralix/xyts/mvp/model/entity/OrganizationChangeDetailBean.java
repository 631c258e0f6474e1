/*
 * Holds one change record: old and new partner names and mobiles, an applicant id, an image, a
 * reason, timestamps, and int status and type codes. It has accessors only. String getters turn
 * null into "", int getters return the raw value, and nothing checks that old and new values
 * differ.
 */
package com.garralix.xyts.mvp.model.entity;

public class OrganizationChangeDetailBean {

    /**
     * Stored as a single String exactly as received; the class neither splits nor validates it.
     */
    private String applyImage;
    private int applyPartnerId;
    /**
     * auditTime and createTime are unparsed strings. getAuditTime returns "" when no audit time
     * was set, so a blank value is the only sign that it is absent.
     */
    private String auditTime;
    /**
     * changeName and changeMobile are kept apart from the newPartner fields, and nothing here
     * copies values between them.
     */
    private String changeMobile;
    private String changeName;
    private String createTime;
    private int id;
    /**
     * The new and old partner name and mobile are four independent fields. Setting a name does not
     * touch the matching mobile.
     */
    private String newPartnerMobile;
    private String newPartnerName;
    private String oldPartnerMobile;
    private String oldPartnerName;
    private String reason;
    /**
     * status and type are bare int codes with no range check here. Both read 0 if never set.
     */
    private int status;
    private int type;

    public String getApplyImage() {
        return applyImage == null ? "" : applyImage;
    }

    public int getApplyPartnerId() {
        return applyPartnerId;
    }

    public String getAuditTime() {
        return auditTime == null ? "" : auditTime;
    }

    public String getChangeMobile() {
        return changeMobile == null ? "" : changeMobile;
    }

    public String getChangeName() {
        return changeName == null ? "" : changeName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getNewPartnerMobile() {
        return newPartnerMobile == null ? "" : newPartnerMobile;
    }

    public String getNewPartnerName() {
        return newPartnerName == null ? "" : newPartnerName;
    }

    public String getOldPartnerMobile() {
        return oldPartnerMobile == null ? "" : oldPartnerMobile;
    }

    public String getOldPartnerName() {
        return oldPartnerName == null ? "" : oldPartnerName;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setApplyImage(String applyImage) {
        this.applyImage = applyImage;
    }

    public void setApplyPartnerId(int applyPartnerId) {
        this.applyPartnerId = applyPartnerId;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setChangeMobile(String changeMobile) {
        this.changeMobile = changeMobile;
    }

    public void setChangeName(String changeName) {
        this.changeName = changeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewPartnerMobile(String newPartnerMobile) {
        this.newPartnerMobile = newPartnerMobile;
    }

    public void setNewPartnerName(String newPartnerName) {
        this.newPartnerName = newPartnerName;
    }

    public void setOldPartnerMobile(String oldPartnerMobile) {
        this.oldPartnerMobile = oldPartnerMobile;
    }

    public void setOldPartnerName(String oldPartnerName) {
        this.oldPartnerName = oldPartnerName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
