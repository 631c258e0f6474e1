/*
 * Model behind WithdrawInfoModel with one request: queryWithdrawInfo returns
 * WalletApi.getPartnerAccount, and onDestroy runs base cleanup before nulling its two fields.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.WithdrawInfoModel;

import io.reactivex.Observable;

public class MyWalletModel extends BaseModel implements WithdrawInfoModel {
    Gson gson;
    Application application;

    public MyWalletModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryWithdrawInfo() {
        // Takes no input, so every call issues the same getPartnerAccount request.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class)
                .getPartnerAccount();
    }

}
