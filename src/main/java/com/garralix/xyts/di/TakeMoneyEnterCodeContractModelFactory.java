/*
 * Bridges TakeMoneyEnterCodeModel to the NearbyMerchantModel contract. TakeMoneyEnterCodeComponent
 * passes a lambda that creates a new model on each call, so each get() here yields a model built
 * afresh.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.NearbyMerchantModel;
import com.garralix.xyts.mvp.model.TakeMoneyEnterCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a TakeMoneyEnterCodeModel as a NearbyMerchantModel through TakeMoneyEnterCodeModule.
 * Nothing is cached, so every get() asks modelProvider again.
 */
public final class TakeMoneyEnterCodeContractModelFactory implements Factory<NearbyMerchantModel> {
  private final TakeMoneyEnterCodeModule module;

  /**
   * In TakeMoneyEnterCodeComponent this is a lambda with no caching.
   */
  private final Provider<TakeMoneyEnterCodeModel> modelProvider;

  public TakeMoneyEnterCodeContractModelFactory(TakeMoneyEnterCodeModule module, Provider<TakeMoneyEnterCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TakeMoneyEnterCodeContractModelFactory create(TakeMoneyEnterCodeModule module, Provider<TakeMoneyEnterCodeModel> modelProvider) {
    return new TakeMoneyEnterCodeContractModelFactory(module, modelProvider);
  }

  @Override
  public NearbyMerchantModel get() {
    // A null from provideContractModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContractModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
