/*
 * Model for the home screen behind SettingsModel, where each method returns a single Retrofit
 * Observable from CommonApi, PartnerDataApi, UserApi or OrderApi. The invoked endpoint, not the
 * contract method's name, tells what is requested. logout and queryVersion share getAdvertiseList
 * and differ only in the int they pass.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.SettingsModel;
import com.garralix.xyts.mvp.model.order.OrderApi;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements SettingsModel {
    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> logout() {
        // Passes 2 to getAdvertiseList, while queryVersion passes 1 to the same endpoint; that
        // constant alone separates the two requests.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getAdvertiseList(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryCode(String mobile) {
        // mobile is the only getProductList argument.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .getProductList(mobile);
    }

    @Override
    public Observable<BaseJson> queryAgreement() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .pushNotice();
    }

    @Override
    public Observable<BaseJson> updatePassword(String oldPassword, String newPassword) {
        // Both strings go to OrderApi.getRegionByRegionId in the order received.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getRegionByRegionId(oldPassword, newPassword);
    }

    @Override
    public Observable<BaseJson> queryVersion() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getAdvertiseList(1);
    }

    @Override
    public Observable<BaseJson> queryUserInfo() {
        // Same getPartnerInfo call that LoginModel.fetchAccountInfo makes.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getPartnerInfo();
    }

}
