/*
 * Model for the bank-card change flow behind WithdrawModel: loadWithdrawRules asks CommonApi to
 * send a message of the bankCard type, and submitWithdraw passes the card details and an SMS code
 * to UserApi.changeBankCard.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.WithdrawModel;

import io.reactivex.Observable;

public class AddAndChangeBankModel extends BaseModel implements WithdrawModel {
    Gson gson;
    Application application;

    public AddAndChangeBankModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> submitWithdraw(int type, String bankCardId, String smsCode) {
        // type, bankCardId and smsCode reach changeBankCard in the order received, with no check
        // for null or empty values.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .changeBankCard(type, bankCardId, smsCode);
    }

    @Override
    public Observable<BaseJson> loadWithdrawRules() {
        // The fixed type bankCard picks the message; the method takes no input, so every call
        // sends the same request.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .sendMsgByType("bankCard");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
