/*
 * Holds one monthly total for a chart; getDate shortens the stored month string for labels.
 */
package com.garralix.xyts.mvp.model.entity;

public class PartnerMoneyChartBean {

    private String month;
    private double totalAmount;

    /**
     * Drops the text before the first "-" only when there are three or more parts: "a-b-c" gives
     * "b-c", while "a-b" is returned whole. A null month makes split throw.
     */
    public String getDate() {
        if (month.split("-").length > 2)
            return month.split("-", 2)[1];
        else
            return month;
    }

    public void setDate(String month) {
        this.month = month;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
