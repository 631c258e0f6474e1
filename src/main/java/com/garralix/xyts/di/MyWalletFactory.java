/*
 * Bridges MyWalletModel to the WithdrawInfoModel contract so the graph can supply it. Construction
 * is delegated to modelProvider and conversion to MyWalletModule.adapt.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.WithdrawInfoModel;
import com.garralix.xyts.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a MyWalletModel as a WithdrawInfoModel through MyWalletModule.adapt.
 * Nothing is cached, so every get() asks modelProvider again.
 */
public final class MyWalletFactory implements Factory<WithdrawInfoModel> {
  private final MyWalletModule module;

  private final Provider<MyWalletModel> modelProvider;

  /**
   * Same as create(); create() is the static form used when wiring.
   */
  public MyWalletFactory(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyWalletFactory create(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
    return new MyWalletFactory(module, modelProvider);
  }

  @Override
  public WithdrawInfoModel get() {
    // A null from adapt throws NullPointerException with this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
