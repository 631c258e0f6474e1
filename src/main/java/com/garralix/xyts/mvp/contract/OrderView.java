/*
 * Callbacks through which a presenter hands an order page, a product list or an error message to
 * the order screen.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.OrderListBean;

import java.util.List;

public interface OrderView extends IView {

    void showOrders(List<OrderListBean> orders);

    void showError(String message);

    void showProducts(List<CommonProductBean> products);
}
