/*
 * Backs the cash withdrawal code step over WalletApi. One method requests a drawCash captcha, and
 * the other submits the pre-withdrawal request with an id, coordinates, radius and keyword. The
 * gson and application fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.NearbyMerchantModel;

import io.reactivex.Observable;

public class TakeMoneyEnterCodeModel extends BaseModel implements NearbyMerchantModel {
    Gson gson;
    Application application;

    public TakeMoneyEnterCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests a captcha of type drawCash through WalletApi.sendCaptcha; TakeMoneyModel asks for
     * the same type through CommonApi.sendMsgByType instead.
     */
    @Override
    public Observable<BaseJson> queryNearbyMerchants(int id, double lon, double lat, double radius) {
        WalletApi walletApi = mRepositoryManager.obtainRetrofitService(WalletApi.class);
        return walletApi.sendCaptcha("drawCash");
    }

    /**
     * Forwards id, lon, lat, radius and keyword to drawCashPre in parameter order, the same call
     * TakeMoneyModel.saveMerchantLocation makes.
     */
    @Override
    public Observable<BaseJson> queryNearbyMerchantsByKeyword(int id, double lon, double lat, double radius, String keyword) {
        WalletApi walletApi = mRepositoryManager.obtainRetrofitService(WalletApi.class);
        return walletApi.drawCashPre(id, lon, lat, radius, keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
