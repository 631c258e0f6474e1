/*
 * Holds the FormView handed in at construction and exposes it to ForgetPwdPresenterFactory. adapt
 * returns the given ForgetPwdModel unchanged as a WalletRecordModel, a plain upcast.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.FormView;
import com.garralix.xyts.mvp.contract.WalletRecordModel;
import com.garralix.xyts.mvp.model.ForgetPwdModel;

public class ForgetPwdModule {
    private FormView delegate;

    public ForgetPwdModule(FormView delegate){
        this.delegate = delegate;
    }

    FormView getDelegate(){
        return this.delegate;
    }

    WalletRecordModel adapt(ForgetPwdModel model){
        return model;
    }
}
