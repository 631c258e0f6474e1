/*
 * View contract for real-time trades: a list of trade beans to show, or an error message string
 * when the query fails.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.RealTimeTradeListBean;

import java.util.List;

public interface RealTimeTradeView extends IView {
    /**
     * 展示实时交易列表
     */
    void showRealTimeTrades(List<RealTimeTradeListBean> beanList);

    /**
     * 展示查询实时交易错误信息
     */
    void showTradeError(String msg);

}
