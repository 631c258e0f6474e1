package com.garralix.xyts.mvp.model.entity;

/**
 * An organisation change request: who asked, when, and its status (0 in review, 1 done, 2 refused).
 */
public class OrganizationChangeListBean {
    private String changeName;
    private String changeMobile;
    private String createTime;
    private int status;

    public String getChangeName() {
        return changeName;
    }

    public String getChangeMobile() {
        return changeMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
