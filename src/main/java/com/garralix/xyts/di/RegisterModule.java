/*
 * Keeps the RetryView passed at construction for RegisterPresenterFactory. adapt returns its
 * RegisterModel unchanged, typed as ProfileEditModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.ProfileEditModel;
import com.garralix.xyts.mvp.contract.RetryView;
import com.garralix.xyts.mvp.model.RegisterModel;

public class RegisterModule {
    private RetryView delegate;

    public RegisterModule(RetryView delegate){
        this.delegate = delegate;
    }

    RetryView getDelegate(){
        return this.delegate;
    }

    ProfileEditModel adapt(RegisterModel model){
        return model;
    }
}
