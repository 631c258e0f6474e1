/*
 * Holds the same three int counts as NoticePointsBean, without Parcelable support or the
 * first-notice fields. Each count reads 0 until set.
 */
package com.garralix.xyts.mvp.model.entity;

public class NoticeRedBean {

    private int benefitNum;
    private int mineNum;
    private int systemNum;

    public int getBenefitNum() {
        return benefitNum;
    }

    public int getMineNum() {
        return mineNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public void setBenefitNum(int benefitNum) {
        this.benefitNum = benefitNum;
    }

    public void setMineNum(int mineNum) {
        this.mineNum = mineNum;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }
}
