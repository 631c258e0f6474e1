/*
 * Model for sign-in behind BankCardBindModel, built on UserApi and CommonApi services from the
 * repository manager. Two methods request captchas from CommonApi.sendCaptcha and differ only in
 * the purpose string, login posts credentials to UserApi.login, and fetchAccountInfo loads the
 * record from UserApi.getPartnerInfo.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.BankCardBindModel;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements BankCardBindModel {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> fetchAccountInfo() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getPartnerInfo();
    }

    /**
     * bankCardId, bankCardName and bankCardNo reach login as mobile, captcha and password. The
     * other six parameters are ignored, and empty strings fill the remaining slots.
     */
    @Override
    public Observable<BaseJson> login(String bankCardId, String bankCardNo,
                                             String bankCardName, String bankCode,
                                             String bankCardPhone, String idCardPhone, String smsCode, String captchaValue,
                                             String extra) {
        // The second and third parameters swap places: login("m", "no", "name", ...) sends ("m",
        // "name", "no", "", "", "", "", ""), so bankCardName goes out second and bankCardNo third.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .login(bankCardId, bankCardName, bankCardNo, "", "", "", "", "");
    }

    @Override
    public Observable<BaseJson> sendRegisterVerifyCode(String mobile) {
        // mobile fills the first sendCaptcha slot and an empty string the third; the purpose
        // deviceAuth is the only difference from sendVerifyCodeToMobile.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .sendCaptcha(mobile, "deviceAuth","");
    }

    @Override
    public Observable<BaseJson> sendVerifyCodeToMobile(String mobile) {
        // Same call shape as sendRegisterVerifyCode, with the purpose login.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .sendCaptcha(mobile, "login","");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
