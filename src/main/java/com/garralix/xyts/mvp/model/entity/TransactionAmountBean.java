/*
 * Read-only figures for one trading period, each personal value paired with its team counterpart:
 * total amount and count, T0, T1, other and discount amounts, and new merchants. There are getters
 * only and no setters or constructor, so numeric fields never assigned read 0 and the strings read
 * null.
 */
package com.garralix.xyts.mvp.model.entity;

/**
 * Trading in a day or month, the partner's own and the team's: amounts, counts and new merchants.
 */
public class TransactionAmountBean {
    /**
     * day and month are both plain strings that label the period; nothing here checks that only
     * one of them is set or what format either uses.
     */
    private String day;
    private String month;
    private double totalAmount;
    private double teamTotalAmount;
    private int totalNum;
    private int teamTotalNum;
    /**
     * The T0, T1, other and discount amounts are stored apart from totalAmount, and the class does
     * not check that they add up to it.
     */
    private double t0Amount;
    private double teamT0Amount;
    private double t1Amount;
    private double teamT1Amount;
    private double otherAmount;
    private double teamOtherAmount;
    private double discountAmount;
    private double teamDiscountAmount;
    /**
     * The new-merchant counts are ints while the amounts are doubles, so they need no rounding
     * when shown.
     */
    private int neoMerchantNum;
    private int teamNeoMerchantNum;
    /**
     * merchantReachNum is the only figure here with no team twin.
     */
    private int merchantReachNum;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTeamTotalNum() {
        return teamTotalNum;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public double getTeamT0Amount() {
        return teamT0Amount;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public double getTeamT1Amount() {
        return teamT1Amount;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public double getTeamOtherAmount() {
        return teamOtherAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getTeamDiscountAmount() {
        return teamDiscountAmount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public int getMerchantReachNum() {
        return merchantReachNum;
    }
}
