/*
 * Stores the MyBankView given at construction for MyBankPresenterFactory. adapt hands its
 * MyBankModel back unchanged, typed as HomeModel2.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.HomeModel2;
import com.garralix.xyts.mvp.contract.MyBankView;
import com.garralix.xyts.mvp.model.MyBankModel;

public class MyBankModule {
    private MyBankView delegate;

    public MyBankModule(MyBankView delegate){
        this.delegate = delegate;
    }

    MyBankView getDelegate(){
        return delegate;
    }

    HomeModel2 adapt(MyBankModel model){
        return model;
    }
}
