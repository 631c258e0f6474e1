/*
 * Serves partner trade statistics through PartnerDataApi. The trade and pay queries hit the same
 * month-data endpoint and differ only in a trailing flag. The refund query calls the partner
 * detail endpoint instead. Every query turns an orderSource of -1 into null and leaves the
 * partnerId untouched.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.StatisticsModel;

import io.reactivex.Observable;

public class PartnerDetailModel extends BaseModel implements StatisticsModel {
    Gson gson;
    Application application;

    public PartnerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends 1 as the last argument, while queryPayStats sends 0 to the same getPartnerMonthData
     * call. orderSource is unboxed for the comparison, so it must not be null.
     */
    @Override
    public Observable<BaseJson> queryTradeStats(Integer partnerId, Integer orderSource) {
        PartnerDataApi partnerDataApi = mRepositoryManager.obtainRetrofitService(PartnerDataApi.class);
        return partnerDataApi.getPartnerMonthData(partnerId,
                orderSource == -1 ? null : orderSource, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Unlike the other two queries, this one calls getPartnerDetail, which takes no trailing flag.
     * orderSource=-1 becomes null, and any other value is sent as given.
     */
    @Override
    public Observable<BaseJson> queryRefundStats(Integer partnerId, Integer orderSource) {
        PartnerDataApi partnerDataApi = mRepositoryManager.obtainRetrofitService(PartnerDataApi.class);
        return partnerDataApi.getPartnerDetail(partnerId, orderSource == -1 ? null : orderSource);
    }

    /**
     * Same call as queryTradeStats but with 0 as the final argument, for example orderSource=5
     * sends 5 and 0.
     */
    @Override
    public Observable<BaseJson> queryPayStats(Integer partnerId, Integer orderSource) {
        PartnerDataApi partnerDataApi = mRepositoryManager.obtainRetrofitService(PartnerDataApi.class);
        return partnerDataApi.getPartnerMonthData(partnerId,
                orderSource == -1 ? null : orderSource, 0);
    }


}
