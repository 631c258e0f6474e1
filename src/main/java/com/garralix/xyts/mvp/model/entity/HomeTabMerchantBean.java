/*
 * Holds a current-month merchant count and a list of per-date counts. The counts are ints that
 * read 0 when absent. getDataList returns an empty list for null, and getDate returns "" for null.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeTabMerchantBean {

	private int currentMonthMerchantNum;
	private List<DataListBean> dataList;

	public int getCurrentMonthMerchantNum() { return currentMonthMerchantNum; }

	/**
	 * A new empty list is returned on each call while the field is null; entries added to it are
	 * lost unless passed to setDataList.
	 */
	public List<DataListBean> getDataList() { return dataList == null ? new ArrayList<>() : dataList; }

	public void setCurrentMonthMerchantNum(int currentMonthMerchantNum) { this.currentMonthMerchantNum = currentMonthMerchantNum; }

	public void setDataList(List<DataListBean> dataList) { this.dataList = dataList; }

	public static class DataListBean {
		private String date;
		private int merchantNum;

		public String getDate() { return date == null ? "" : date; }

		public int getMerchantNum() { return merchantNum; }

		public void setDate(String date) { this.date = date; }

		public void setMerchantNum(int merchantNum) { this.merchantNum = merchantNum; }
	}
}
