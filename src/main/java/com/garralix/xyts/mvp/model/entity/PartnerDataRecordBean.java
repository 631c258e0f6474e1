/*
 * Holds one data record with separate personal and team figures, a merchant count and total amount
 * for each side, plus a display time string.
 */
package com.garralix.xyts.mvp.model.entity;

public class PartnerDataRecordBean {

    private String showTime;
    private int selfMerchantNum;
    private double totalAmount;
    private int teamMerchantNum;
    private double teamTotalAmount;

    /**
     * Accessor names differ from the fields: getDate/setDate read and write showTime, and the
     * NeoMerchantNum pair maps to selfMerchantNum.
     */
    public String getDate() {
        return showTime == null ? "" : showTime;
    }

    public void setDate(String showTime) {
        this.showTime = showTime;
    }

    public int getNeoMerchantNum() {
        return selfMerchantNum;
    }

    public void setNeoMerchantNum(int selfMerchantNum) {
        this.selfMerchantNum = selfMerchantNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The TeamNeoMerchantNum accessors map to the teamMerchantNum field.
     */
    public int getTeamNeoMerchantNum() {
        return teamMerchantNum;
    }

    public void setTeamNeoMerchantNum(int teamMerchantNum) {
        this.teamMerchantNum = teamMerchantNum;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }
}
