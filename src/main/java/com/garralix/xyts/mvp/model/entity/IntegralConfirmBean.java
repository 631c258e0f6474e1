package com.garralix.xyts.mvp.model.entity;

/**
 * A partner a points exchange can be confirmed for.
 */
public class IntegralConfirmBean {
    private String showName;
    private int partnerId;

    public String getShowName() {
        return showName;
    }

    public int getPartnerId() {
        return partnerId;
    }
}
