/*
 * Model behind AgentModel: queryAgentInfo asks UserApi to send a message of type auth, and
 * queryAgentList submits personal and certificate details to UserApi.authPartner. Both requests
 * use the UserApi service obtained from the repository manager on each call.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.AgentModel;

import io.reactivex.Observable;

public class IdentifyModel extends BaseModel implements AgentModel {
    Gson gson;
    Application application;

    public IdentifyModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryAgentInfo() {
        // The fixed type auth is the only argument, so every call sends the same request.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .sendMsg("auth");
    }

    @Override
    public Observable<BaseJson> queryAgentList(String realName, String certNo, String phoneNo, int certType, String passportCountry, String remark) {
        // remark is not forwarded; the other five values reach authPartner in declaration order,
        // with certType kept as an int between phoneNo and passportCountry.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .authPartner(realName, certNo, phoneNo, certType, passportCountry);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
