package com.garralix.xyts.mvp.model.entity;

/**
 * Machines in and out of the store, per product.
 */
public class TMSMachineBean {

    /**
     * Machines taken in for a product.
     */
    public static class EnterProductListBean {
        private String productName;
        private int enterCount;

        public String getProductName() {
            return productName;
        }

        public int getEnterCount() {
            return enterCount;
        }
    }

    /**
     * Machines sent out for a product.
     */
    public static class OutProductListBean {
        private String productName;
        private int outCount;

        public String getProductName() {
            return productName;
        }

        public int getOutCount() {
            return outCount;
        }
    }
}
