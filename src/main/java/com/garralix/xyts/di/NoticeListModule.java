package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.NoticeView;
import com.garralix.xyts.mvp.contract.ReportModel;
import com.garralix.xyts.mvp.model.NoticeListModel;

/**
 * Holds the notice list screen; read by NoticeListContractModelFactory and NoticeListContractViewFactory.
 */
public class NoticeListModule {
    private NoticeView view;

    public NoticeListModule(NoticeView view) {
        this.view = view;
    }

    NoticeView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, typed as ReportModel.
     */
    ReportModel provideModel(NoticeListModel model) {
        return model;
    }
}
