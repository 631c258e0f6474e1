/*
 * Holds one month's income for the wallet: text totals at the top, then a list of per-product rows
 * with their own and team amounts. The outer fields are read-only. The nested rows add a single
 * setter, so a list can open or close one product's detail by changing the row it already holds.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.List;

/**
 * A month's income detail: totals (as text), grant time, grade and the income per product.
 */
public class WalletIncomeListDetailBean {
    private String month;
    /**
     * The month-level totals are Strings, while each product row's totalBenefit is a double.
     * Comparing or summing them means parsing the text first, and any formatting is kept exactly
     * as received.
     */
    private String totalBenefit;
    private String benefit;
    private String grantTime;
    private String incomeGradeName;
    /**
     * Has no initializer and no setter, so it stays null if never assigned, and callers that loop
     * over it meet a NullPointerException in that case.
     */
    private List<IncomeProductListBean> incomeProductList;

    public String getMonth() {
        return month;
    }

    public String getTotalBenefit() {
        return totalBenefit;
    }

    public String getBenefit() {
        return benefit;
    }

    public String getGrantTime() {
        return grantTime;
    }

    public String getIncomeGradeName() {
        return incomeGradeName;
    }

    public List<IncomeProductListBean> getIncomeProductList() {
        return incomeProductList;
    }

    /**
     * Income of one product, own (self) and team (sub), and whether its detail is open.
     */
    public static class IncomeProductListBean {
        private String productName;
        private double totalBenefit;
        /**
         * selfT0Num is an int count kept beside the double amounts; nothing links it to
         * selfT0Amount.
         */
        private int selfT0Num;
        private double selfAmount;
        private double selfT0Amount;
        private double selfT1Amount;
        /**
         * The sub fields mirror the self fields for the team side, and manageBenefit is stored on
         * its own, not derived from them.
         */
        private int subT0Num;
        private double subAmount;
        private double subT0Amount;
        private double subT1Amount;
        private double manageBenefit;
        /**
         * Defaults to false, so every product's detail starts closed until setShow(true) is
         * called.
         */
        private boolean isShow;

        public String getProductName() {
            return productName;
        }

        public double getTotalBenefit() {
            return totalBenefit;
        }

        public int getSelfT0Num() {
            return selfT0Num;
        }

        public double getSelfAmount() {
            return selfAmount;
        }

        public double getSelfT0Amount() {
            return selfT0Amount;
        }

        public double getSelfT1Amount() {
            return selfT1Amount;
        }

        public int getSubT0Num() {
            return subT0Num;
        }

        public double getSubAmount() {
            return subAmount;
        }

        public double getSubT0Amount() {
            return subT0Amount;
        }

        public double getSubT1Amount() {
            return subT1Amount;
        }

        public double getManageBenefit() {
            return manageBenefit;
        }

        public boolean isShow() {
            return isShow;
        }

        /**
         * The only mutator in this file; flipping it changes the same row object a list already
         * holds, so no new row is built.
         */
        public void setShow(boolean show) {
            this.isShow = show;
        }
    }
}
