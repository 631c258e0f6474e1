package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.PartnerDetailView;
import com.garralix.xyts.mvp.contract.StatisticsModel;
import com.garralix.xyts.mvp.model.PartnerDetailModel;

/**
 * Holds the partner detail screen; read by PartnerDetailFactory and PartnerPresenterFactory.
 */
public class PartnerDetailModule {
    private PartnerDetailView view;

    public PartnerDetailModule(PartnerDetailView view) {
        this.view = view;
    }

    PartnerDetailView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, typed as StatisticsModel.
     */
    StatisticsModel provideModel(PartnerDetailModel model) {
        return model;
    }
}
