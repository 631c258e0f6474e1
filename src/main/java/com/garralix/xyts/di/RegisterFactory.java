/*
 * Supplies a ProfileEditModel by taking a RegisterModel from the injected provider and passing it
 * through RegisterModule.adapt, which returns the same object typed as ProfileEditModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.ProfileEditModel;
import com.garralix.xyts.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterFactory implements Factory<ProfileEditModel> {
    private final RegisterModule module;

    private final Provider<RegisterModel> modelProvider;

    public RegisterFactory(
        RegisterModule module, Provider<RegisterModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RegisterFactory create(
        RegisterModule module, Provider<RegisterModel> modelProvider) {
      return new RegisterFactory(module, modelProvider);
    }

    public static ProfileEditModel provideFromProvider(
        RegisterModule module, Provider<RegisterModel> modelProvider) {
      // The provider is queried once for each call, and this factory caches nothing.
      return provideChecked(module, modelProvider.get());
    }

    public static ProfileEditModel provideChecked(
        RegisterModule module, RegisterModel model) {
        // Because adapt returns its argument, this throws NullPointerException only when the
        // provider gave null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileEditModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
