package com.garralix.xyts.mvp.model.entity;

import java.util.List;

/**
 * An income period in the data screen: its date, amount and the parts that make it up.
 */
public class IncomeDetailBean {
    private String date;
    private double amount;
    private List<IncomeDetailItemBean> items;

    public String getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }

    public List<IncomeDetailItemBean> getItems() {
        return items;
    }
}
