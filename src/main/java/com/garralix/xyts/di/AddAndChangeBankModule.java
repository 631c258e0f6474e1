/*
 * Holds the BaseActionView given at construction and returns it on request; the model method
 * passes its AddAndChangeBankModel straight back as a WithdrawModel without wrapping it.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.BaseActionView;
import com.garralix.xyts.mvp.contract.WithdrawModel;
import com.garralix.xyts.mvp.model.AddAndChangeBankModel;

public class AddAndChangeBankModule {
    private BaseActionView view;

    public AddAndChangeBankModule(BaseActionView view) {
        this.view = view;
    }

    BaseActionView provideAddAndChangeBankContractView() {
        return this.view;
    }

    WithdrawModel provideAddAndChangeBankContractModel(AddAndChangeBankModel model) {
        return model;
    }
}
