/*
 * Supplies the LoadingView held by an InviteModule; every get returns the same view object that
 * module was constructed with.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteContractViewFactory implements Factory<LoadingView> {
  private final InviteModule module;

  public InviteContractViewFactory(InviteModule module) {
    this.module = module;
  }

  @Override
  public LoadingView get() {
    return provideInstance(module);
  }

  public static InviteContractViewFactory create(InviteModule module) {
    return new InviteContractViewFactory(module);
  }

  public static LoadingView provideInstance(InviteModule instance) {
    return proxyProvideInviteContractView(instance);
  }

  public static LoadingView proxyProvideInviteContractView(InviteModule instance) {
    // If the module holds null, this throws NullPointerException instead of handing null to the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideInviteContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
