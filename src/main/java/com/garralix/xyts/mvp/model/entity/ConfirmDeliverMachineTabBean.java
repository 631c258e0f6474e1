package com.garralix.xyts.mvp.model.entity;

/**
 * A product tab on the confirm-delivery screen; isSelect marks the open tab.
 */
public class ConfirmDeliverMachineTabBean {
    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
