/*
 * Keeps the LoadingView given at construction and returns it on request; the model method hands
 * back its InviteModel argument unchanged, typed as an InviteContract.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.InviteContract;
import com.garralix.xyts.mvp.contract.LoadingView;
import com.garralix.xyts.mvp.model.InviteModel;

public class InviteModule {
    private LoadingView view;

    public InviteModule(LoadingView view) {
        this.view = view;
    }

    LoadingView provideInviteContractView() {
        return this.view;
    }

    InviteContract provideInviteContractModel(InviteModel model) {
        return model;
    }
}
