/*
 * Stores the LoadView given at construction and returns it on request; the model method returns
 * its IdentifyModel argument unchanged, typed as an AgentModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.AgentModel;
import com.garralix.xyts.mvp.contract.LoadView;
import com.garralix.xyts.mvp.model.IdentifyModel;

public class IdentifyModule {
    private LoadView view;

    public IdentifyModule(LoadView view) {
        this.view = view;
    }

    LoadView provideIdentifyContractView() {
        return this.view;
    }

    AgentModel provideIdentifyContractModel(IdentifyModel model) {
        return model;
    }
}
