/*
 * Supplies a CommentModel. get() fetches a WalletTakeMoneyDetailModel from the injected provider
 * and passes it through WalletTakeMoneyDetailModule.adapt, which returns the same object typed as
 * CommentModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.CommentModel;
import com.garralix.xyts.mvp.model.WalletTakeMoneyDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletTakeMoneyDetailFactory implements Factory<CommentModel> {
    private final WalletTakeMoneyDetailModule module;

    private final Provider<WalletTakeMoneyDetailModel> modelProvider;

    public WalletTakeMoneyDetailFactory(
        WalletTakeMoneyDetailModule module, Provider<WalletTakeMoneyDetailModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static counterpart of the constructor. provideFromProvider and provideChecked are static
     * too, so a caller holding a module and a model can skip the instance.
     */
    public static WalletTakeMoneyDetailFactory create(
        WalletTakeMoneyDetailModule module, Provider<WalletTakeMoneyDetailModel> modelProvider) {
      return new WalletTakeMoneyDetailFactory(module, modelProvider);
    }

    public static CommentModel provideFromProvider(
        WalletTakeMoneyDetailModule module, Provider<WalletTakeMoneyDetailModel> modelProvider) {
      return provideChecked(module, modelProvider.get());
    }

    public static CommentModel provideChecked(
        WalletTakeMoneyDetailModule module, WalletTakeMoneyDetailModel model) {
        // adapt is an identity upcast, so this NullPointerException fires only when the provider
        // returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommentModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
