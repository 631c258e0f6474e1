/*
 * Stores the EmptyView passed to the constructor, which getDelegate returns for
 * TakeMoneyPresenterFactory. adapt returns its TakeMoneyResultModel unchanged, typed as
 * EmptyModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.EmptyModel;
import com.garralix.xyts.mvp.contract.EmptyView;
import com.garralix.xyts.mvp.model.TakeMoneyResultModel;

public class TakeMoneyResultModule {
    private EmptyView delegate;

    public TakeMoneyResultModule(EmptyView delegate) {
        this.delegate = delegate;
    }

    EmptyView getDelegate() {
        return this.delegate;
    }

    EmptyModel adapt(TakeMoneyResultModel model) {
        return model;
    }
}
