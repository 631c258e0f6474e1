/*
 * Fetches income detail filtered by type through WalletApi.getIncomeDetail and returns the
 * BaseJson response. The gson and application fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.ServiceModel;

import io.reactivex.Observable;

public class WalletIncomeListDetailModel extends BaseModel implements ServiceModel {
    Gson gson;
    Application application;

    public WalletIncomeListDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * type is forwarded unchanged, so a -1 here reaches the server as -1 rather than null.
     */
    @Override
    public Observable<BaseJson> queryService(int type) {
        WalletApi walletApi = mRepositoryManager.obtainRetrofitService(WalletApi.class);
        return walletApi.getIncomeDetail(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
