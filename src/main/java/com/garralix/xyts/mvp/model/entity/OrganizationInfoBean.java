/*
 * Holds one record made of an id and five strings. Each String getter replaces null with "", so
 * callers never receive null text.
 */
package com.garralix.xyts.mvp.model.entity;

public class OrganizationInfoBean {

    /**
     * id is a primitive int, so a record without an id reads as 0.
     */
    private int id;
    private String licenseName;
    private String mobile;
    private String name;
    private String realname;
    /**
     * receMobile is a separate field from mobile and is set and read on its own. Neither defaults
     * to the other.
     */
    private String receMobile;

    public int getId() {
        return id;
    }

    public String getLicenseName() {
        return licenseName == null ? "" : licenseName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReceMobile() {
        return receMobile == null ? "" : receMobile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReceMobile(String receMobile) {
        this.receMobile = receMobile;
    }
}
