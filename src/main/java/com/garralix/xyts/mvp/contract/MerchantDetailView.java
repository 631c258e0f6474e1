/*
 * View contract for a merchant detail screen: an init bean for the page, a list of chart beans for
 * the chart, and failures delivered as a message string.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.MerchantDetailChartBean;
import com.garralix.xyts.mvp.model.entity.MerchantInitBean;

import java.util.List;

public interface MerchantDetailView extends IView {
    /**
     * 商户详情初始化
     * @param bean
     */
    void showMerchantInit(MerchantInitBean bean);

    /**
     * 显示图表
     * @param beanList
     */
    void showMerchantChart(List<MerchantDetailChartBean> beanList);

    /**
     * 错误信息
     * @param msg
     */
    void showError(String msg);
}
