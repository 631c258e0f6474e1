/*
 * Holds one income record: an amount, a creation time, a product name, a remark, a wallet log id,
 * a type, a typeId and a productId. The string getters use TextUtils.isEmpty, so they return ""
 * for both null and empty values. Only five fields have setters.
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

public class IncomeListBean {

	private double amount;
	private String createTime;
	private String productName;
	private String remark;
	/**
	 * The explicit 0 matches the default value of an int, so it changes nothing.
	 */
	private int walletLogId = 0;
	/**
	 * type 1 is an income statement and 2 a bonus; typeId is that record's id.
	 */
	private int type;
	/**
	 * Like type and productId, this field has a getter but no setter, and this class never assigns
	 * it. It reads 0 unless written from outside by reflection.
	 */
	private int typeId;
	private int productId;

	public double getAmount() { return amount; }

	public String getCreateTime() { return TextUtils.isEmpty(createTime) ? "" : createTime; }

	public String getProductName() { return TextUtils.isEmpty(productName) ? "" : productName; }

	public String getRemark() { return TextUtils.isEmpty(remark) ? "" : remark; }

	public int getWalletLogId() { return walletLogId; }

	public int getType() { return type; }

	public int getTypeId() { return typeId; }

	public int getProductId() { return productId; }

	public void setAmount(double amount) { this.amount = amount; }

	public void setCreateTime(String createTime) { this.createTime = createTime; }

	public void setProductName(String productName) { this.productName = productName; }

	public void setRemark(String remark) { this.remark = remark; }

	public void setWalletLogId(int walletLogId) { this.walletLogId = walletLogId; }
}
