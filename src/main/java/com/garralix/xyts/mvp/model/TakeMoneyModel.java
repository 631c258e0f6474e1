/*
 * Supports the cash withdrawal screen. The model sends a drawCash message through CommonApi,
 * submits a pre-withdrawal request through WalletApi and loads bank cards from WalletApi. Its gson
 * and application fields are filled in after construction by TakeMoneyModel_MembersInjector and
 * cleared in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.CommonApi;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.MapContract;

import io.reactivex.Observable;

public class TakeMoneyModel extends BaseModel implements MapContract {
    /**
     * Package-private so TakeMoneyModel_MembersInjector can assign it after the constructor
     * returns; it is null again once onDestroy runs.
     */
    Gson gson;
    Application application;

    public TakeMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends a message with the fixed type drawCash through CommonApi.sendMsgByType.
     */
    @Override
    public Observable<BaseJson> queryNearbyMerchants(int id, double lon, double lat, double radius) {
        CommonApi commonApi = mRepositoryManager.obtainRetrofitService(CommonApi.class);
        return commonApi.sendMsgByType("drawCash");
    }

    /**
     * Forwards all five arguments to WalletApi.drawCashPre in parameter order.
     */
    @Override
    public Observable<BaseJson> saveMerchantLocation(int id, double lon, double lat, double radius, String keyword) {
        WalletApi walletApi = mRepositoryManager.obtainRetrofitService(WalletApi.class);
        return walletApi.drawCashPre(id, lon, lat, radius, keyword);
    }

    /**
     * Loads the bank card list; takes no arguments and returns the response unchanged.
     */
    @Override
    public Observable<BaseJson> loadMapConfig() {
        WalletApi walletApi = mRepositoryManager.obtainRetrofitService(WalletApi.class);
        return walletApi.getBankCards();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
