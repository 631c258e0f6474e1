/*
 * Plain data holder for seven integer counts and flags about a machine replenishment selection. It
 * has only getters and setters and does no checking, so any field that is never set reads as 0,
 * and negative values are stored as given.
 */
package com.garralix.xyts.mvp.model.entity;

public class MachineSelectReplenishInfoBean {

	/**
	 * Nothing keeps these fields consistent with each other; callers that need one to depend on
	 * another must check that themselves.
	 */
	private int addBigpos;
	private int addUnBigpos;
	private int exchangeNum;
	private int pointExchangeNum;
	private int quantityFlag;
	private int tagNum;
	private int ticketExchangeNum;

	public int getAddBigpos() {
		return addBigpos;
	}

	public int getAddUnBigpos() {
		return addUnBigpos;
	}

	public int getExchangeNum() {
		return exchangeNum;
	}

	public int getPointExchangeNum() {
		return pointExchangeNum;
	}

	public int getQuantityFlag() {
		return quantityFlag;
	}

	public int getTagNum() {
		return tagNum;
	}

	public int getTicketExchangeNum() {
		return ticketExchangeNum;
	}

	public void setAddBigpos(int addBigpos) {
		this.addBigpos = addBigpos;
	}

	public void setAddUnBigpos(int addUnBigpos) {
		this.addUnBigpos = addUnBigpos;
	}

	public void setExchangeNum(int exchangeNum) {
		this.exchangeNum = exchangeNum;
	}

	public void setPointExchangeNum(int pointExchangeNum) {
		this.pointExchangeNum = pointExchangeNum;
	}

	public void setQuantityFlag(int quantityFlag) {
		this.quantityFlag = quantityFlag;
	}

	public void setTagNum(int tagNum) {
		this.tagNum = tagNum;
	}

	public void setTicketExchangeNum(int ticketExchangeNum) {
		this.ticketExchangeNum = ticketExchangeNum;
	}
}
