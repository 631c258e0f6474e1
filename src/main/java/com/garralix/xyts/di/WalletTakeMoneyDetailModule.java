/*
 * Stores the TakeMoneyDetailView given at construction and returns it from getDelegate. adapt
 * returns its WalletTakeMoneyDetailModel argument unchanged, typed as CommentModel, so callers get
 * the provider's own instance.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.CommentModel;
import com.garralix.xyts.mvp.contract.TakeMoneyDetailView;
import com.garralix.xyts.mvp.model.WalletTakeMoneyDetailModel;

public class WalletTakeMoneyDetailModule {
    private TakeMoneyDetailView delegate;

    public WalletTakeMoneyDetailModule(TakeMoneyDetailView delegate){
        this.delegate = delegate;
    }

    TakeMoneyDetailView getDelegate(){
        return this.delegate;
    }

    CommentModel adapt(WalletTakeMoneyDetailModel model){
        return model;
    }
}
