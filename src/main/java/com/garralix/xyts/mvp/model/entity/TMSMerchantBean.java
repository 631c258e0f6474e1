package com.garralix.xyts.mvp.model.entity;

/**
 * New merchants per product; ProductListBean rows.
 */
public class TMSMerchantBean {

    /**
     * New merchants of a product, the partner's own and the team's.
     */
    public static class ProductListBean {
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
}
