/*
 * Model behind BankInfoModel whose single request sends its string to CommonApi.validateEdition
 * with a fixed 0, the same endpoint AboutModel calls with the installed app version name.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.BankInfoModel;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements BankInfoModel {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryBankInfo(String bankCode) {
        // bankCode reaches validateEdition unchanged as the first argument, without a null or
        // empty check.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .validateEdition(bankCode,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
