/*
 * Holds a result made of six strings and one int flag, with no logic beyond accessors. Each String
 * getter returns an empty string for null, so a field the source left out shows as blank.
 */
package com.garralix.xyts.mvp.model.entity;

public class OCRResultBean {

    private String endDate;
    private String idCard;
    private String imageUrl;
    private String imgId;
    /**
     * A plain int with no range check. It reads 0 when the source omits it, so 0 cannot be told
     * apart from a missing value.
     */
    private int isAuth;
    private String realname;
    /**
     * startDate and endDate are kept as raw strings. No parsing, and no check that one comes
     * before the other, happens here.
     */
    private String startDate;

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getImgId() {
        return imgId == null ? "" : imgId;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
