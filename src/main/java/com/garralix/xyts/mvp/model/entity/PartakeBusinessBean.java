/*
 * Holds one product entry as plain data: text fields, amounts, int flags, timestamps kept as
 * strings and an untyped incomes list. No logic links one field to another. The String getters and
 * getIncomes substitute an empty value for null, so callers can render or iterate without null
 * checks, while the numeric fields read as 0 or false until set. Because the class implements
 * Serializable, every field it holds, including whatever the incomes list contains, must also be
 * serializable for an instance to be written out.
 */
package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartakeBusinessBean implements Serializable {

    private String productName;
    private String title;
    private String productIcon;
    private String detailUrl;
    private String productSign;
    /**
     * Both values are doubles here, whereas the detail bean keeps activePoint as an int, so moving
     * a value between the two needs an explicit conversion.
     */
    private double activeMoney;
    private double activePoint;
    private int status;
    /**
     * sort is the only boxed number, so unlike the int fields it can be null; getSort returns it
     * unchanged, and unboxing a null into an int throws NullPointerException.
     */
    private Integer sort;
    /**
     * These four int flags are stored and returned unchanged; nothing in this class gives their
     * values a meaning.
     */
    private int machineMoveProductEnter;
    private int pointExchangeEnter;
    private int addMerchantEnter;
    private int shopTicketEnter;
    private boolean isSelect;
    private String createTime;
    private String updateTime;
    private int id;
    /**
     * The element type is a wildcard, so entries read back only as Object and nothing but null can
     * be added through the returned list.
     */
    private List<?> incomes;
    private int productId;

    public double getActiveMoney() {
        return activeMoney;
    }

    public void setActiveMoney(double activeMoney) {
        this.activeMoney = activeMoney;
    }

    public double getActivePoint() {
        return activePoint;
    }

    public void setActivePoint(double activePoint) {
        this.activePoint = activePoint;
    }

    public int getAddMerchantEnter() {
        return addMerchantEnter;
    }

    public void setAddMerchantEnter(int addMerchantEnter) {
        this.addMerchantEnter = addMerchantEnter;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetailUrl() {
        return detailUrl == null ? "" : detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * When incomes is null, each call returns a new empty list that is not stored, so anything
     * added to it is lost; attach a list with setIncomes instead.
     */
    public List<?> getIncomes() {
        return incomes == null ? new ArrayList<>() : incomes;
    }

    public void setIncomes(List<?> incomes) {
        this.incomes = incomes;
    }

    public int getMachineMoveProductEnter() {
        return machineMoveProductEnter;
    }

    public void setMachineMoveProductEnter(int machineMoveProductEnter) {
        this.machineMoveProductEnter = machineMoveProductEnter;
    }

    public int getPointExchangeEnter() {
        return pointExchangeEnter;
    }

    public void setPointExchangeEnter(int pointExchangeEnter) {
        this.pointExchangeEnter = pointExchangeEnter;
    }

    public String getProductIcon() {
        return productIcon == null ? "" : productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSign() {
        return productSign == null ? "" : productSign;
    }

    public void setProductSign(String productSign) {
        this.productSign = productSign;
    }

    /**
     * Following the boolean bean pattern, isSelect/setSelect describe a property named "select" to
     * tools that derive names from methods, even though the field is isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getShopTicketEnter() {
        return shopTicketEnter;
    }

    public void setShopTicketEnter(int shopTicketEnter) {
        this.shopTicketEnter = shopTicketEnter;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
