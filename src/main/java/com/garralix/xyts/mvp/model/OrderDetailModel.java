/*
 * Model behind PointModel whose one request fetches an order's detail from OrderApi.getOrderDetail
 * by id, obtaining the Retrofit service on each call.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.PointModel;
import com.garralix.xyts.mvp.model.order.OrderApi;

import io.reactivex.Observable;

public class OrderDetailModel extends BaseModel implements PointModel {
    Gson gson;
    Application application;

    public OrderDetailModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryPoints(int id) {
        // id is passed to getOrderDetail as is; no range or zero check is made here.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getOrderDetail(id);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
