/*
 * Supplies a ClerkPriceSettingApi by asking a ClerkPriceSettingModel provider for a model and
 * handing it to the module's provideClerkPriceSettingModel. get() runs provideFromProvider and
 * then provideChecked, so the provider is queried on every get() call. The static methods let a
 * caller skip the instance and pass a module and a model directly.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.ClerkPriceSettingApi;
import com.garralix.xyts.mvp.model.ClerkPriceSettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClerkPriceSettingFactory implements Factory<ClerkPriceSettingApi> {
    private final ClerkPriceSettingModule module;

    private final Provider<ClerkPriceSettingModel> modelProvider;

    public ClerkPriceSettingFactory(
        ClerkPriceSettingModule module, Provider<ClerkPriceSettingModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ClerkPriceSettingFactory create(
        ClerkPriceSettingModule module, Provider<ClerkPriceSettingModel> modelProvider) {
      return new ClerkPriceSettingFactory(module, modelProvider);
    }

    public static ClerkPriceSettingApi provideFromProvider(
        ClerkPriceSettingModule module, Provider<ClerkPriceSettingModel> modelProvider) {
      return provideChecked(module, modelProvider.get());
    }

    public static ClerkPriceSettingApi provideChecked(
        ClerkPriceSettingModule module, ClerkPriceSettingModel model) {
        // A null from the module becomes a NullPointerException with this message; a non-null
        // value is returned unchanged.
        return Preconditions.checkNotNull(module.provideClerkPriceSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClerkPriceSettingApi get() {
      return provideFromProvider(module, modelProvider);
    }
}
