/*
 * Supplies a WithdrawModel: get takes an AddAndChangeBankModel from modelProvider and hands it to
 * AddAndChangeBankModule.provideAddAndChangeBankContractModel, which returns it unchanged. Nothing
 * is cached here, so the result is shared only if the supplied provider shares it.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.WithdrawModel;
import com.garralix.xyts.mvp.model.AddAndChangeBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddAndChangeBankContractModelFactory implements Factory<WithdrawModel> {
  private final AddAndChangeBankModule module;

  private final Provider<AddAndChangeBankModel> modelProvider;

  public AddAndChangeBankContractModelFactory(
      AddAndChangeBankModule module,
      Provider<AddAndChangeBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawModel get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static shorthand for the constructor; it does no checking of its arguments.
   */
  public static AddAndChangeBankContractModelFactory create(
      AddAndChangeBankModule module,
      Provider<AddAndChangeBankModel> modelProvider) {
    return new AddAndChangeBankContractModelFactory(module, modelProvider);
  }

  public static WithdrawModel provideInstance(
      AddAndChangeBankModule instance, Provider<AddAndChangeBankModel> modelProvider) {
    // The model is requested once per call, before the module is consulted.
    return proxyProvideAddAndChangeBankContractModel(instance, modelProvider.get());
  }

  public static WithdrawModel proxyProvideAddAndChangeBankContractModel(
      AddAndChangeBankModule instance, AddAndChangeBankModel model) {
    // A null from the module fails with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideAddAndChangeBankContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
