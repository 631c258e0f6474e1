/*
 * Model for changing the account mobile number behind GoodsModel: queryGoodsDetail requests a
 * captcha with the purpose changeMobile, and queryGoodsList submits three strings to
 * UserApi.changeMobile. The Retrofit service is obtained from the repository manager on each call.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.GoodsModel;

import io.reactivex.Observable;

public class ChangePhoneModel extends BaseModel implements GoodsModel {
    Gson gson;
    Application application;

    public ChangePhoneModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryGoodsList(String bindBankCard, String review, String smsCode) {
        // The three strings reach changeMobile in the order received, whatever the parameter names
        // suggest.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .changeMobile(bindBankCard, review, smsCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryGoodsDetail(String nationality, String mobile) {
        // The fixed purpose changeMobile sits between the caller's values, so nationality is sent
        // first and mobile third.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .sendCaptcha(nationality, "changeMobile",mobile);
    }
}
