/*
 * Supplies an AgentModel by fetching an IdentifyModel from modelProvider and passing it to
 * IdentifyModule.provideIdentifyContractModel, which returns it unchanged. get holds no cache, so
 * repeated calls share a model only when the supplied provider does.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.AgentModel;
import com.garralix.xyts.mvp.model.IdentifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdentifyContractModelFactory implements Factory<AgentModel> {
  private final IdentifyModule module;

  private final Provider<IdentifyModel> modelProvider;

  public IdentifyContractModelFactory(
      IdentifyModule module,
      Provider<IdentifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgentModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IdentifyContractModelFactory create(
      IdentifyModule module,
      Provider<IdentifyModel> modelProvider) {
    return new IdentifyContractModelFactory(module, modelProvider);
  }

  public static AgentModel provideInstance(
      IdentifyModule instance, Provider<IdentifyModel> modelProvider) {
    // Exactly one modelProvider.get per request.
    return proxyProvideIdentifyContractModel(instance, modelProvider.get());
  }

  public static AgentModel proxyProvideIdentifyContractModel(
      IdentifyModule instance, IdentifyModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideIdentifyContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
