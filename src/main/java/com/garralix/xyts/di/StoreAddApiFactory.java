/*
 * Bridges StoreAddModel to the StoreAddApi contract, with the module doing the conversion.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.StoreAddApi;
import com.garralix.xyts.mvp.model.StoreAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a StoreAddModel as a StoreAddApi through StoreAddModule.provideStoreAddModel.
 * Nothing is cached, so every get() asks modelProvider again.
 */
public final class StoreAddApiFactory implements Factory<StoreAddApi> {
  private final StoreAddModule module;

  /**
   * Queried on each get(), so any reuse of the model depends on how this provider is scoped.
   */
  private final Provider<StoreAddModel> modelProvider;

  public StoreAddApiFactory(StoreAddModule module, Provider<StoreAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static StoreAddApiFactory create(StoreAddModule module, Provider<StoreAddModel> modelProvider) {
    return new StoreAddApiFactory(module, modelProvider);
  }

  @Override
  public StoreAddApi get() {
    // A null from provideStoreAddModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStoreAddModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
