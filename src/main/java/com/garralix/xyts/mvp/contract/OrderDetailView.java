/*
 * View contract that receives one OrderDetailBean to display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.OrderDetailBean;

public interface OrderDetailView extends IView {
    void showOrderDetail(OrderDetailBean data);
}
