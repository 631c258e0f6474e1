/*
 * Holds one chart point as a day label, a double amount and an int count, with getDay returning ""
 * for null.
 */
package com.garralix.xyts.mvp.model.entity;

public class PartnerChartBean {

    private String day;
    private double amount;
    private int neoMerchantCount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDay() {
        return day == null ? "" : day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getNeoMerchantCount() {
        return neoMerchantCount;
    }

    public void setNeoMerchantCount(int neoMerchantCount) {
        this.neoMerchantCount = neoMerchantCount;
    }
}
