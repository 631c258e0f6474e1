/*
 * Supplies a StoreTemplateView by asking a StorePriceSettingModule for
 * provideStorePriceSettingView on each get; only the module is stored here, and no view is kept
 * between calls.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.StoreTemplateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorePriceSettingContractViewFactory implements Factory<StoreTemplateView> {
  private final StorePriceSettingModule storePriceSettingModule;

  public StorePriceSettingContractViewFactory(StorePriceSettingModule storePriceSettingModule) {
    this.storePriceSettingModule = storePriceSettingModule;
  }

  @Override
  public StoreTemplateView get() {
    return provideInstance(storePriceSettingModule);
  }

  public static StorePriceSettingContractViewFactory create(
      StorePriceSettingModule storePriceSettingModule) {
    return new StorePriceSettingContractViewFactory(storePriceSettingModule);
  }

  public static StoreTemplateView provideInstance(StorePriceSettingModule instance) {
    return proxyProvideStorePriceSettingContractView(instance);
  }

  public static StoreTemplateView proxyProvideStorePriceSettingContractView(
      StorePriceSettingModule instance) {
    // Null from the module is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.provideStorePriceSettingView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
