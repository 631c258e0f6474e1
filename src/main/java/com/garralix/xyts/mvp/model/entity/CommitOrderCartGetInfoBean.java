package com.garralix.xyts.mvp.model.entity;

/**
 * The cart of an order being committed; its rows are CartListBean.
 */
public class CommitOrderCartGetInfoBean {

    /**
     * A goods row: images (comma separated, the first is shown), price, quantity, row
     * total and the subsidy usable per machine.
     */
    public static class CartListBean {
        private String goodsImages;
        private String goodsName;
        private String goodsTitle;
        private double goodsNowPrice;
        private int quantity;
        private double total;
        private double singleSubsidy;

        public String getGoodsImages() {
            return goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public double getGoodsNowPrice() {
            return goodsNowPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getTotal() {
            return total;
        }

        public double getSingleSubsidy() {
            return singleSubsidy;
        }
    }
}
