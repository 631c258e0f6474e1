package com.garralix.xyts.mvp.model.entity;

/**
 * A choice on the goods detail screen; isSelect marks the chosen one.
 */
public class GoodDetailBean {
    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
