/*
 * Holds an initial detail summary as plain data. It groups personal amounts (total, t0, t1,
 * discount, other), monthly amounts, personal machine and transaction counts, and team figures
 * including team machine counts. Every field has a direct getter and setter, and no value is
 * derived from another, so totalAmount is not recomputed from t0Amount plus t1Amount. Only
 * getPartnerCreateTime guards against null, returning ""; every numeric field reads as 0 until
 * set.
 */
package com.garralix.xyts.mvp.model.entity;

public class PartnerDetailInitBean {

    private String partnerCreateTime;
    /**
     * These five amounts are independent doubles; if t0Amount is 3 and t1Amount is 4, totalAmount
     * still reads whatever was set, or 0 if nothing was.
     */
    private double totalAmount;
    private double t0Amount;
    private double t1Amount;
    private double discountAmount;
    private double otherAmount;
    /**
     * The monthly figures are kept apart from the running totals above and are not checked against
     * them.
     */
    private double monthT0Amount;
    private double monthTotalAmount;
    /**
     * These are the personal machine counts; the matching team counts come later in the three
     * machineTeam fields, in the same bind, no-bind, no-bind CTag order.
     */
    private int machineBindNum;
    private int machineNoBindNum;
    private int machineNoBindCTagNum;
    /**
     * Counts kept as ints beside the amounts; nothing here checks that t0Num is at most totalNum.
     */
    private int t0Num;
    private int totalNum;
    /**
     * teamAmountBefore is the only double among the team fields; the active and merchant figures
     * that follow are ints.
     */
    private double teamAmountBefore;
    private int teamActiveCurrent;
    private int teamActiveBefore;
    private int teamMerchantNum;
    private int machineTeamBindNum;
    private int machineTeamNoBindNum;
    private int machineTeamNoBindCTagNum;

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getMachineBindNum() {
        return machineBindNum;
    }

    public void setMachineBindNum(int machineBindNum) {
        this.machineBindNum = machineBindNum;
    }

    public int getMachineNoBindCTagNum() {
        return machineNoBindCTagNum;
    }

    public void setMachineNoBindCTagNum(int machineNoBindCTagNum) {
        this.machineNoBindCTagNum = machineNoBindCTagNum;
    }

    public int getMachineNoBindNum() {
        return machineNoBindNum;
    }

    public void setMachineNoBindNum(int machineNoBindNum) {
        this.machineNoBindNum = machineNoBindNum;
    }

    public int getMachineTeamBindNum() {
        return machineTeamBindNum;
    }

    public void setMachineTeamBindNum(int machineTeamBindNum) {
        this.machineTeamBindNum = machineTeamBindNum;
    }

    public int getMachineTeamNoBindCTagNum() {
        return machineTeamNoBindCTagNum;
    }

    public void setMachineTeamNoBindCTagNum(int machineTeamNoBindCTagNum) {
        this.machineTeamNoBindCTagNum = machineTeamNoBindCTagNum;
    }

    public int getMachineTeamNoBindNum() {
        return machineTeamNoBindNum;
    }

    public void setMachineTeamNoBindNum(int machineTeamNoBindNum) {
        this.machineTeamNoBindNum = machineTeamNoBindNum;
    }

    public double getMonthT0Amount() {
        return monthT0Amount;
    }

    public void setMonthT0Amount(double monthT0Amount) {
        this.monthT0Amount = monthT0Amount;
    }

    public double getMonthTotalAmount() {
        return monthTotalAmount;
    }

    public void setMonthTotalAmount(double monthTotalAmount) {
        this.monthTotalAmount = monthTotalAmount;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getPartnerCreateTime() {
        return partnerCreateTime == null ? "" : partnerCreateTime;
    }

    public void setPartnerCreateTime(String partnerCreateTime) {
        this.partnerCreateTime = partnerCreateTime;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public int getT0Num() {
        return t0Num;
    }

    public void setT0Num(int t0Num) {
        this.t0Num = t0Num;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public int getTeamActiveBefore() {
        return teamActiveBefore;
    }

    public void setTeamActiveBefore(int teamActiveBefore) {
        this.teamActiveBefore = teamActiveBefore;
    }

    public int getTeamActiveCurrent() {
        return teamActiveCurrent;
    }

    public void setTeamActiveCurrent(int teamActiveCurrent) {
        this.teamActiveCurrent = teamActiveCurrent;
    }

    public double getTeamAmountBefore() {
        return teamAmountBefore;
    }

    public void setTeamAmountBefore(double teamAmountBefore) {
        this.teamAmountBefore = teamAmountBefore;
    }

    public int getTeamMerchantNum() {
        return teamMerchantNum;
    }

    public void setTeamMerchantNum(int teamMerchantNum) {
        this.teamMerchantNum = teamMerchantNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
