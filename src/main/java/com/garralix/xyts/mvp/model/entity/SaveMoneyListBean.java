package com.garralix.xyts.mvp.model.entity;

/**
 * A day's saving: the day and the amount.
 */
public class SaveMoneyListBean {
    private String day;
    private double benefit;

    public String getDay() {
        return day;
    }

    public double getBenefit() {
        return benefit;
    }
}
