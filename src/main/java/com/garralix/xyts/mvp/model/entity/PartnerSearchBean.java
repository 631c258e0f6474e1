package com.garralix.xyts.mvp.model.entity;

/**
 * A partner found by the partner search.
 */
public class PartnerSearchBean {
    private String realname;
    private String mobile;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }
}
