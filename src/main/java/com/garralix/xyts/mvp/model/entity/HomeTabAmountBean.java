/*
 * Holds a boxed current-month total, which may be null, and a list of dated amounts. getDataList
 * gives an empty list instead of null, and each entry's getDate gives "" instead of null.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAmountBean {

	private Double currentMonthTotalAmount;
	private List<DataListBean> dataList;

	public Double getCurrentMonthTotalAmount() { return currentMonthTotalAmount; }

	/**
	 * The fallback list is new on each call and never stored, so adding to it has no effect on
	 * this bean.
	 */
	public List<DataListBean> getDataList() { return dataList == null ? new ArrayList<>() : dataList; }

	public void setCurrentMonthTotalAmount(Double currentMonthTotalAmount) { this.currentMonthTotalAmount = currentMonthTotalAmount; }

	public void setDataList(List<DataListBean> dataList) { this.dataList = dataList; }

	public static class DataListBean {
		private double amount;
		private String date;

		public double getAmount() { return amount; }

		public String getDate() { return date == null ? "" : date; }

		public void setAmount(double amount) { this.amount = amount; }

		public void setDate(String date) { this.date = date; }
	}
}
