package com.garralix.xyts.mvp.model.entity;

import java.util.List;

/**
 * New merchants in a day or month, the change against the period before, and the
 * per-product rows (shown when isExpand).
 */
public class TransactionMerchantBean {
    private String day;
    private String month;
    private int neoMerchantNum;
    private int teamNeoMerchantNum;
    private int addTeamNeoMerchantNum;
    private List<TransactionMerchantProductBean> productBeans;
    private boolean isExpand;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public int getAddTeamNeoMerchantNum() {
        return addTeamNeoMerchantNum;
    }

    public List<TransactionMerchantProductBean> getProductBeans() {
        return productBeans;
    }

    public boolean isExpand() {
        return isExpand;
    }
}
