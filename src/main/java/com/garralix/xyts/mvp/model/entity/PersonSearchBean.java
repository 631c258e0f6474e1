package com.garralix.xyts.mvp.model.entity;

/**
 * A partner found when choosing who gets machines: name, mobile, invite code and head image.
 */
public class PersonSearchBean {
    private String realname;
    private String mobile;
    private String referKey;
    private String icon;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReferKey() {
        return referKey;
    }

    public String getIcon() {
        return icon;
    }
}
