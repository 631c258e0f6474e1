/*
 * Carries two totals, a double sum and an int count. Its fields are package-private, so code in
 * the same package can read them without the getters.
 */
package com.garralix.xyts.mvp.model.entity;

public class MyCouponListQueryBean {

    double totalMoney;
    int totalNum;

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
