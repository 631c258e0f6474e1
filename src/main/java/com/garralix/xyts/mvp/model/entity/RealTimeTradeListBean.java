package com.garralix.xyts.mvp.model.entity;

/**
 * A trade in the real-time list: time, amount, fee, card type and machine.
 */
public class RealTimeTradeListBean {
    private String payDateTime;
    private double amount;
    private double fee;
    private int productType;
    private String machineSn;

    public String getPayDateTime() {
        return payDateTime;
    }

    public double getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }

    public int getProductType() {
        return productType;
    }

    public String getMachineSn() {
        return machineSn;
    }
}
