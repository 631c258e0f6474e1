package com.garralix.xyts.mvp.model.entity;

/**
 * A product to change machines to; isSelect marks the chosen one.
 */
public class SelectChangeProductBean {
    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
