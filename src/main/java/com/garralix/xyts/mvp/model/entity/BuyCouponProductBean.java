package com.garralix.xyts.mvp.model.entity;

/**
 * A product a coupon can be bought for; isSelect marks the chosen one.
 */
public class BuyCouponProductBean {
    private String productName;
    private boolean isSelect;

    public String getProductName() {
        return productName;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
