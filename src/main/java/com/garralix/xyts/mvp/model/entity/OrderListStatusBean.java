/*
 * Holds one selectable list option: a name, an int type and a selection flag that setSelect writes
 * and isSelect reads. The fields are package-private.
 */
package com.garralix.xyts.mvp.model.entity;

public class OrderListStatusBean {
    String name;
    int type;
    boolean isSelect;

    public String getName() {
        return name == null ? "" : name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
