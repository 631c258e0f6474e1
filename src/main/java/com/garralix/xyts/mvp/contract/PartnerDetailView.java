/*
 * View contract for a partner detail screen. The detail arrives together with its expand data bean
 * in a single call, while the person and money statistics arrive as separate chart lists. The
 * contract does not fix the order in which these three callbacks arrive.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.PartnerDetailBean;
import com.garralix.xyts.mvp.model.entity.PartnerDetailExpandDataBean;
import com.garralix.xyts.mvp.model.entity.PartnerMoneyChartBean;
import com.garralix.xyts.mvp.model.entity.PartnerPersonChartBean;

import java.util.List;

public interface PartnerDetailView extends IView {
    /**
     * 合伙人详情
     * @param detailBean 合伙人详情
     * @param expandDataBean 合伙人扩展数据
     */
    void showPartnerDetail(PartnerDetailBean detailBean, PartnerDetailExpandDataBean expandDataBean);

    /**
     * 合伙人人员统计
     * @param list 合伙人人员统计
     */
    void showPersonChart(List<PartnerPersonChartBean> list);

    /**
     * 合伙人收益统计
     * @param list 合伙人收益统计
     */
    void showMoneyChart(List<PartnerMoneyChartBean> list);
}
