/*
 * Fetches one cash withdrawal record by id through WalletApi.getDrawCashDetail and returns the
 * BaseJson response. The gson and application fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.CommentModel;

import io.reactivex.Observable;

public class WalletTakeMoneyDetailModel extends BaseModel implements CommentModel {
    Gson gson;
    Application application;

    public WalletTakeMoneyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * The id is sent unchanged; each call obtains the WalletApi service again from the repository
     * manager.
     */
    @Override
    public Observable<BaseJson> queryComments(int id) {
        WalletApi walletApi = mRepositoryManager.obtainRetrofitService(WalletApi.class);
        return walletApi.getDrawCashDetail(id);
    }
}
