/*
 * Supplies a BankListView by calling getView on a PartnerDetailModule2 on every get; the factory
 * keeps nothing but that module.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.BankListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDetailViewFactory implements Factory<BankListView> {
  private final PartnerDetailModule2 module;

  public PartnerDetailViewFactory(PartnerDetailModule2 module) {
    this.module = module;
  }

  @Override
  public BankListView get() {
    return provideInstance(module);
  }

  public static PartnerDetailViewFactory create(PartnerDetailModule2 module) {
    return new PartnerDetailViewFactory(module);
  }

  public static BankListView provideInstance(PartnerDetailModule2 instance) {
    return proxyProvidePartnerDetailView(instance);
  }

  public static BankListView proxyProvidePartnerDetailView(PartnerDetailModule2 instance) {
    // A null from getView is turned into a NullPointerException with the fixed message rather than
    // returned.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
