package com.garralix.xyts.mvp.model.entity;

/**
 * A bank in the bank-name list: the id sent with the card, and the name shown.
 */
public class BankNameListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
