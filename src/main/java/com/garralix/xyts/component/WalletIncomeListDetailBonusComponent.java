/*
 * Declares how WalletIncomeListDetailBonusActivity is injected and the builder that creates the
 * component. The builder takes a BonusDetailView through setModule and an AppComponent, each
 * setter returning the builder for chaining, and build() yields the component.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.mvp.contract.BonusDetailView;
import com.garralix.xyts.mvp.ui.activity.WalletIncomeListDetailBonusActivity;

/**
 * Implemented by DaggerWalletIncomeListDetailBonusComponent; builder() hands out the nested
 * builder.
 */
public interface WalletIncomeListDetailBonusComponent {
  void inject(WalletIncomeListDetailBonusActivity activity);

  interface WalletIncomeListDetailBonusComponentBuilder {
    WalletIncomeListDetailBonusComponentBuilder setModule(BonusDetailView module);

    WalletIncomeListDetailBonusComponentBuilder appComponent(AppComponent appComponent);

    WalletIncomeListDetailBonusComponent build();
  }
}
