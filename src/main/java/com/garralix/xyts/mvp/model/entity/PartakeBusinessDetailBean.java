/*
 * Holds one product's detail as plain data plus a list of IncomesBean rows, the nested type at the
 * end of this file. Each field has its own getter and setter with no rules across fields. String
 * getters return "" for null and getIncomes returns an empty list for null, so display code can
 * read any field without null checks. Each IncomesBean row carries its own id, productId and
 * incomeGradeId beside a benefitRatio, and the outer class does not check that those productIds
 * match its own id.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PartakeBusinessDetailBean {

    private String name;
    private String sign;
    private String detailUrl;
    private double activeMoney;
    /**
     * activePoint is an int here while activeMoney stays a double.
     */
    private int activePoint;
    private int status;
    private int sort;
    private String createTime;
    private String updateTime;
    private int id;
    private List<IncomesBean> incomes;

    public double getActiveMoney() {
        return activeMoney;
    }

    public void setActiveMoney(double activeMoney) {
        this.activeMoney = activeMoney;
    }

    public int getActivePoint() {
        return activePoint;
    }

    public void setActivePoint(int activePoint) {
        this.activePoint = activePoint;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetailUrl() {
        return detailUrl == null ? "" : detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A null incomes field yields a new, unstored ArrayList on each call, so entries must be kept
     * through setIncomes.
     */
    public List<IncomesBean> getIncomes() {
        return incomes == null ? new ArrayList<>() : incomes;
    }

    public void setIncomes(List<IncomesBean> incomes) {
        this.incomes = incomes;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested, so rows can be created without an outer instance; each row is independent
     * data.
     */
    public static class IncomesBean {

        private int id;
        private int productId;
        private int incomeGradeId;
        /**
         * Stored as given; this class checks neither its range nor its scale.
         */
        private double benefitRatio;
        private String createTime;
        private String updateTime;

        public double getBenefitRatio() {
            return benefitRatio;
        }

        public void setBenefitRatio(double benefitRatio) {
            this.benefitRatio = benefitRatio;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIncomeGradeId() {
            return incomeGradeId;
        }

        public void setIncomeGradeId(int incomeGradeId) {
            this.incomeGradeId = incomeGradeId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
