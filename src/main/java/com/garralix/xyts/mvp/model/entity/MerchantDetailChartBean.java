/*
 * Holds one chart point made of an amount and a month label, and shortens the label when it is
 * read.
 */
package com.garralix.xyts.mvp.model.entity;

public class MerchantDetailChartBean {
	private double amount;
	private String month;

	public double getAmount() {
		return amount;
	}

	public String getMonth() {
		// month must be set before calling, or split throws NullPointerException. With three or
		// more dash-separated parts, for example "a-b-c", the limit of 2 keeps everything after
		// the first dash, giving "b-c". "x-y" has only two parts and is returned unchanged.
		if (month.split("-").length > 2){
			return month.split("-", 2)[1];
		}
		return month;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setMonth(String month) {
		this.month = month;
	}
}
