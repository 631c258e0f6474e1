/*
 * Model that declares no requests: it fulfils EmptyWalletModel with only a constructor and
 * onDestroy, which runs base cleanup before nulling its gson and application fields.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.mvp.contract.EmptyWalletModel;

//扫一扫邀请码
public class InviteCodeScanModel extends BaseModel implements EmptyWalletModel {
    Gson gson;
    Application application;

    public InviteCodeScanModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
