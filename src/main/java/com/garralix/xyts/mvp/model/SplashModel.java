/*
 * Checks the app edition with the server. queryDetail sends an edition number to
 * CommonApi.validateEdition, and the BaseJson response is returned as is. The gson and application
 * fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.DetailModel;

import io.reactivex.Observable;

public class SplashModel extends BaseModel implements DetailModel {
    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * editionNo is forwarded unchanged, and the second argument is always the constant 0.
     */
    @Override
    public Observable<BaseJson> queryDetail(String editionNo) {
        CommonApi commonApi = mRepositoryManager.obtainRetrofitService(CommonApi.class);
        return commonApi.validateEdition(editionNo,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
