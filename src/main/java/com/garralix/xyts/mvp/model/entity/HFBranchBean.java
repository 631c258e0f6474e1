package com.garralix.xyts.mvp.model.entity;

/**
 * A bank branch as the HF branch query returns it.
 */
public class HFBranchBean {
    private String branchName;

    public String getBranchName() {
        return branchName;
    }
}
