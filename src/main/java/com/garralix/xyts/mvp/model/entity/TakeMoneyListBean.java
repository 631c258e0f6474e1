package com.garralix.xyts.mvp.model.entity;

/**
 * A row of the withdrawal list: a month header (isHeader, month) or a withdrawal with
 * its time, amount and status (0 checking, 1 paying, 2 failed, 3 paid).
 */
public class TakeMoneyListBean {
    private boolean isHeader;
    private String month;
    private String createTime;
    private double amount;
    private int status;
    private boolean hasBottomLine;

    public boolean isHeader() {
        return isHeader;
    }

    public String getMonth() {
        return month;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasBottomLine() {
        return hasBottomLine;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
    }
}
