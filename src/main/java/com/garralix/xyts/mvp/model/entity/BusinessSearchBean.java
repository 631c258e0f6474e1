package com.garralix.xyts.mvp.model.entity;

/**
 * A merchant found by the merchant search.
 */
public class BusinessSearchBean {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
