package com.garralix.xyts.mvp.model.entity;

/**
 * A merchant's trading data; its trades are TradeDataBean rows.
 */
public class BusinessMasterBean {

    /**
     * One trade with its fee, card type (0 credit, 1 debit, 2 other, 3 discount) and the
     * profit range it earned. The rates are text, "--" when there is none.
     */
    public static class TradeDataBean {
        private double amount;
        private double fee;
        private int tradeType;
        private double minProfit;
        private String minTradeRate;
        private double maxProfit;
        private String maxTradeRate;
        private String tradeDate;
        private String machineSn;

        public double getAmount() {
            return amount;
        }

        public double getFee() {
            return fee;
        }

        public int getTradeType() {
            return tradeType;
        }

        public double getMinProfit() {
            return minProfit;
        }

        public String getMinTradeRate() {
            return minTradeRate;
        }

        public double getMaxProfit() {
            return maxProfit;
        }

        public String getMaxTradeRate() {
            return maxTradeRate;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getMachineSn() {
            return machineSn;
        }
    }
}
