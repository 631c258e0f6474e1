/*
 * Supplies the TakeMoneyListView stored in a WalletListModule. get() goes through provideDelegate
 * and provideChecked to WalletListModule.getDelegate, so each call returns that same view.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.TakeMoneyListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletListPresenterFactory implements Factory<TakeMoneyListView> {
    private final WalletListModule module;

    public WalletListPresenterFactory(WalletListModule module) {
      this.module = module;
    }

    public static WalletListPresenterFactory create(WalletListModule module) {
      return new WalletListPresenterFactory(module);
    }

    public static TakeMoneyListView provideDelegate(WalletListModule module) {
      return provideChecked(module);
    }

    public static TakeMoneyListView provideChecked(WalletListModule module) {
        // Throws NullPointerException with this message if the module was built with a null view;
        // this is the first point where that null is checked.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TakeMoneyListView get() {
      return provideDelegate(module);
    }
}
