/*
 * Serves the wallet income list. queryOrderList fetches paged wallet logs through WalletApi, and
 * queryOrderSummary fetches the product order list through OrderApi, so the model uses two
 * services. The gson and application fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.OrderModel;
import com.garralix.xyts.mvp.model.order.OrderApi;

import io.reactivex.Observable;

public class WalletIncomeListModel extends BaseModel implements OrderModel {
    Gson gson;
    Application application;

    public WalletIncomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Example: page=1, size=20, search unchanged, type=-1 sends a null type, while type=2 sends 2.
     */
    @Override
    public Observable<BaseJson> queryOrderList(int page, int size, String search, int type) {
        // -1 means no type filter and is sent as null
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletLogs(page, size, search, type == -1 ? null : type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Same OrderApi call as OrderListModel.loadOrderSummary and takes no arguments.
     */
    @Override
    public Observable<BaseJson> queryOrderSummary() {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getProductOrderList();
    }
}
