/*
 * Holds one merchant record: identity data, bank and branch location codes, three id-card pictures
 * and a settlement picture, plus a status and a reason. Most string getters return an empty string
 * for null, but the picture id getters return the raw value. Each picture has a url field and a
 * bitmap getter. That getter returns null for a null or empty url; otherwise it passes the url to
 * BitmapLoader.loadBitmap. Nothing in this class keeps the loaded bitmap. getSettlementName is the
 * only getter whose result comes from another field.
 */
package com.garralix.xyts.mvp.model.entity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.garralix.xyts.app.view.BitmapLoader;

public class HFMerchantRecordDetailBean {

	/**
	 * Named with a capital letter, like BranchCityCode and BranchProCode. Its getter and setter
	 * use lower-case accessor names, and the setter can assign without this because the parameter
	 * name differs only in case.
	 */
	private String Vcode;
	private String areaName;
	private String bankAreaName;
	private String bankCityCode;
	private String bankCode;
	private String bankName;
	private String bankProCode;
	private String BranchCityCode;
	private String branchCode;
	private String branchName;
	private String BranchProCode;
	private String cardNo;
	private String cityCode;
	private String idCard;
	private String idCardEnd;
	/**
	 * Each id-card picture is stored as an id plus a url. The url getters default to an empty
	 * string, but the id getters return null when unset.
	 */
	private String idCardPic0Id;
	private String idCardPic0Url;
	private String idCardPic1Id;
	private String idCardPic1Url;
	private String idCardPic2Id;
	private String idCardPic2Url;
	private String idCardStart;
	private String machineSns;
	private String mcc;
	private String mccName;
	/**
	 * The int fields merchantId, settlementType and status read 0 when never set, so 0 cannot be
	 * told apart from absent.
	 */
	private int merchantId;
	private String merchantName;
	private String mobile;
	private String provCode;
	private String realname;
	private String reason;
	private String settlementName;
	private String settlementPicId;
	private String settlementPicUrl;
	private int settlementType;
	private int status;

	public String getAreaName() {
		return areaName == null ? "" : areaName;
	}

	public String getBankAreaName() {
		return bankAreaName == null ? "" : bankAreaName;
	}

	public String getBankCityCode() {
		return bankCityCode == null ? "" : bankCityCode;
	}

	public String getBankCode() {
		return bankCode == null ? "" : bankCode;
	}

	public String getBankName() {
		return bankName == null ? "" : bankName;
	}

	public String getBankProCode() {
		return bankProCode == null ? "" : bankProCode;
	}

	public String getBranchCityCode() { return BranchCityCode == null ? "" : BranchCityCode; }

	public String getBranchCode() {
		return branchCode == null ? "" : branchCode;
	}

	public String getBranchName() {
		return branchName == null ? "" : branchName;
	}

	public String getBranchProCode() { return BranchProCode == null ? "" : BranchProCode; }

	public String getCardNo() {
		return cardNo == null ? "" : cardNo;
	}

	public String getCityCode() {
		return cityCode == null ? "" : cityCode;
	}

	public String getIdCard() {
		return idCard == null ? "" : idCard;
	}

	public String getIdCardEnd() {
		return idCardEnd == null ? "" : idCardEnd;
	}

	public Bitmap getIdCardPic0BitMap() {
		// TextUtils.isEmpty treats null and "" alike, so a missing url returns null before
		// BitmapLoader is reached. The raw field is tested here, not getIdCardPic0Url.
		if (TextUtils.isEmpty(idCardPic0Url))
			return null;
		// The result is not stored in a field, so each call goes through BitmapLoader.loadBitmap
		// again.
		return BitmapLoader.loadBitmap(idCardPic0Url);
	}

	public String getIdCardPic0Id() {
		// Returns null when unset, unlike the url getter below it.
		return idCardPic0Id;
	}

	public String getIdCardPic0Url() {
		return idCardPic0Url == null ? "" : idCardPic0Url;
	}

	public Bitmap getIdCardPic1BitMap() {
		// The same null-or-empty guard as the first picture, applied to idCardPic1Url.
		if (TextUtils.isEmpty(idCardPic1Url))
			return null;
		return BitmapLoader.loadBitmap(idCardPic1Url);
	}

	public String getIdCardPic1Id() {
		return idCardPic1Id;
	}

	public String getIdCardPic1Url() {
		return idCardPic1Url == null ? "" : idCardPic1Url;
	}

	public Bitmap getIdCardPic2BitMap() {
		// The same null-or-empty guard, applied to idCardPic2Url.
		if (TextUtils.isEmpty(idCardPic2Url))
			return null;
		return BitmapLoader.loadBitmap(idCardPic2Url);
	}

	public String getIdCardPic2Id() {
		return idCardPic2Id;
	}

	public String getIdCardPic2Url() {
		return idCardPic2Url == null ? "" : idCardPic2Url;
	}

	public String getIdCardStart() {
		return idCardStart == null ? "" : idCardStart;
	}

	public String getMachineSns() {
		return machineSns == null ? "" : machineSns;
	}

	public String getMcc() { return mcc == null ? "" : mcc; }

	public String getMccName() {
		return mccName == null ? "" : mccName;
	}

	public int getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName == null ? "" : merchantName;
	}

	public String getMobile() {
		return mobile == null ? "" : mobile;
	}

	public String getProvCode() {
		return provCode == null ? "" : provCode;
	}

	public String getRealname() {
		return realname == null ? "" : realname;
	}

	public String getReason() {
		return reason == null ? "" : reason;
	}

	// Falls back to the real name when no settlement name is set
	public String getSettlementName() {
		// Only a null settlementName triggers the fallback; an empty string is returned as it is.
		// The fallback reads the raw realname field, so the result is null when both are null,
		// whereas getRealname would give "".
		return settlementName == null ? realname : settlementName;
	}

	public Bitmap getSettlementPicBitMap() {
		// The settlement picture follows the same rule: a null or empty url gives null without
		// loading anything.
		if (TextUtils.isEmpty(settlementPicUrl))
			return null;
		return BitmapLoader.loadBitmap(settlementPicUrl);
	}

	public String getSettlementPicId() {
		// No null fallback here, unlike getSettlementPicUrl.
		return settlementPicId;
	}

	public String getSettlementPicUrl() {
		return settlementPicUrl == null ? "" : settlementPicUrl;
	}

	public int getSettlementType() {
		return settlementType;
	}

	public int getStatus() {
		return status;
	}

	public String getVcode() {
		return Vcode == null ?"":Vcode;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setBankAreaName(String bankAreaName) {
		this.bankAreaName = bankAreaName;
	}

	public void setBankCityCode(String bankCityCode) {
		this.bankCityCode = bankCityCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankProCode(String bankProCode) {
		this.bankProCode = bankProCode;
	}

	public void setBranchCityCode(String branchCityCode) { BranchCityCode = branchCityCode; }

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setBranchProCode(String branchProCode) { BranchProCode = branchProCode; }

	public void setCardNo(String cardNo) { this.cardNo = cardNo; }

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setIdCardEnd(String idCardEnd) {
		this.idCardEnd = idCardEnd;
	}

	public void setIdCardPic0Id(String idCardPic0Id) {
		this.idCardPic0Id = idCardPic0Id;
	}

	public void setIdCardPic0Url(String idCardPic0Url) {
		this.idCardPic0Url = idCardPic0Url;
	}

	public void setIdCardPic1Id(String idCardPic1Id) {
		this.idCardPic1Id = idCardPic1Id;
	}

	public void setIdCardPic1Url(String idCardPic1Url) {
		this.idCardPic1Url = idCardPic1Url;
	}

	public void setIdCardPic2Id(String idCardPic2Id) {
		this.idCardPic2Id = idCardPic2Id;
	}

	public void setIdCardPic2Url(String idCardPic2Url) {
		this.idCardPic2Url = idCardPic2Url;
	}

	public void setIdCardStart(String idCardStart) {
		this.idCardStart = idCardStart;
	}

	public void setMachineSns(String machineSns) {
		this.machineSns = machineSns;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public void setMccName(String mccName) {
		this.mccName = mccName;
	}

	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}

	public void setRealname(String realname) {
		// Also feeds getSettlementName for as long as settlementName is null.
		this.realname = realname;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setSettlementName(String settlementName) {
		// Passing null brings back the fallback to realname in getSettlementName; passing "" does
		// not.
		this.settlementName = settlementName;
	}

	public void setSettlementPicId(String settlementPicId) {
		this.settlementPicId = settlementPicId;
	}

	public void setSettlementPicUrl(String settlementPicUrl) {
		// Setting an empty string here makes getSettlementPicBitMap return null, exactly as null
		// does.
		this.settlementPicUrl = settlementPicUrl;
	}

	public void setSettlementType(int settlementType) {
		this.settlementType = settlementType;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setVcode(String vcode) {
		Vcode = vcode;
	}
}
