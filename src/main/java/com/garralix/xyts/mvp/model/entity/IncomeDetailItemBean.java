package com.garralix.xyts.mvp.model.entity;

/**
 * One part of an income period: its title and amount.
 */
public class IncomeDetailItemBean {
    private String title;
    private double amount;

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }
}
