package com.garralix.xyts.mvp.model.entity;

/**
 * A partner merchants can be transferred to.
 */
public class TransferBusinessBean {
    private String realname;
    private String mobile;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }
}
