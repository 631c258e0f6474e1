/*
 * Supplies an EmptyModel by fetching a TakeMoneyResultModel from the injected provider and passing
 * it through TakeMoneyResultModule.adapt, which returns that same object typed as EmptyModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.EmptyModel;
import com.garralix.xyts.mvp.model.TakeMoneyResultModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TakeMoneyResultFactory implements Factory<EmptyModel> {
    private final TakeMoneyResultModule module;

    private final Provider<TakeMoneyResultModel> modelProvider;

    public TakeMoneyResultFactory(
        TakeMoneyResultModule module, Provider<TakeMoneyResultModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TakeMoneyResultFactory create(
        TakeMoneyResultModule module, Provider<TakeMoneyResultModel> modelProvider) {
      return new TakeMoneyResultFactory(module, modelProvider);
    }

    public static EmptyModel provideFromProvider(
        TakeMoneyResultModule module, Provider<TakeMoneyResultModel> modelProvider) {
      // Queries the provider once per call and uses the module only for adapt, not for its stored
      // view.
      return provideChecked(module, modelProvider.get());
    }

    public static EmptyModel provideChecked(
        TakeMoneyResultModule module, TakeMoneyResultModel model) {
        // adapt returns its argument, so this throws NullPointerException only when the provider
        // yielded null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
