/*
 * Model behind AccountInfoModel with one request, UserApi.getAccountInfo, which it always calls
 * with the same constant.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.AccountInfoModel;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements AccountInfoModel {
    Gson gson;
    Application application;

    public MineModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryAccountInfo() {
        // The fixed 1 is the only argument, so callers cannot choose another value through this
        // model.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getAccountInfo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
