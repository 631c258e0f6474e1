/*
 * Model behind HomeModel2 whose single request, queryHomeBanner, returns the
 * WalletApi.getBankCards call with no arguments.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.HomeModel2;

import io.reactivex.Observable;

public class MyBankModel extends BaseModel implements HomeModel2 {
    Gson gson;
    Application application;

    public MyBankModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryHomeBanner() {
        // Takes no input, so every call issues the same getBankCards request.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class)
                .getBankCards();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
