package com.garralix.xyts.mvp.model.entity;

/**
 * New merchants of one product, the partner's own and the team's.
 */
public class TransactionMerchantProductBean {
    private String productName;
    private int neoMerchantNum;
    private int teamNeoMerchantNum;

    public String getProductName() {
        return productName;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }
}
