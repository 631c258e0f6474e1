/*
 * Holds an account summary as plain data. It has five amount groups (income, reach bonus, other
 * bonus, simFee, deposit), each stored as an id, a double amount and an int cash status, followed
 * by a total, bank details and cash-drawing limits. Nothing here computes or checks one field from
 * another. totalAmount is whatever was set, not a sum of the five amounts, and the min, max and
 * ratio fields are not applied to drawCashAmount or withdrawAmount by this class. Only the two
 * String getters have logic, turning null or empty into "".
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

public class PartnerAccountBean {

    /**
     * Each group repeats the shape id, amount, cash status; the status ints are stored and
     * returned without interpretation.
     */
    private int incomeId;
    private double incomeAmount;
    private int incomeCashStatus;
    private int reachBonusId;
    private double reachBonusAmount;
    private int reachBonusCashStatus;
    private int otherBonusId;
    private double otherBonusAmount;
    private int otherBonusCashStatus;
    private int simFeeId;
    private double simFeeAmount;
    private int simFeeCashStatus;
    private int depositId;
    private double depositAmount;
    private int depositCashStatus;
    /**
     * Set independently of the five group amounts above; for example, setting incomeAmount to 10
     * leaves totalAmount unchanged.
     */
    private double totalAmount;
    private int bankId;
    private String bankName;
    private String cardNo;
    /**
     * The min, max and ratio here are plain data; any check of a requested amount against them, or
     * any use of the ratio, has to happen in the caller.
     */
    private double minDrawCashAmount;
    private double maxDrawCashAmount;
    private double drawCashRatio;
    private double drawCashAmount;
    /**
     * withdrawAmount and drawCashAmount are separate fields with no link between them in this
     * class.
     */
    private double withdrawAmount;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing bank name and an empty one
     * both read back as "".
     */
    public String getBankName() {
        return TextUtils.isEmpty(bankName) ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return TextUtils.isEmpty(cardNo) ? "" : cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getDepositCashStatus() {
        return depositCashStatus;
    }

    public void setDepositCashStatus(int depositCashStatus) {
        this.depositCashStatus = depositCashStatus;
    }

    public int getDepositId() {
        return depositId;
    }

    public void setDepositId(int depositId) {
        this.depositId = depositId;
    }

    public double getDrawCashAmount() {
        return drawCashAmount;
    }

    public void setDrawCashAmount(double drawCashAmount) {
        this.drawCashAmount = drawCashAmount;
    }

    public double getDrawCashRatio() {
        return drawCashRatio;
    }

    public void setDrawCashRatio(double drawCashRatio) {
        this.drawCashRatio = drawCashRatio;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(double incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public int getIncomeCashStatus() {
        return incomeCashStatus;
    }

    public void setIncomeCashStatus(int incomeCashStatus) {
        this.incomeCashStatus = incomeCashStatus;
    }

    public int getIncomeId() {
        return incomeId;
    }

    public void setIncomeId(int incomeId) {
        this.incomeId = incomeId;
    }

    public double getMaxDrawCashAmount() {
        return maxDrawCashAmount;
    }

    public void setMaxDrawCashAmount(double maxDrawCashAmount) {
        this.maxDrawCashAmount = maxDrawCashAmount;
    }

    public double getMinDrawCashAmount() {
        return minDrawCashAmount;
    }

    public void setMinDrawCashAmount(double minDrawCashAmount) {
        this.minDrawCashAmount = minDrawCashAmount;
    }

    public double getOtherBonusAmount() {
        return otherBonusAmount;
    }

    public void setOtherBonusAmount(double otherBonusAmount) {
        this.otherBonusAmount = otherBonusAmount;
    }

    public int getOtherBonusCashStatus() {
        return otherBonusCashStatus;
    }

    public void setOtherBonusCashStatus(int otherBonusCashStatus) {
        this.otherBonusCashStatus = otherBonusCashStatus;
    }

    public int getOtherBonusId() {
        return otherBonusId;
    }

    public void setOtherBonusId(int otherBonusId) {
        this.otherBonusId = otherBonusId;
    }

    public double getReachBonusAmount() {
        return reachBonusAmount;
    }

    public void setReachBonusAmount(double reachBonusAmount) {
        this.reachBonusAmount = reachBonusAmount;
    }

    public int getReachBonusCashStatus() {
        return reachBonusCashStatus;
    }

    public void setReachBonusCashStatus(int reachBonusCashStatus) {
        this.reachBonusCashStatus = reachBonusCashStatus;
    }

    public int getReachBonusId() {
        return reachBonusId;
    }

    public void setReachBonusId(int reachBonusId) {
        this.reachBonusId = reachBonusId;
    }

    public double getSimFeeAmount() {
        return simFeeAmount;
    }

    public void setSimFeeAmount(double simFeeAmount) {
        this.simFeeAmount = simFeeAmount;
    }

    public int getSimFeeCashStatus() {
        return simFeeCashStatus;
    }

    public void setSimFeeCashStatus(int simFeeCashStatus) {
        this.simFeeCashStatus = simFeeCashStatus;
    }

    public int getSimFeeId() {
        return simFeeId;
    }

    public void setSimFeeId(int simFeeId) {
        this.simFeeId = simFeeId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
