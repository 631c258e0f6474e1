/*
 * Loads a paged activity log for the bonus income detail. queryCouponList forwards the page and
 * type to WalletApi.getActiveLog, and the gson and application fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.CouponModel;

import io.reactivex.Observable;

public class WalletIncomeListDetailBonusModel extends BaseModel implements CouponModel {
    Gson gson;
    Application application;

    public WalletIncomeListDetailBonusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and type are sent as given, with no -1 to null conversion unlike the other list models.
     */
    @Override
    public Observable<BaseJson> queryCouponList(int page, int type) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getActiveLog(page, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
