/*
 * View contract for an income screen: it receives an income list, an error message string and a
 * list of common products, each through its own callback.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.IncomeListBean;

import java.util.List;

public interface IncomeView extends IView {
    /**
     * 显示收益列表
     */
    void showIncomeList(List<IncomeListBean> incomeListBeans);

    /**
     * 显示错误信息
     */
    void showIncomeError(String msg);

    /**
     * 显示常用产品或功能
     */
    void showCommonProducts(List<CommonProductBean> commonProductBeans);
}
