/*
 * Supplies a SettingsModel by taking a HomeModel from the injected provider and passing it through
 * HomeModule.adapt, which returns the same object typed as SettingsModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.SettingsModel;
import com.garralix.xyts.mvp.model.HomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeFactory implements Factory<SettingsModel> {
    private final HomeModule module;

    private final Provider<HomeModel> modelProvider;

    public HomeFactory(
        HomeModule module, Provider<HomeModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeFactory create(
        HomeModule module, Provider<HomeModel> modelProvider) {
      return new HomeFactory(module, modelProvider);
    }

    public static SettingsModel provideFromProvider(
        HomeModule module, Provider<HomeModel> modelProvider) {
      // Calls the provider once per invocation, and get() reaches this method on every call.
      return provideChecked(module, modelProvider.get());
    }

    public static SettingsModel provideChecked(
        HomeModule module, HomeModel model) {
        // A null HomeModel passes through adapt unchanged and is rejected here with
        // NullPointerException.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
