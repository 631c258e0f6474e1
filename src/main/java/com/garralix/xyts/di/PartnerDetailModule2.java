package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.BankListView;
import com.garralix.xyts.mvp.contract.PartnerModel;
import com.garralix.xyts.mvp.model.IdentifyBankModel;

/**
 * The bank card identification screen's module (used by DaggerIdentifyBankComponent).
 */
public class PartnerDetailModule2 {
    private BankListView view;

    public PartnerDetailModule2(BankListView view) {
        this.view = view;
    }

    BankListView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, typed as PartnerModel.
     */
    PartnerModel provideModel(IdentifyBankModel model) {
        return model;
    }
}
