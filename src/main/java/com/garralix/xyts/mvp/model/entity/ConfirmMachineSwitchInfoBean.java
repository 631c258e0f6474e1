package com.garralix.xyts.mvp.model.entity;

/**
 * What a machine switch is confirmed with; its products are ProductListBean rows.
 */
public class ConfirmMachineSwitchInfoBean {

    /**
     * A product to switch to; isSelect marks the chosen one.
     */
    public static class ProductListBean {
        private String productName;
        private boolean isSelect;

        public String getProductName() {
            return productName;
        }

        public boolean isSelect() {
            return isSelect;
        }
    }
}
