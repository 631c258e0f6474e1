package com.garralix.xyts.mvp.model.entity;

/**
 * A product tab in the data screens: its name, icon and whether it is selected.
 */
public class DataTitleListBean {
    private String productName;
    private String productIcon;
    private boolean isSelect;

    public String getProductName() {
        return productName;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
