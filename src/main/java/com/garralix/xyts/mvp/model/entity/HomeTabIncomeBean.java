/*
 * Holds a current-month income and a list of entries, each a date with an income amount. The total
 * and each entry's amount are boxed Doubles and can be null. getDataList and getDate fall back to
 * empty values.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeTabIncomeBean {

	private Double currentMonthIncome;
	private List<DataListBean> dataList;

	public Double getCurrentMonthIncome() { return currentMonthIncome; }

	public List<DataListBean> getDataList() { return dataList == null ? new ArrayList<>() : dataList; }

	public void setCurrentMonthIncome(Double currentMonthIncome) { this.currentMonthIncome = currentMonthIncome; }

	public void setDataList(List<DataListBean> dataList) { this.dataList = dataList; }

	public static class DataListBean {
		private String date;
		private Double incomeAmount;

		public String getDate() { return date == null ? "" : date; }

		/**
		 * Boxed, so this is null when absent, and unboxing it into a double throws a
		 * NullPointerException.
		 */
		public Double getIncomeAmount() { return incomeAmount; }

		public void setDate(String date) { this.date = date; }

		public void setIncomeAmount(Double incomeAmount) { this.incomeAmount = incomeAmount; }
	}
}
