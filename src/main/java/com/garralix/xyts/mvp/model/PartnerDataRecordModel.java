/*
 * Loads partner market statistics. A PartnerDataApi service from the repository manager fetches a
 * paged list filtered by partner, order source, date type and type. The gson and application
 * fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.StoreStatisticsModel;

import io.reactivex.Observable;

public class PartnerDataRecordModel extends BaseModel implements StoreStatisticsModel {
    Gson gson;
    Application application;

    public PartnerDataRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * partnerId and orderSource are Integer objects compared with -1, so they are unboxed and must
     * not be null. For example, partnerId=-1 with orderSource=3 sends null and 3, while dateType,
     * type and page pass unchanged.
     */
    @Override
    public Observable<BaseJson> queryStoreStatistics(Integer partnerId, Integer orderSource, int dateType, int type, int page) {
        PartnerDataApi partnerDataApi = mRepositoryManager.obtainRetrofitService(PartnerDataApi.class);
        // -1 means the filter is not set and is sent as null
        return partnerDataApi.getPartnerMarketDataList(partnerId == -1 ? null : partnerId,
                orderSource == -1 ? null : orderSource, dateType, type, page);
    }
}
