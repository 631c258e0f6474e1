package com.garralix.xyts.mvp.model.entity;

/**
 * A product a shop coupon is good for.
 */
public class ShopCouponProductBean {
    private String name;

    public String getName() {
        return name;
    }
}
