/*
 * Fetches merchant trade rankings from PartnerDataApi with time, source, ordering and search
 * parameters, and releases the gson and application fields in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.RankingModel;

import io.reactivex.Observable;

public class RealTimeTradeModel extends BaseModel implements RankingModel {
    Gson gson;
    Application application;

    public RealTimeTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only type is converted, with -1 sent as null; timeType, orderSource, orderBy, orderType and
     * searchType go through unchanged. For example, type=-1 and orderSource=-1 send null for type
     * and -1 for orderSource.
     */
    @Override
    public Observable<BaseJson> queryRanking(int timeType, int orderSource, int orderBy, String orderType, String searchType, int type) {
        PartnerDataApi memberApi = mRepositoryManager.obtainRetrofitService(PartnerDataApi.class);
        return memberApi.getMerchantTrade(timeType, orderSource, orderBy, orderType, searchType,
                type == -1 ? null : type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
