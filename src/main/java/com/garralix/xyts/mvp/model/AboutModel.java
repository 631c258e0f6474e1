/*
 * Model that answers loadIncomeSummary by asking CommonApi.validateEdition about the installed app
 * version, obtaining the Retrofit service from the repository manager on each call; onDestroy runs
 * base cleanup before nulling its two fields.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.IncomeSummaryModel;

import io.reactivex.Observable;

public class AboutModel extends BaseModel implements IncomeSummaryModel {
    Gson gson;
    Application application;

    public AboutModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> loadIncomeSummary() {
        // AppUtils.getAppVersionName reads this package's versionName at call time, and the second
        // argument is always the fixed 0.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .validateEdition(com.blankj.utilcode.util.AppUtils.getAppVersionName(),0);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
