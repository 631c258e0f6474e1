/*
 * Groups account setting requests behind the WalletModel contract. Each method forwards to exactly
 * one call: logout, unboundEmail, changeIcon, revokeOut, getPartnerInfo, bindEmail, unbindWechat
 * and bindWechat on UserApi, or sendEmailCaptcha on CommonApi. None of them changes its arguments.
 * Nothing is cached, so each call obtains its service again from the repository manager.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.WalletModel;

import io.reactivex.Observable;

public class SettingModel extends BaseModel implements WalletModel {
    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Logs out the account identified by openId.
     */
    @Override
    public Observable<BaseJson> submitFeedback(String openId) {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.logout(openId);
    }

    /**
     * Maps to unboundEmail, which takes no arguments.
     */
    @Override
    public Observable<BaseJson> queryWalletSummary() {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.unboundEmail();
    }

    /**
     * Sends the icon string to changeIcon unchanged.
     */
    @Override
    public Observable<BaseJson> queryWalletRecord(String icon) {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.changeIcon(icon);
    }

    /**
     * Maps to revokeOut, which takes no arguments.
     */
    @Override
    public Observable<BaseJson> queryWalletRules() {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.revokeOut();
    }

    /**
     * Fetches partner info through UserApi.
     */
    @Override
    public Observable<BaseJson> queryWalletBalanceInfo() {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.getPartnerInfo();
    }

    /**
     * Sends email then captcha to bindEmail. withdrawWallet is the method here that requests an
     * email captcha, through CommonApi.
     */
    @Override
    public Observable<BaseJson> transferWallet(String email, String captcha) {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.bindEmail(email, captcha);
    }

    @Override
    public Observable<BaseJson> queryWalletHome() {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.unbindWechat();
    }

    /**
     * The only method here that uses CommonApi: it sends a captcha to the given email address.
     */
    @Override
    public Observable<BaseJson> withdrawWallet(String email) {
        CommonApi userApi = mRepositoryManager.obtainRetrofitService(CommonApi.class);
        return userApi.sendEmailCaptcha(email);
    }

    /**
     * Passes openId, nickname, icon and unionId to bindWechat in that order; queryWalletHome
     * performs the matching unbind.
     */
    @Override
    public Observable<BaseJson> bindWalletCard(String openId,String nickname,String icon,String unionId) {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.bindWechat(openId,nickname,icon,unionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
