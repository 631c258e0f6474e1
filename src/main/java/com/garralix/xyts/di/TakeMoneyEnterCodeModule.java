/*
 * Stores the LogoutView given at construction and returns it on request; the model method returns
 * its TakeMoneyEnterCodeModel argument unchanged, typed as a NearbyMerchantModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.LogoutView;
import com.garralix.xyts.mvp.contract.NearbyMerchantModel;
import com.garralix.xyts.mvp.model.TakeMoneyEnterCodeModel;

public class TakeMoneyEnterCodeModule {
    private LogoutView view;

    public TakeMoneyEnterCodeModule(LogoutView view) {
        this.view = view;
    }

    LogoutView provideContractView() {
        return this.view;
    }

    NearbyMerchantModel provideContractModel(TakeMoneyEnterCodeModel model) {
        return model;
    }
}
