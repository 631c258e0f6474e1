package com.garralix.xyts.mvp.model.entity;

/**
 * An income type in the wallet filter; isSelect marks the chosen one.
 */
public class WalletIncomeListTypeBean {
    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
