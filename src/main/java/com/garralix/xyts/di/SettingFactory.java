/*
 * Supplies a WalletModel. get() fetches a SettingModel from the injected provider and passes it
 * through SettingModule.adapt, which returns that same object typed as WalletModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.WalletModel;
import com.garralix.xyts.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingFactory implements Factory<WalletModel> {
    private final SettingModule module;

    private final Provider<SettingModel> modelProvider;

    public SettingFactory(
        SettingModule module, Provider<SettingModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SettingFactory create(
        SettingModule module, Provider<SettingModel> modelProvider) {
      return new SettingFactory(module, modelProvider);
    }

    public static WalletModel provideFromProvider(
        SettingModule module, Provider<SettingModel> modelProvider) {
      // Fetches one model per call, so get() reuses an earlier model only if the provider does.
      return provideChecked(module, modelProvider.get());
    }

    public static WalletModel provideChecked(
        SettingModule module, SettingModel model) {
        // A null model passes through adapt unchanged and is rejected here with
        // NullPointerException.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
