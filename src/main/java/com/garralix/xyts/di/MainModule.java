package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.UpdateDialogView;
import com.garralix.xyts.mvp.contract.BankInfoModel;
import com.garralix.xyts.mvp.model.MainModel;

/**
 * Holds the main screen; DaggerMainComponent reads it.
 */
public class MainModule {
    private UpdateDialogView view;

    public MainModule(UpdateDialogView view) {
        this.view = view;
    }

    public UpdateDialogView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, typed as BankInfoModel.
     */
    public BankInfoModel provideModel(MainModel model) {
        return model;
    }
}
