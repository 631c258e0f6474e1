/*
 * Keeps the HomeView passed to the constructor for HomePresenterFactory. adapt returns its
 * HomeModel argument unchanged, typed as SettingsModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.HomeView;
import com.garralix.xyts.mvp.contract.SettingsModel;
import com.garralix.xyts.mvp.model.HomeModel;

public class HomeModule {
    private HomeView delegate;

    public HomeModule(HomeView delegate){
        this.delegate = delegate;
    }

    HomeView getDelegate(){
        return this.delegate;
    }

    SettingsModel adapt(HomeModel model){
        return model;
    }
}
