package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.BankCardBindView;
import com.garralix.xyts.mvp.contract.BankCardBindModel;
import com.garralix.xyts.mvp.model.LoginModel;

/**
 * Holds the login screen; LoginComponent reads it.
 */
public class ActivityModule {
    private BankCardBindView view;

    public ActivityModule(BankCardBindView view) {
        this.view = view;
    }

    public BankCardBindView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, typed as BankCardBindModel.
     */
    public BankCardBindModel provideModel(LoginModel model) {
        return model;
    }
}
