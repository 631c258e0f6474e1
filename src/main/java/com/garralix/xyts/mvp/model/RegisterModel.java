/*
 * Drives registration over UserApi. One method sends a verification message to a phone number, and
 * the other submits the registration form with the code and invitation details. The gson and
 * application fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.ProfileEditModel;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements ProfileEditModel {
    Gson gson;
    Application application;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the message to newPhone with the fixed message type register, which ties it to the
     * registration flow.
     */
    @Override
    public Observable<BaseJson> updateProfile(String oldPhone, String newPhone) {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.sendMsgToMobile(newPhone, "register");
    }

    /**
     * Forwards all nine strings to UserApi.register in parameter order without checking them; code
     * and vcode are two separate values, so their order matters.
     */
    @Override
    public Observable<BaseJson> submitProfile(String name, String idNumber, String phone,
                                              String code, String vcode,String inviteId,String inviteType,String companyCode,
                                              String fullInviteId) {
        UserApi userApi = mRepositoryManager.obtainRetrofitService(UserApi.class);
        return userApi.register(name, idNumber, phone, code, vcode,inviteId,inviteType,companyCode,fullInviteId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
