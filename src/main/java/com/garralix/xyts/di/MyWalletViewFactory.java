/*
 * Supplies the view through Dagger's Factory contract without caching it.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.WalletInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the WalletInfoView held by MyWalletModule.
 */
public final class MyWalletViewFactory implements Factory<WalletInfoView> {
  private final MyWalletModule module;

  public MyWalletViewFactory(MyWalletModule module) {
    this.module = module;
  }

  public static MyWalletViewFactory create(MyWalletModule module) {
    return new MyWalletViewFactory(module);
  }

  @Override
  public WalletInfoView get() {
    // getDelegate() is read on every call; a null there throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
