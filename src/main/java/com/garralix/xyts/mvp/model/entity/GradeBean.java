/*
 * Carries a balance, two more int counters, a list of strings and a list of SelListBean entries.
 * Each SelListBean holds a grade id, three texts, four int values and a selection flag. Getters
 * return stored values, with three exceptions: getGradeNumList returns a new empty list when the
 * field is unset, the three text getters of SelListBean return an empty string for null, and
 * getSelList returns null when nothing was set.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class GradeBean {

	private int balanceNum;  //余额
	private int showMoveCTag;
	private int cTagNum;
	private List<String> gradeNumList;
	private List<SelListBean> selList;

	public int getBalanceNum() {
		return balanceNum;
	}

	public List<String> getGradeNumList() {
		// The fallback list is created on each call and never stored, so anything added to it
		// while the field is null is lost; call setGradeNumList to keep entries.
		return gradeNumList == null ? new ArrayList<>() : gradeNumList;
	}

	public List<SelListBean> getSelList() {
		// Unlike getGradeNumList this returns null when no list was set, so callers must check for
		// null before iterating.
		return selList;
	}

	public int getShowMoveCTag() {
		return showMoveCTag;
	}

	public int getcTagNum() {
		return cTagNum;
	}

	public void setBalanceNum(int balanceNum) {
		this.balanceNum = balanceNum;
	}

	public void setGradeNumList(List<String> gradeNumList) {
		this.gradeNumList = gradeNumList;
	}

	public void setSelList(List<SelListBean> selList) {
		this.selList = selList;
	}

	public void setShowMoveCTag(int showMoveCTag) {
		this.showMoveCTag = showMoveCTag;
	}

	public void setcTagNum(int cTagNum) {
		this.cTagNum = cTagNum;
	}

	public static class SelListBean {
		private int gradeId;
		private String gradeMemo;
		private String gradeNotSelContent;
		private String gradeSelContent;
		private int incomeGradeNumV5;
		private int incomeGradeNumV7;
		/**
		 * Its accessors are isSelect() and setSelect(boolean) rather than names built from the
		 * full field name; it starts as false until set.
		 */
		private boolean isSelect;  //false:未选中，true：已选中
		private int isShow;
		private int useNum;

		public int getGradeId() {
			return gradeId;
		}

		public String getGradeMemo() {
			return gradeMemo == null ? "" : gradeMemo;
		}

		public String getGradeNotSelContent() {
			return gradeNotSelContent == null ? "" : gradeNotSelContent;
		}

		public String getGradeSelContent() {
			return gradeSelContent == null ? "" : gradeSelContent;
		}

		public int getIncomeGradeNumV5() {
			return incomeGradeNumV5;
		}

		public int getIncomeGradeNumV7() {
			return incomeGradeNumV7;
		}

		public int getIsShow() {
			return isShow;
		}

		public int getUseNum() {
			return useNum;
		}

		public boolean isSelect() {
			return isSelect;
		}

		public void setGradeId(int gradeId) {
			this.gradeId = gradeId;
		}

		public void setGradeMemo(String gradeMemo) {
			this.gradeMemo = gradeMemo;
		}

		public void setGradeNotSelContent(String gradeNotSelContent) {
			this.gradeNotSelContent = gradeNotSelContent;
		}

		public void setGradeSelContent(String gradeSelContent) {
			this.gradeSelContent = gradeSelContent;
		}

		public void setIncomeGradeNumV5(int incomeGradeNumV5) {
			this.incomeGradeNumV5 = incomeGradeNumV5;
		}

		public void setIncomeGradeNumV7(int incomeGradeNumV7) {
			this.incomeGradeNumV7 = incomeGradeNumV7;
		}

		public void setIsShow(int isShow) {
			this.isShow = isShow;
		}

		public void setSelect(boolean select) {
			isSelect = select;
		}

		public void setUseNum(int useNum) {
			this.useNum = useNum;
		}
	}
}
