package com.garralix.xyts.mvp.model.entity;

/**
 * A bank branch as the GT branch search returns it.
 */
public class GTBranchBean {
    private String lbnkNm;

    public String getLbnkNm() {
        return lbnkNm;
    }
}
