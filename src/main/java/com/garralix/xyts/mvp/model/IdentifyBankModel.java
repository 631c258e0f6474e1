/*
 * Model behind PartnerModel with two independent requests: queryPartnerInfo loads the bank list
 * from CommonApi.getBanks, and queryPartnerRecords posts a certificate type and number to
 * UserApi.authCard.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.PartnerModel;

import io.reactivex.Observable;

public class IdentifyBankModel extends BaseModel implements PartnerModel {
    Gson gson;
    Application application;

    public IdentifyBankModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryPartnerInfo() {
        // Takes no input, so every call issues the same getBanks request.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getBanks();
    }

    @Override
    public Observable<BaseJson> queryPartnerRecords(int certType, String certNo) {
        // certType and certNo reach authCard in the order received, with no local validation.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .authCard(certType, certNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
