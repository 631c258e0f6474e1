/*
 * Holds a month label together with team merchant counts and team amounts, each for a day and for
 * a month, plus two more double values. The numbers are primitives that read 0 when absent. Only
 * the month getter substitutes a value, returning "" for a missing month.
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

public class HomeDataBean {

	private double merchantReach;
	private String month;
	private double simFeeAllot;
	private int teamMerchantNumDay;
	private int teamMerchantNumMonth;
	private double teamTotalAmountDay;
	private double teamTotalAmountMonth;

	public double getMerchantReach() { return merchantReach; }

	/**
	 * TextUtils.isEmpty covers both null and "", so the result is never null; any non-empty month
	 * is returned unchanged.
	 */
	public String getMonth() { return TextUtils.isEmpty(month) ? "" : month; }

	public double getSimFeeAllot() { return simFeeAllot; }

	public int getTeamMerchantNumDay() { return teamMerchantNumDay; }

	public int getTeamMerchantNumMonth() { return teamMerchantNumMonth; }

	public double getTeamTotalAmountDay() { return teamTotalAmountDay; }

	public double getTeamTotalAmountMonth() { return teamTotalAmountMonth; }

	public void setMerchantReach(double merchantReach) { this.merchantReach = merchantReach; }

	public void setMonth(String month) { this.month = month; }

	public void setSimFeeAllot(double simFeeAllot) { this.simFeeAllot = simFeeAllot; }

	public void setTeamMerchantNumDay(int teamMerchantNumDay) { this.teamMerchantNumDay = teamMerchantNumDay; }

	public void setTeamMerchantNumMonth(int teamMerchantNumMonth) { this.teamMerchantNumMonth = teamMerchantNumMonth; }

	public void setTeamTotalAmountDay(double teamTotalAmountDay) { this.teamTotalAmountDay = teamTotalAmountDay; }

	public void setTeamTotalAmountMonth(double teamTotalAmountMonth) { this.teamTotalAmountMonth = teamTotalAmountMonth; }
}
