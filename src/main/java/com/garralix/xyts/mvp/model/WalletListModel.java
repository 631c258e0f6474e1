/*
 * Loads the paged cash withdrawal list by forwarding page and size to WalletApi.getDrawCashPage.
 * The gson and application fields are released in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.WalletApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.InviteModel2;

import io.reactivex.Observable;

public class WalletListModel extends BaseModel implements InviteModel2 {
    Gson gson;
    Application application;

    public WalletListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and size are passed straight through, with no conversion or bounds check.
     */
    @Override
    public Observable<BaseJson> queryDrawCashPage(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getDrawCashPage(page, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
