/*
 * Supplies an InviteContract by taking an InviteModel from modelProvider and passing it through
 * InviteModule.provideInviteContractModel, which returns it unchanged. Nothing is cached here, so
 * each get repeats the lookup.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.InviteContract;
import com.garralix.xyts.mvp.model.InviteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InviteContractModelFactory implements Factory<InviteContract> {
  private final InviteModule module;

  private final Provider<InviteModel> modelProvider;

  public InviteContractModelFactory(InviteModule module, Provider<InviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteContract get() {
    return provideInstance(module, modelProvider);
  }

  public static InviteContractModelFactory create(
      InviteModule module,
      Provider<InviteModel> modelProvider) {
    return new InviteContractModelFactory(module, modelProvider);
  }

  public static InviteContract provideInstance(
      InviteModule instance, Provider<InviteModel> modelProvider) {
    // There is one modelProvider.get per request, so an uncached provider gives a fresh model
    // every time.
    return proxyProvideInviteContractModel(instance, modelProvider.get());
  }

  public static InviteContract proxyProvideInviteContractModel(
      InviteModule instance, InviteModel model) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInviteContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
