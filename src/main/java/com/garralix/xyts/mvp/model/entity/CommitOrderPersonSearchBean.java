package com.garralix.xyts.mvp.model.entity;

/**
 * A partner found when choosing who an order is for.
 */
public class CommitOrderPersonSearchBean {
    private String realname;
    private String mobile;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }
}
