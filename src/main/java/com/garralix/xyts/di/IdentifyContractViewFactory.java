/*
 * Supplies the LoadView stored in an IdentifyModule; each get returns that same view object, the
 * one passed to the module's constructor.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.LoadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyContractViewFactory implements Factory<LoadView> {
  private final IdentifyModule module;

  public IdentifyContractViewFactory(IdentifyModule module) {
    this.module = module;
  }

  @Override
  public LoadView get() {
    return provideInstance(module);
  }

  public static IdentifyContractViewFactory create(IdentifyModule module) {
    return new IdentifyContractViewFactory(module);
  }

  public static LoadView provideInstance(IdentifyModule instance) {
    return proxyProvideIdentifyContractView(instance);
  }

  public static LoadView proxyProvideIdentifyContractView(IdentifyModule instance) {
    // With a null view in the module, this throws NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideIdentifyContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
