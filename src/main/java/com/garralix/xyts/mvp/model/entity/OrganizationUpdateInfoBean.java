/*
 * Holds one update record tied to an institution and a partner, with text fields, timestamps and
 * an int status. String getters return "" for null and int getters return raw values, so a missing
 * id or status reads as 0.
 */
package com.garralix.xyts.mvp.model.entity;

public class OrganizationUpdateInfoBean {

    private String createTime;
    private int id;
    /**
     * institutionId and partnerId are plain ints with no cross-check. institutionName and
     * institutionTel are not derived from institutionId.
     */
    private int institutionId;
    private String institutionName;
    private String institutionTel;
    private int partnerId;
    /**
     * getRemark returns "" when no remark was set, so an empty remark and a missing one look the
     * same to callers.
     */
    private String remark;
    private int status;
    private String updateTime;
    /**
     * uploadData is kept as one opaque String, and any structure inside it is left for the caller
     * to parse.
     */
    private String uploadData;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getInstitutionName() {
        return institutionName == null ? "" : institutionName;
    }

    public String getInstitutionTel() {
        return institutionTel == null ? "" : institutionTel;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getUploadData() {
        return uploadData == null ? "" : uploadData;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setInstitutionTel(String institutionTel) {
        this.institutionTel = institutionTel;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadData(String uploadData) {
        this.uploadData = uploadData;
    }
}
