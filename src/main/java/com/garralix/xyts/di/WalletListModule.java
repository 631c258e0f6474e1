/*
 * Keeps the TakeMoneyListView given at construction for WalletListPresenterFactory. adapt returns
 * its WalletListModel argument unchanged, typed as InviteModel2, with no copy made.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.InviteModel2;
import com.garralix.xyts.mvp.contract.TakeMoneyListView;
import com.garralix.xyts.mvp.model.WalletListModel;

public class WalletListModule {
    private TakeMoneyListView delegate;

    public WalletListModule(TakeMoneyListView delegate){
        this.delegate = delegate;
    }

    TakeMoneyListView getDelegate(){
        return delegate;
    }

    InviteModel2 adapt(WalletListModel model){
        return model;
    }
}
