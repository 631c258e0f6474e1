/*
 * Holds the OrderView given at construction and returns it on request; the model method returns
 * its OrderListModel argument unchanged, typed as an OrderContract.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.OrderContract;
import com.garralix.xyts.mvp.contract.OrderView;
import com.garralix.xyts.mvp.model.OrderListModel;

public class OrderListModule {
    private OrderView view;

    public OrderListModule(OrderView view) {
        this.view = view;
    }

    OrderView provideOrderContractView() {
        return this.view;
    }

    OrderContract provideOrderContractModel(OrderListModel model) {
        return model;
    }
}
