/*
 * Supplies the AppUpdateView stored in an AboutModule; every get returns the same view object the
 * module was constructed with.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.AppUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutContractViewFactory implements Factory<AppUpdateView> {
  private final AboutModule module;

  public AboutContractViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AppUpdateView get() {
    return provideInstance(module);
  }

  public static AboutContractViewFactory create(AboutModule module) {
    return new AboutContractViewFactory(module);
  }

  public static AppUpdateView provideInstance(AboutModule instance) {
    return proxyProvideAboutContractView(instance);
  }

  public static AppUpdateView proxyProvideAboutContractView(AboutModule instance) {
    // If the module was built with a null view, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideAboutContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
