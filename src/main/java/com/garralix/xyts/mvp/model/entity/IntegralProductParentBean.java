package com.garralix.xyts.mvp.model.entity;

/**
 * A product type machines can be exchanged for, with its products.
 */
public class IntegralProductParentBean {
    private String productTypeName;
    private boolean isSelect;

    public String getProductTypeName() {
        return productTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * A product of that type; isSelect marks the chosen one.
     */
    public static class IntegralProductBean {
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
