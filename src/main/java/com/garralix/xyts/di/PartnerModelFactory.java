/*
 * Bridges IdentifyBankModel to the PartnerModel contract.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.PartnerModel;
import com.garralix.xyts.mvp.model.IdentifyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes an IdentifyBankModel as a PartnerModel through PartnerDetailModule2.provideModel.
 * Nothing is cached, so every get() asks modelProvider again.
 */
public final class PartnerModelFactory implements Factory<PartnerModel> {
  /**
   * This module's provideModel returns its argument unchanged, so get() yields the very object
   * modelProvider supplied.
   */
  private final PartnerDetailModule2 module;

  private final Provider<IdentifyBankModel> modelProvider;

  public PartnerModelFactory(PartnerDetailModule2 module, Provider<IdentifyBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PartnerModelFactory create(PartnerDetailModule2 module, Provider<IdentifyBankModel> modelProvider) {
    return new PartnerModelFactory(module, modelProvider);
  }

  @Override
  public PartnerModel get() {
    // This call compiles only because the factory shares the di package with PartnerDetailModule2,
    // whose provideModel is package-private; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
