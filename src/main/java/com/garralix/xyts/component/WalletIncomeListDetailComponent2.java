/*
 * Declares an injector for WalletIncomeListDetailActivity plus a nested Builder taking a
 * WalletIncomeDetailView and an AppComponent, whose build() returns the component itself.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.mvp.contract.WalletIncomeDetailView;
import com.garralix.xyts.mvp.ui.activity.WalletIncomeListDetailActivity;

public interface WalletIncomeListDetailComponent2 {
    void inject(WalletIncomeListDetailActivity activity);

    interface Builder {
        Builder module(WalletIncomeDetailView detailView);

        Builder appComponent(AppComponent appComponent);

        WalletIncomeListDetailComponent2 build();
    }
}
