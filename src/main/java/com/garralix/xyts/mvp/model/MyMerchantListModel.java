/*
 * Model behind TradeListModel that loads a page of merchants through
 * PartnerDataApi.getMerchantList, mapping one sentinel value before the call.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.TradeListModel;

import io.reactivex.Observable;

public class MyMerchantListModel extends BaseModel implements TradeListModel {
    Gson gson;
    Application application;

    public MyMerchantListModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryTradeList(int type, String string, int pageNum, int pageSize, int orderStatus, int payStatus) {
        // type -1 is turned into null, while any other value, e.g. 2, is sent as is; the string,
        // page, size and both status ints pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .getMerchantList(type == -1 ? null : type, string, pageNum, pageSize, orderStatus, payStatus);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
