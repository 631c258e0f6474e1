/*
 * Holds one order's location strings, names and three amounts. The String getters go through
 * TextUtils.isEmpty, which is true for both null and a zero-length string. Each getter therefore
 * returns "" in those two cases and the stored text otherwise. These getters depend on the Android
 * TextUtils class at run time.
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

public class OrderDetailBean {

    private String address;
    /**
     * agentAmount, partnerAmount and storeAmount are independent doubles. The class neither sums
     * them nor checks them against each other.
     */
    private double agentAmount;
    private String area;
    private String city;
    private String createTime;
    private double partnerAmount;
    private String partnerName;
    private String productName;
    /**
     * province, city, area and address are stored separately, so any combined display text must be
     * built by the caller.
     */
    private String province;
    private String sn;
    private double storeAmount;

    public String getAddress() {
        // For example, address null gives "", address "" gives "", and address "A 1" gives "A 1".
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public double getAgentAmount() {
        return agentAmount;
    }

    public String getArea() {
        return TextUtils.isEmpty(area) ? "" : area;
    }

    public String getCity() {
        return TextUtils.isEmpty(city) ? "" : city;
    }

    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public double getPartnerAmount() {
        return partnerAmount;
    }

    public String getPartnerName() {
        return TextUtils.isEmpty(partnerName) ? "" : partnerName;
    }

    public String getProductName() {
        return TextUtils.isEmpty(productName) ? "" : productName;
    }

    public String getProvince() {
        return TextUtils.isEmpty(province) ? "" : province;
    }

    public String getSn() {
        return TextUtils.isEmpty(sn) ? "" : sn;
    }

    public double getStoreAmount() {
        return storeAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentAmount(double agentAmount) {
        this.agentAmount = agentAmount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPartnerAmount(double partnerAmount) {
        this.partnerAmount = partnerAmount;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStoreAmount(double storeAmount) {
        this.storeAmount = storeAmount;
    }
}
