/*
 * Supplies an InviteModel2. get() fetches a WalletListModel from the injected provider and passes
 * it through WalletListModule.adapt, which returns that same object typed as InviteModel2.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.InviteModel2;
import com.garralix.xyts.mvp.model.WalletListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletListFactory implements Factory<InviteModel2> {
    private final WalletListModule module;

    private final Provider<WalletListModel> modelProvider;

    public WalletListFactory(
        WalletListModule module, Provider<WalletListModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WalletListFactory create(
        WalletListModule module, Provider<WalletListModel> modelProvider) {
      return new WalletListFactory(module, modelProvider);
    }

    public static InviteModel2 provideFromProvider(
        WalletListModule module, Provider<WalletListModel> modelProvider) {
      // The provider is asked once per call, and this factory keeps no model of its own between
      // calls.
      return provideChecked(module, modelProvider.get());
    }

    public static InviteModel2 provideChecked(
        WalletListModule module, WalletListModel model) {
        // A null from the provider survives adapt unchanged and is rejected here with
        // NullPointerException.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InviteModel2 get() {
      return provideFromProvider(module, modelProvider);
    }
}
