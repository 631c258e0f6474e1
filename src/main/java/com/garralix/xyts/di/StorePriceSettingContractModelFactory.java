/*
 * Supplies a StorePriceTemplateApi: get takes a StorePriceSettingModel from modelProvider and
 * passes it to the module's provideStorePriceSettingModel, returning its result. The factory
 * caches nothing, so a fresh lookup happens on every get and sharing depends on the provider it
 * was given.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.StorePriceTemplateApi;
import com.garralix.xyts.mvp.model.StorePriceSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorePriceSettingContractModelFactory implements Factory<StorePriceTemplateApi> {
  private final StorePriceSettingModule storePriceSettingModule;

  private final Provider<StorePriceSettingModel> modelProvider;

  public StorePriceSettingContractModelFactory(
      StorePriceSettingModule storePriceSettingModule,
      Provider<StorePriceSettingModel> modelProvider) {
    this.storePriceSettingModule = storePriceSettingModule;
    this.modelProvider = modelProvider;
  }

  @Override
  public StorePriceTemplateApi get() {
    return provideInstance(storePriceSettingModule, modelProvider);
  }

  /**
   * Static shorthand for the constructor; arguments are stored without checks, so a null module
   * fails only when get runs.
   */
  public static StorePriceSettingContractModelFactory create(
      StorePriceSettingModule storePriceSettingModule,
      Provider<StorePriceSettingModel> modelProvider) {
    return new StorePriceSettingContractModelFactory(storePriceSettingModule, modelProvider);
  }

  public static StorePriceTemplateApi provideInstance(
      StorePriceSettingModule instance, Provider<StorePriceSettingModel> modelProvider) {
    // The model is fetched once per call, before the module is consulted.
    return proxyProvideStorePriceSettingContractModel(instance, modelProvider.get());
  }

  public static StorePriceTemplateApi proxyProvideStorePriceSettingContractModel(
      StorePriceSettingModule instance, StorePriceSettingModel model) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideStorePriceSettingModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
