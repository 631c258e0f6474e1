/*
 * Supplies a StorePriceView by calling provideStorePriceTemplateView on a StorePriceTemplateModule
 * each time get runs; the factory holds only that module and keeps no view of its own.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.StorePriceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorePriceTemplateContractViewFactory implements Factory<StorePriceView> {
  private final StorePriceTemplateModule storePriceTemplateModule;

  public StorePriceTemplateContractViewFactory(
      StorePriceTemplateModule storePriceTemplateModule) {
    this.storePriceTemplateModule = storePriceTemplateModule;
  }

  @Override
  public StorePriceView get() {
    return provideInstance(storePriceTemplateModule);
  }

  public static StorePriceTemplateContractViewFactory create(
      StorePriceTemplateModule storePriceTemplateModule) {
    return new StorePriceTemplateContractViewFactory(storePriceTemplateModule);
  }

  public static StorePriceView provideInstance(StorePriceTemplateModule instance) {
    return proxyProvideStorePriceTemplateContractView(instance);
  }

  public static StorePriceView proxyProvideStorePriceTemplateContractView(
      StorePriceTemplateModule instance) {
    // A null view is not passed on: this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideStorePriceTemplateView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
