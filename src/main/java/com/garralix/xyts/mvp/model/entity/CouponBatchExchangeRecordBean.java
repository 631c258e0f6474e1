package com.garralix.xyts.mvp.model.entity;

/**
 * A coupon cashed in a batch exchange: its number, the amount and where it came from.
 */
public class CouponBatchExchangeRecordBean {
    private String sn;
    private double amount;
    private String source;

    public String getSn() {
        return sn;
    }

    public double getAmount() {
        return amount;
    }

    public String getSource() {
        return source;
    }
}
