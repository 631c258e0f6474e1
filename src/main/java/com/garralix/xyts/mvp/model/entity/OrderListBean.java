package com.garralix.xyts.mvp.model.entity;

/**
 * An order in the order list: id, product, time, status and the income it brought.
 */
public class OrderListBean {
    private int orderId;
    private String productName;
    private String createTime;
    private int status;
    private double amount;

    public int getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }
}
