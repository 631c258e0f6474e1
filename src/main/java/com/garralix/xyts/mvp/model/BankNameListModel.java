/*
 * Model behind the MerchantChartModel contract whose four methods each forward their arguments
 * unchanged to one Retrofit endpoint, three on PartnerDataApi and one on WalletApi. Trace a call
 * by the endpoint it invokes, searchBank, getBankList, getHfBranchList or searchMcc, not by the
 * contract method's name.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.MerchantChartModel;

import io.reactivex.Observable;

public class BankNameListModel extends BaseModel implements MerchantChartModel {
    Gson gson;
    Application application;

    public BankNameListModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryMerchantChart(String rangeStart, int rangeEnd, int type) {
        // rangeStart, rangeEnd and type keep their order as the three searchBank arguments.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .searchBank(rangeStart, rangeEnd, type);
    }

    @Override
    public Observable<BaseJson> queryMerchantInit() {
        // Takes no input; this list comes from WalletApi.getBankList, not from PartnerDataApi like
        // the other three methods.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class)
                .getBankList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryMerchantList(String merchantName, String merchantMobile, String attributionOrg, String mccCode, int type) {
        // All five filters go to getHfBranchList in declaration order; none is trimmed or
        // defaulted here, so null or empty strings reach the endpoint as given.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .getHfBranchList(merchantName, merchantMobile, attributionOrg, mccCode,type);
    }

    @Override
    public Observable<BaseJson> queryMerchantStatus(int id) {
        // The int id is the only searchMcc argument.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .searchMcc(id);
    }
}
