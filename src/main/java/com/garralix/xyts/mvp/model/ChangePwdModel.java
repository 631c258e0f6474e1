/*
 * Model for the password change flow behind TransferModel: loadTransferRules asks CommonApi to
 * send an updatePassword-type message, and submitTransfer posts the old and new passwords to
 * UserApi.updatePassword.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.TransferModel;

import io.reactivex.Observable;

public class ChangePwdModel extends BaseModel implements TransferModel {
    Gson gson;
    Application application;

    public ChangePwdModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> submitTransfer(String oldPassword, String newPassword) {
        // Both passwords go out in the order received, with no local comparison or length check.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .updatePassword(oldPassword, newPassword);
    }

    @Override
    public Observable<BaseJson> loadTransferRules() {
        // Uses the fixed type updatePassword, so every call sends the same message request.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .sendMsgByType("updatePassword");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
