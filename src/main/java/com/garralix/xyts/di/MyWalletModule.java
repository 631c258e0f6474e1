/*
 * Stores the WalletInfoView passed to the constructor and returns it from getDelegate. adapt
 * returns its MyWalletModel argument unchanged, typed as WithdrawInfoModel, so no copy or
 * conversion happens.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.WalletInfoView;
import com.garralix.xyts.mvp.contract.WithdrawInfoModel;
import com.garralix.xyts.mvp.model.MyWalletModel;

public class MyWalletModule {
    private WalletInfoView delegate;

    public MyWalletModule(WalletInfoView delegate){
        this.delegate = delegate;
    }

    WalletInfoView getDelegate(){
        return this.delegate;
    }

    WithdrawInfoModel adapt(MyWalletModel model){
        return model;
    }
}
