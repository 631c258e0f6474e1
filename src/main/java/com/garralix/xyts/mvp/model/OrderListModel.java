/*
 * Fetches order data over Retrofit. loadOrders asks for a filtered, paged order list, and
 * loadOrderSummary asks for the product order list. Both calls go through an OrderApi service
 * obtained from the repository manager. The gson and application fields are dropped in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.OrderContract;
import com.garralix.xyts.mvp.model.order.OrderApi;

import io.reactivex.Observable;

public class OrderListModel extends BaseModel implements OrderContract {
    Gson gson;
    Application application;

    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Worked example: tab=-1, sort=2, type=-1 sends null, 2 and null. date, orderSource and page
     * are passed as given, so an orderSource of -1 reaches the server as -1.
     */
    @Override
    public Observable<BaseJson> loadOrders(int tab, String date, int sort,
                                           int orderSource, int page, int type) {
        OrderApi orderApi = mRepositoryManager.obtainRetrofitService(OrderApi.class);
        // -1 means the filter is not set and is sent as null
        return orderApi.queryOrders(tab == -1 ? null : tab, date, sort == -1 ? null : sort, orderSource, page, type == -1 ? null : type);
    }

    /**
     * Runs the base cleanup first and then drops the Gson and Application references held by this
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadOrderSummary() {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getProductOrderList();
    }
}
