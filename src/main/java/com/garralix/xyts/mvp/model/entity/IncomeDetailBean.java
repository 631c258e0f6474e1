package com.garralix.xyts.mvp.model.entity;

/**
 * An income period in the data screen: its date and amount.
 */
public class IncomeDetailBean {
    private String date;
    private double amount;

    public String getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }
}
