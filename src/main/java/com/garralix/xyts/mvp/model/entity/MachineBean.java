/*
 * Holds one machine record: id, product type, status, move status, serial number and the rule it
 * is tied to, plus a local isAdd flag. Fields are read and written through plain getters and
 * setters, and the class is Serializable so an instance can be passed whole.
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class MachineBean implements Serializable {
    private int id;
    /**
     * productType, status, moveStatus and machineRuleId are boxed, so an absent value stays null;
     * unboxing one into an int without a check throws NullPointerException.
     */
    private Integer productType;
    private Integer status;
    private Integer moveStatus;

    private String sn;

    private String machineRuleName;
    private Integer machineRuleId;


    //是否是新增的
    private boolean isAdd;

    public int getId() {
        return id;
    }

    public Integer getMachineRuleId() {
        return machineRuleId;
    }

    public String getMachineRuleName() {
        // TextUtils.isEmpty is true for both null and "", so callers never get null here and need
        // no null check before display.
        return TextUtils.isEmpty(machineRuleName) ? "" : machineRuleName;
    }

    public Integer getMoveStatus() {
        return moveStatus;
    }

    public Integer getProductType() {
        return productType;
    }

    public String getSn() {
        // Same rule as getMachineRuleName: a null or empty sn reads back as "".
        return TextUtils.isEmpty(sn) ? "" : sn;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineRuleId(Integer machineRuleId) {
        this.machineRuleId = machineRuleId;
    }

    public void setMachineRuleName(String machineRuleName) {
        this.machineRuleName = machineRuleName;
    }

    public void setMoveStatus(Integer moveStatus) {
        this.moveStatus = moveStatus;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
