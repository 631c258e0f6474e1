/*
 * Mutable detail row for one device in a switch record, holding a serial number, product type code
 * and name, a status, a move flag and a remark. Two string getters never return null, but the
 * serial number getter can.
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

public class MachineSwitchRecordDetailBean {

	private int moveFlag;
	private int productType;
	private String productTypeName;
	private String remark;
	private String sn;
	private int status;

	public int getMoveFlag() {
		return moveFlag;
	}

	public int getProductType() {
		return productType;
	}

	public String getProductTypeName() {
		return TextUtils.isEmpty(productTypeName) ? "" : productTypeName;
	}

	/**
	 * Only null is turned into "". An empty remark is returned as is, so the result matches the
	 * isEmpty check above.
	 */
	public String getRemark() {
		return remark == null ? "" : remark;
	}

	/**
	 * No null guard, so this can return null when sn was never set.
	 */
	public String getSn() {
		return sn;
	}

	public int getStatus() {
		return status;
	}

	public void setMoveFlag(int moveFlag) {
		this.moveFlag = moveFlag;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
