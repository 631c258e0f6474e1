/*
 * Holds one partner row in a list: identity and display fields (partnerId, mobile, showName,
 * headImg, template id and name) plus two pairs of order figures. Every String getter returns ""
 * for null, so text can be bound directly, while the numbers default to 0.
 */
package com.garralix.xyts.mvp.model.entity;

public class PartnerListBean {

    private int partnerId;
    private String mobile;
    private String showName;
    private String headImg;
    private int templateId;
    private String templateName;
    /**
     * orderAmount/orderCount and totalOrderAmount/totalOrderCount are separate pairs stored as
     * given; neither is derived from the other here.
     */
    private double orderAmount;
    private int orderCount;
    private double totalOrderAmount;
    private int totalOrderCount;

    /**
     * Returns "" instead of null, so an empty result cannot tell a missing value from an explicit
     * empty one.
     */
    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName == null ? "" : templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }
}
