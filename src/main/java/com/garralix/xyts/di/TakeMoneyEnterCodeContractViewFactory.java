/*
 * Supplies TakeMoneyEnterCodeModule's LogoutView, which TakeMoneyEnterCodeComponent passes to its
 * presenter factory.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.LogoutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LogoutView held by TakeMoneyEnterCodeModule.
 */
public final class TakeMoneyEnterCodeContractViewFactory implements Factory<LogoutView> {
  private final TakeMoneyEnterCodeModule module;

  public TakeMoneyEnterCodeContractViewFactory(TakeMoneyEnterCodeModule module) {
    this.module = module;
  }

  public static TakeMoneyEnterCodeContractViewFactory create(TakeMoneyEnterCodeModule module) {
    return new TakeMoneyEnterCodeContractViewFactory(module);
  }

  @Override
  public LogoutView get() {
    // provideContractView is called on every get(); a null result throws NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
