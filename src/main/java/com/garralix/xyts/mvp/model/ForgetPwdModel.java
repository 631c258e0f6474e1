/*
 * Model for resetting a password behind WalletRecordModel: queryWalletBalance asks CommonApi to
 * message a mobile number for resetPassword, and queryWalletRecords submits account, password and
 * SMS code to UserApi.resetPassword.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.WalletRecordModel;

import io.reactivex.Observable;

public class ForgetPwdModel extends BaseModel implements WalletRecordModel {
    Gson gson;
    Application application;

    public ForgetPwdModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryWalletRecords(String account, String password, String sms) {
        // account, password and sms reach resetPassword in the order received.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .resetPassword(account, password, sms);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryWalletBalance(String mobile, String sign) {
        // sign is not forwarded; only mobile and the fixed type resetPassword reach
        // sendMsgToMobile.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .sendMsgToMobile(mobile, "resetPassword");
    }
}
