/*
 * Mutable record of one machine switch, carrying old and new rule ids and names, partner fields,
 * quantities, status and timestamps. It implements Serializable so whole instances can go through
 * Java serialization. String getters turn null or empty values into "" so callers can print them
 * directly. Integer and Object getters return exactly what was stored, which may be null.
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * For Java serialization to work, every non-null value in the Object-typed fields must itself be
 * serializable, or writing the object throws NotSerializableException.
 */
public class MachineSwitchRecordBean implements Serializable {

	private String createTime;
	/**
	 * Boxed Integer fields stay null when unset. Unboxing one of them, for example into an int or
	 * in arithmetic, then throws NullPointerException.
	 */
	private Integer id;
	private Integer newMachineRuleId;
	private String newMachineRuleName;
	private Integer oldMachineRuleId;
	private String oldMachineRuleName;
	private Integer partnerId;
	/**
	 * These fields are typed Object, so callers must check the runtime type before using the
	 * value.
	 */
	private Object partnerMobile;
	private Object partnerRealname;
	private Object partnerReferKey;
	private Integer quantity;
	private String remark;
	private Integer status;
	private Integer successNum;
	private Object updateTime;
	private Object userId;
	private Integer userType;

	/**
	 * TextUtils.isEmpty is true for both null and "", so a caller never gets null here. A missing
	 * time and an empty one look the same.
	 */
	public String getCreateTime() {
		return TextUtils.isEmpty(createTime) ? "" : createTime;
	}

	public Integer getId() {
		return id;
	}

	public Integer getNewMachineRuleId() {
		return newMachineRuleId;
	}

	public String getNewMachineRuleName() {
		return TextUtils.isEmpty(newMachineRuleName) ? "" : newMachineRuleName;
	}

	public Integer getOldMachineRuleId() {
		return oldMachineRuleId;
	}

	public String getOldMachineRuleName() {
		return TextUtils.isEmpty(oldMachineRuleName) ? "" : oldMachineRuleName;
	}

	public Integer getPartnerId() {
		return partnerId;
	}

	public Object getPartnerMobile() {
		return partnerMobile;
	}

	public Object getPartnerRealname() {
		return partnerRealname;
	}

	public Object getPartnerReferKey() {
		return partnerReferKey;
	}

	/**
	 * May return null. Compare against successNum only after a null check.
	 */
	public Integer getQuantity() {
		return quantity;
	}

	public String getRemark() {
		return TextUtils.isEmpty(remark) ? "" : remark;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getSuccessNum() {
		return successNum;
	}

	/**
	 * Unlike createTime, this is returned as stored and is not turned into a string.
	 */
	public Object getUpdateTime() {
		return updateTime;
	}

	public Object getUserId() {
		return userId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setNewMachineRuleId(Integer newMachineRuleId) {
		this.newMachineRuleId = newMachineRuleId;
	}

	public void setNewMachineRuleName(String newMachineRuleName) {
		this.newMachineRuleName = newMachineRuleName;
	}

	public void setOldMachineRuleId(Integer oldMachineRuleId) {
		this.oldMachineRuleId = oldMachineRuleId;
	}

	public void setOldMachineRuleName(String oldMachineRuleName) {
		this.oldMachineRuleName = oldMachineRuleName;
	}

	public void setPartnerId(Integer partnerId) {
		this.partnerId = partnerId;
	}

	public void setPartnerMobile(Object partnerMobile) {
		this.partnerMobile = partnerMobile;
	}

	public void setPartnerRealname(Object partnerRealname) {
		this.partnerRealname = partnerRealname;
	}

	public void setPartnerReferKey(Object partnerReferKey) {
		this.partnerReferKey = partnerReferKey;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setSuccessNum(Integer successNum) {
		this.successNum = successNum;
	}

	public void setUpdateTime(Object updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(Object userId) {
		this.userId = userId;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}
}
