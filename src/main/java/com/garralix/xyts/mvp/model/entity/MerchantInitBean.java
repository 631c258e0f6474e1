/*
 * Holds merchant details: identity strings, product type, monthly total and a nested MerchantData
 * with trade totals and limits. All string getters in both classes turn null into "" but return an
 * empty string unchanged. Numeric fields default to 0 and are never validated. The nested object
 * is not created here and has to be supplied through setMerchantData.
 */
package com.garralix.xyts.mvp.model.entity;

public class MerchantInitBean {

	private String firstTradeTime;
	private int id;
	private String machineSn;
	private String marketRuleName;
	/**
	 * Remains null until setMerchantData is called. Nothing in this class creates it.
	 */
	private MerchantData merchantData;
	private String mobile;
	private String mobileBlur;
	private int productType;
	private String realname;
	private double totalAmountMonth;
	private String typeName;

	/**
	 * Only null is replaced. Unlike the TextUtils.isEmpty guards used by other beans, a non-null
	 * value such as "" is passed through as is.
	 */
	public String getFirstTradeTime() {
		return firstTradeTime == null ? "" : firstTradeTime;
	}

	public int getId() {
		return id;
	}

	public String getMachineSn() {
		return machineSn == null ? "" : machineSn;
	}

	public String getMarketRuleName() {
		return marketRuleName == null ? "" : marketRuleName;
	}

	/**
	 * Can return null, so check before calling MerchantData getters through it.
	 */
	public MerchantData getMerchantData() {
		return merchantData;
	}

	/**
	 * The plain mobile and mobileBlur are stored independently. Setting one does not derive or
	 * update the other.
	 */
	public String getMobile() {
		return mobile == null ? "" : mobile;
	}

	public String getMobileBlur() {
		return mobileBlur == null ? "" : mobileBlur;
	}

	public int getProductType() {
		return productType;
	}

	public String getRealname() {
		return realname == null ? "" : realname;
	}

	/**
	 * Stored as double, so sums of amounts are subject to floating-point rounding, for example 0.1
	 * + 0.2 gives 0.30000000000000004.
	 */
	public double getTotalAmountMonth() {
		return totalAmountMonth;
	}

	public String getTypeName() {
		return typeName == null ? "" : typeName;
	}

	public void setFirstTradeTime(String firstTradeTime) {
		this.firstTradeTime = firstTradeTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMachineSn(String machineSn) {
		this.machineSn = machineSn;
	}

	public void setMarketRuleName(String marketRuleName) {
		this.marketRuleName = marketRuleName;
	}

	public void setMerchantData(MerchantData merchantData) {
		this.merchantData = merchantData;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobileBlur(String mobileBlur) {
		this.mobileBlur = mobileBlur;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setTotalAmountMonth(double totalAmountMonth) {
		this.totalAmountMonth = totalAmountMonth;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**
	 * Non-static inner class, so each instance is tied to an enclosing MerchantInitBean. Java code
	 * creating one directly must write outer.new MerchantData().
	 */
	public class MerchantData {

		private double alipayAmount;
		private double creditDoubleFeeAmount;
		private double creditT0Amount;
		private double debitDoubleFeeAmount;
		private double debitT0Amount;
		private String lastTradeTime;
		/**
		 * Min and max pairs are plain fields. Nothing enforces min <= max or a relation to
		 * totalAmount.
		 */
		private double scanCreditMaxAmount;
		private double scanCreditMinAmount;
		private double scanDebitMaxAmount;
		private double scanDebitMinAmount;
		private double totalAmount;
		/**
		 * A count kept separately from totalAmount. Neither value is computed from the other here.
		 */
		private int totalNum;
		private double wxpayAmount;

		public double getAlipayAmount() {
			return alipayAmount;
		}

		public double getCreditDoubleFeeAmount() {
			return creditDoubleFeeAmount;
		}

		public double getCreditT0Amount() {
			return creditT0Amount;
		}

		public double getDebitDoubleFeeAmount() {
			return debitDoubleFeeAmount;
		}

		public double getDebitT0Amount() {
			return debitT0Amount;
		}

		/**
		 * Returns "" when the time was never set, the same as an explicitly empty value.
		 */
		public String getLastTradeTime() {
			return lastTradeTime == null ? "" : lastTradeTime;
		}

		public double getScanCreditMaxAmount() {
			return scanCreditMaxAmount;
		}

		public double getScanCreditMinAmount() {
			return scanCreditMinAmount;
		}

		public double getScanDebitMaxAmount() {
			return scanDebitMaxAmount;
		}

		public double getScanDebitMinAmount() {
			return scanDebitMinAmount;
		}

		public double getTotalAmount() {
			return totalAmount;
		}

		public int getTotalNum() {
			return totalNum;
		}

		public double getWxpayAmount() {
			return wxpayAmount;
		}

		public void setAlipayAmount(double alipayAmount) {
			this.alipayAmount = alipayAmount;
		}

		public void setCreditDoubleFeeAmount(double creditDoubleFeeAmount) {
			this.creditDoubleFeeAmount = creditDoubleFeeAmount;
		}

		public void setCreditT0Amount(double creditT0Amount) {
			this.creditT0Amount = creditT0Amount;
		}

		public void setDebitDoubleFeeAmount(double debitDoubleFeeAmount) {
			this.debitDoubleFeeAmount = debitDoubleFeeAmount;
		}

		public void setDebitT0Amount(double debitT0Amount) {
			this.debitT0Amount = debitT0Amount;
		}

		public void setLastTradeTime(String lastTradeTime) {
			this.lastTradeTime = lastTradeTime;
		}

		public void setScanCreditMaxAmount(double scanCreditMaxAmount) {
			this.scanCreditMaxAmount = scanCreditMaxAmount;
		}

		public void setScanCreditMinAmount(double scanCreditMinAmount) {
			this.scanCreditMinAmount = scanCreditMinAmount;
		}

		public void setScanDebitMaxAmount(double scanDebitMaxAmount) {
			this.scanDebitMaxAmount = scanDebitMaxAmount;
		}

		public void setScanDebitMinAmount(double scanDebitMinAmount) {
			this.scanDebitMinAmount = scanDebitMinAmount;
		}

		public void setTotalAmount(double totalAmount) {
			this.totalAmount = totalAmount;
		}

		public void setTotalNum(int totalNum) {
			this.totalNum = totalNum;
		}

		public void setWxpayAmount(double wxpayAmount) {
			this.wxpayAmount = wxpayAmount;
		}
	}
}
