/*
 * Model for the invite flow behind InviteContract, reaching three UserApi endpoints:
 * sendRegisterCode requests a register-type message to a mobile, submitInvite posts the join data,
 * and checkInviteCode calls changeBackground.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.InviteContract;

import io.reactivex.Observable;

public class InviteModel extends BaseModel implements InviteContract {
    Gson gson;
    Application application;

    public InviteModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> submitInvite(String captchaId, String captchaValue,
                                             String mobile, String recommenderNo, String recommenderMobile) {
        // Reorders the arguments: assistJoin gets the fifth parameter first, then mobile,
        // captchaValue and the fourth; captchaId is not sent. By InviteContract's names that is
        // recommenderNo, mobile, captchaValue, sms, e.g. submitInvite("i", "c", "m", "s", "r")
        // sends ("r", "m", "c", "s").
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .assistJoin(recommenderMobile, mobile, captchaValue, recommenderNo);
    }

    @Override
    public Observable<BaseJson> sendRegisterCode(String sessionId, String mobile) {
        // sessionId is not forwarded; only mobile and the fixed type register are sent.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .sendMsgToMobile(mobile, "register");
    }

    @Override
    public Observable<BaseJson> checkInviteCode(String mobile) {
        // The string InviteContract calls recommenderNo arrives here as mobile and reaches
        // changeBackground unchanged.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .changeBackground(mobile);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
