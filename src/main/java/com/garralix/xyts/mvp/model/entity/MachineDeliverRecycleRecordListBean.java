/*
 * Holds one delivery or recycle record row: sender and receiver (partner id, name, mobile, refer
 * key), record type, status, allot mode, bind state, counts and timestamps. It has plain getters
 * and setters. Most string getters turn null into "", while createTime, machineSns and updateTime
 * come back as stored. machineSns and updateTime are typed Object, so callers must check the
 * runtime type before they use either value.
 */
package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;

public class MachineDeliverRecycleRecordListBean implements Serializable {

    /**
     * allotMode : 0
     * createTime : 2019-12-18
     * id : 0
     * incomeGradeRemark : xh
     * isBind : 0
     * machineSns : null
     * recMobile :
     * recRealname :
     * recReferKey :
     * receivePartnerId : 0
     * sendMobile :
     * sendPartnerId : 0
     * sendRealname :
     * sendReferKey :
     * status : 0
     * type : 1
     * updateTime : null
     */


    private int allotMode;
    /**
     * Returned without a null check, unlike the other string fields.
     */
    private String createTime;
    private int id;
    private String incomeGradeRemark;
    /**
     * Plain int flag, so it reads 0 when never set.
     */
    private int isBind;
    /**
     * Object-typed: whatever value is set here is passed through unchanged, so it may be null or
     * of any type.
     */
    private Object machineSns;
    /**
     * Starts as "", so a fresh instance reads empty. A setter can still store null here, and
     * getRecMobile maps that back to "".
     */
    private String recMobile = "";
    private String recRealname;
    private String recReferKey;
    private int receivePartnerId;
    /**
     * Same "" default and null handling as recMobile.
     */
    private String sendMobile = "";
    private int sendPartnerId;
    private String sendRealname;
    private int status;
    private int type;
    /**
     * Object-typed like machineSns; cast it only after an instanceof check.
     */
    private Object updateTime;
    private String sendReferKey;
    /**
     * purchaseNum and quantity are separate counts; both read 0 when never set.
     */
    private int purchaseNum;
    private int quantity;

    public int getAllotMode() {
        return allotMode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIncomeGradeRemark() {
        // Null becomes "", so the remark can be shown without a check.
        return incomeGradeRemark == null ? "" : incomeGradeRemark;
    }

    public int getIsBind() {
        return isBind;
    }

    public Object getMachineSns() {
        // No conversion is made; the stored Object is returned as is.
        return machineSns;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRecMobile() {
        // Together with the "" initializer, this getter never returns null.
        return recMobile == null ? "" : recMobile;
    }

    public String getRecRealname() {
        return recRealname == null ? "" : recRealname;
    }

    public String getRecReferKey() {
        return recReferKey == null ? "" : recReferKey;
    }

    public int getReceivePartnerId() {
        return receivePartnerId;
    }

    public String getSendMobile() {
        return sendMobile == null ? "" : sendMobile;
    }

    public int getSendPartnerId() {
        return sendPartnerId;
    }

    public String getSendRealname() {
        return sendRealname == null ? "" : sendRealname;
    }

    public String getSendReferKey() {
        return sendReferKey == null ? "" : sendReferKey;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAllotMode(int allotMode) {
        this.allotMode = allotMode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeGradeRemark(String incomeGradeRemark) {
        this.incomeGradeRemark = incomeGradeRemark;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setMachineSns(Object machineSns) {
        this.machineSns = machineSns;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecMobile(String recMobile) {
        this.recMobile = recMobile;
    }

    public void setRecRealname(String recRealname) {
        this.recRealname = recRealname;
    }

    public void setRecReferKey(String recReferKey) {
        this.recReferKey = recReferKey;
    }

    public void setReceivePartnerId(int receivePartnerId) {
        this.receivePartnerId = receivePartnerId;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public void setSendPartnerId(int sendPartnerId) {
        this.sendPartnerId = sendPartnerId;
    }

    public void setSendRealname(String sendRealname) {
        this.sendRealname = sendRealname;
    }

    public void setSendReferKey(String sendReferKey) {
        this.sendReferKey = sendReferKey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
