/*
 * Holds one entry of seven string fields with plain accessors that return null when unset. As an
 * IPickerViewData it can fill a PickerView wheel, labelled through getPickerViewText.
 */
package com.garralix.xyts.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class HFAddMerchantRangeBean implements IPickerViewData {

	private String busCls;
	private String busDesc;
	private String indCls;
	private String mcc;
	private String mccCdExt;
	private String mccName;
	private String tmsmp;

	public String getBusCls() {
		return busCls;
	}

	public String getBusDesc() {
		return busDesc;
	}

	public String getIndCls() {
		return indCls;
	}

	public String getMcc() {
		return mcc;
	}

	public String getMccCdExt() {
		return mccCdExt;
	}

	public String getMccName() {
		return mccName;
	}

	public String getTmsmp() {
		return tmsmp;
	}

	public void setBusCls(String busCls) {
		this.busCls = busCls;
	}

	public void setBusDesc(String busDesc) {
		this.busDesc = busDesc;
	}

	public void setIndCls(String indCls) {
		this.indCls = indCls;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public void setMccCdExt(String mccCdExt) {
		this.mccCdExt = mccCdExt;
	}

	public void setMccName(String mccName) {
		this.mccName = mccName;
	}

	public void setTmsmp(String tmsmp) {
		this.tmsmp = tmsmp;
	}

	@Override
	public String getPickerViewText() {
		// The label is mccName only: the mcc code does not appear in it, and an entry without
		// mccName returns null here.
		return mccName;
	}
}
