package com.garralix.xyts.mvp.model.entity;

/**
 * The partner's bank card: its id (used for withdrawals), bank and card number.
 */
public class MyBankBean {
    private int id;
    private String bankName;
    private String cardNo;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
