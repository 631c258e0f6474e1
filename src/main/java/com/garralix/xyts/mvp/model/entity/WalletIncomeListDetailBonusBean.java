/*
 * Read-only bonus record: the amount stays a String as supplied and point is an int. With no
 * setters, fields never assigned read null or 0.
 */
package com.garralix.xyts.mvp.model.entity;

/**
 * A bonus's detail: amount (as text), points, product, time and merchant.
 */
public class WalletIncomeListDetailBonusBean {
    private String amount;
    private int point;
    private String productName;
    private String createTime;
    private String merchantRealname;

    public String getAmount() {
        return amount;
    }

    public int getPoint() {
        return point;
    }

    public String getProductName() {
        return productName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMerchantRealname() {
        return merchantRealname;
    }
}
