/*
 * Supplies a PartnerChangeSettlementApi: get fetches a StorePriceTemplateModel from modelProvider
 * and passes it to the module's provideStorePriceTemplateModel, returning that result. No instance
 * is cached in this factory, so each get repeats the lookup.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.PartnerChangeSettlementApi;
import com.garralix.xyts.mvp.model.StorePriceTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorePriceTemplateContractModelFactory implements Factory<PartnerChangeSettlementApi> {
  private final StorePriceTemplateModule storePriceTemplateModule;

  private final Provider<StorePriceTemplateModel> modelProvider;

  public StorePriceTemplateContractModelFactory(
      StorePriceTemplateModule storePriceTemplateModule,
      Provider<StorePriceTemplateModel> modelProvider) {
    this.storePriceTemplateModule = storePriceTemplateModule;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartnerChangeSettlementApi get() {
    return provideInstance(storePriceTemplateModule, modelProvider);
  }

  /**
   * Static shorthand for the constructor; neither argument is checked, so a null module or
   * provider surfaces only as a NullPointerException when get runs.
   */
  public static StorePriceTemplateContractModelFactory create(
      StorePriceTemplateModule storePriceTemplateModule,
      Provider<StorePriceTemplateModel> modelProvider) {
    return new StorePriceTemplateContractModelFactory(storePriceTemplateModule, modelProvider);
  }

  public static PartnerChangeSettlementApi provideInstance(
      StorePriceTemplateModule instance, Provider<StorePriceTemplateModel> modelProvider) {
    // One model lookup per call.
    return proxyProvideStorePriceTemplateContractModel(instance, modelProvider.get());
  }

  public static PartnerChangeSettlementApi proxyProvideStorePriceTemplateContractModel(
      StorePriceTemplateModule instance, StorePriceTemplateModel model) {
    // A null from the module fails with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideStorePriceTemplateModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
