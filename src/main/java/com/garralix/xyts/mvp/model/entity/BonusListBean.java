package com.garralix.xyts.mvp.model.entity;

/**
 * A bonus paid out: when and how much.
 */
public class BonusListBean {
    private String createTime;
    private double amount;

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }
}
