/*
 * Handles setting the pay password. queryAddressList asks CommonApi to send a message of type
 * updatePayPassword, and saveAddress submits the new password with a verification code through
 * UserApi. Both return the raw BaseJson response.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.AddressModel;

import io.reactivex.Observable;

public class SetPwdModel extends BaseModel implements AddressModel {
    Gson gson;
    Application application;

    public SetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the password and vcode straight to setPayPassword, in that order.
     */
    @Override
    public Observable<BaseJson> saveAddress(String password, String vcode) {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.setPayPassword(password, vcode);
    }

    /**
     * Requests the message through CommonApi rather than UserApi, using the fixed type
     * updatePayPassword.
     */
    @Override
    public Observable<BaseJson> queryAddressList() {
        CommonApi userApi = mRepositoryManager.obtainRetrofitService(CommonApi.class);
        return userApi.sendMsgByType("updatePayPassword");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
