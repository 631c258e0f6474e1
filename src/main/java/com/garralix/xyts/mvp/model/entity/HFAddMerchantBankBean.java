/*
 * Holds one bank entry as six string fields with plain getters and setters, none of which
 * substitutes a default for null. Implementing IPickerViewData lets the PickerView library show
 * the entry in a picker wheel, using the text that getPickerViewText returns.
 */
package com.garralix.xyts.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class HFAddMerchantBankBean implements IPickerViewData {

	private String bankId;
	private String bankName;
	private String bankShortName;
	private String bankStat;
	private String hfBankId;
	private String hfBankName;

	public String getBankId() {
		return bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankShortName() {
		return bankShortName;
	}

	public String getBankStat() {
		return bankStat;
	}

	public String getHfBankId() {
		return hfBankId;
	}

	public String getHfBankName() {
		return hfBankName;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankShortName(String bankShortName) {
		this.bankShortName = bankShortName;
	}

	public void setBankStat(String bankStat) {
		this.bankStat = bankStat;
	}

	public void setHfBankId(String hfBankId) {
		this.hfBankId = hfBankId;
	}

	public void setHfBankName(String hfBankName) {
		this.hfBankName = hfBankName;
	}

	@Override
	public String getPickerViewText() {
		// The picker text is bankName alone, so an entry without a bank name returns null here;
		// bankShortName and the other names are not used.
		return bankName;
	}
}
