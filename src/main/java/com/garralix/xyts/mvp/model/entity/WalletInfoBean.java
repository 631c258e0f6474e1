package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;

/**
 * The wallet (/partner/account): balance, total in and out, withdrawal fee and minimum, and
 * the points earned so far.
 */
public class WalletInfoBean implements Serializable {
    private double wallet;
    private double totalIn;
    private double totalOut;
    private double cashFee;
    private double minAmount;
    private double historyPoint;

    public double getWallet() {
        return wallet;
    }

    public double getTotalIn() {
        return totalIn;
    }

    public double getTotalOut() {
        return totalOut;
    }

    public double getCashFee() {
        return cashFee;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getHistoryPoint() {
        return historyPoint;
    }
}
