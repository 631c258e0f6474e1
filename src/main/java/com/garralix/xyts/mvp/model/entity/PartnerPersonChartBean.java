/*
 * Holds one monthly merchant count for a chart; the NeoMerchantNum accessors read and write the
 * merchantNum field.
 */
package com.garralix.xyts.mvp.model.entity;

public class PartnerPersonChartBean {

    private String month;
    private int merchantNum;

    /**
     * split drops trailing empty parts, so "a-b-" counts as two parts and is returned whole, while
     * "a-b-c" gives "b-c".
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

    public int getNeoMerchantNum() {
        return merchantNum;
    }

    public void setNeoMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }
}
