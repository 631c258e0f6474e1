package com.garralix.xyts.mvp.model.entity;

/**
 * A merchant type in the smart merchant list (assets/mind_mcc.json).
 */
public class MindBusinessTypeBean {
    private String mccStrName;

    public String getMccStrName() {
        return mccStrName;
    }
}
