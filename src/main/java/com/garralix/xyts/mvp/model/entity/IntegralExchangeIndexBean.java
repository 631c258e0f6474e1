package com.garralix.xyts.mvp.model.entity;

/**
 * The points shop; its goods are PointGoodsListBean rows.
 */
public class IntegralExchangeIndexBean {

    /**
     * A goods item: name, price in points and images (comma separated, the first is shown).
     */
    public static class PointGoodsListBean {
        private String name;
        private double point;
        private String images;

        public String getName() {
            return name;
        }

        public double getPoint() {
            return point;
        }

        public String getImages() {
            return images;
        }
    }
}
