/*
 * Keeps the AppUpdateView passed at construction and hands it out as is; the model method simply
 * returns its AboutModel argument, typed as IncomeSummaryModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.AppUpdateView;
import com.garralix.xyts.mvp.contract.IncomeSummaryModel;
import com.garralix.xyts.mvp.model.AboutModel;

public class AboutModule {
    private AppUpdateView view;

    public AboutModule(AppUpdateView view) {
        this.view = view;
    }

    AppUpdateView provideAboutContractView() {
        return this.view;
    }

    IncomeSummaryModel provideAboutContractModel(AboutModel model) {
        return model;
    }

}
