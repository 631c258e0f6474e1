/*
 * Keeps the MainView given at construction for SettingPresenterFactory. adapt returns its
 * SettingModel argument unchanged, typed as WalletModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.MainView;
import com.garralix.xyts.mvp.contract.WalletModel;
import com.garralix.xyts.mvp.model.SettingModel;

public class SettingModule {
    private MainView delegate;

    public SettingModule(MainView delegate){
        this.delegate = delegate;
    }

    MainView getDelegate(){
        return this.delegate;
    }

    WalletModel adapt(SettingModel model){
        return model;
    }
}
