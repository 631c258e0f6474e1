/*
 * Model behind PartnerDetailModel2 that serves two PartnerDataApi requests keyed by the same
 * partner id, one for monthly data and one for detail, obtaining the Retrofit service on each
 * call.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.PartnerDetailModel2;

import io.reactivex.Observable;

public class MerchantDetailModel extends BaseModel implements PartnerDetailModel2 {
    Gson gson;
    Application application;

    public MerchantDetailModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryPartnerDetail(int partnerId) {
        // partnerId is passed to getMerchantMonthData as is; no range check is made.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .getMerchantMonthData(partnerId);
    }

    @Override
    public Observable<BaseJson> queryPartnerRecord(int partnerId) {
        // The same id goes to getMerchantDetail, so both requests can be issued for one partner
        // independently.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .getMerchantDetail(partnerId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
