package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.BankView;
import com.garralix.xyts.mvp.contract.MapContract;
import com.garralix.xyts.mvp.model.TakeMoneyModel;

/**
 * Holds the withdraw screen; TakeMoneyComponent reads it.
 */
public class TakeMoneyModule {
    private BankView view;

    public TakeMoneyModule(BankView view) {
        this.view = view;
    }

    public BankView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, typed as MapContract.
     */
    public MapContract provideModel(TakeMoneyModel model) {
        return model;
    }
}
