/*
 * Supplies the BaseActionView held by an AddAndChangeBankModule; each get asks the module again
 * and so returns the same view object the module was built with.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.BaseActionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAndChangeBankContractViewFactory implements Factory<BaseActionView> {
  private final AddAndChangeBankModule module;

  public AddAndChangeBankContractViewFactory(AddAndChangeBankModule module) {
    this.module = module;
  }

  @Override
  public BaseActionView get() {
    return provideInstance(module);
  }

  public static AddAndChangeBankContractViewFactory create(AddAndChangeBankModule module) {
    return new AddAndChangeBankContractViewFactory(module);
  }

  public static BaseActionView provideInstance(AddAndChangeBankModule instance) {
    return proxyProvideAddAndChangeBankContractView(instance);
  }

  public static BaseActionView proxyProvideAddAndChangeBankContractView(
      AddAndChangeBankModule instance) {
    // A module created with a null view makes every get throw NullPointerException with this
    // message, rather than passing null on.
    return Preconditions.checkNotNull(
        instance.provideAddAndChangeBankContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
