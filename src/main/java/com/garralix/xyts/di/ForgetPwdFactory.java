/*
 * Supplies a WalletRecordModel. get() fetches a ForgetPwdModel from the injected provider and
 * passes it through ForgetPwdModule.adapt, which returns that same object typed as
 * WalletRecordModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.WalletRecordModel;
import com.garralix.xyts.mvp.model.ForgetPwdModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgetPwdFactory implements Factory<WalletRecordModel> {
    private final ForgetPwdModule module;

    private final Provider<ForgetPwdModel> modelProvider;

    public ForgetPwdFactory(
        ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ForgetPwdFactory create(
        ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
      return new ForgetPwdFactory(module, modelProvider);
    }

    public static WalletRecordModel provideFromProvider(
        ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
      // The provider is asked anew on each call, so whether callers share one model depends on how
      // that provider was built.
      return provideChecked(module, modelProvider.get());
    }

    public static WalletRecordModel provideChecked(
        ForgetPwdModule module, ForgetPwdModel model) {
        // adapt returns its argument, so for a non-null model it never returns null; this check
        // fails only when the provider itself yielded null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletRecordModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
