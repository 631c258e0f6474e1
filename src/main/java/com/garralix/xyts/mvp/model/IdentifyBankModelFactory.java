/*
 * Builds IdentifyBankModel instances from three providers: the repository manager goes into the
 * constructor, then the Gson and Application values are written into the model's fields before the
 * model is returned.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() returns a newly built IdentifyBankModel, and nothing is cached.
 */
public final class IdentifyBankModelFactory implements Factory<IdentifyBankModel> {
  /**
   * Read on each get(); whether the same manager comes back every time depends on the provider
   * passed in.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public IdentifyBankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static IdentifyBankModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IdentifyBankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public IdentifyBankModel get() {
    // Construction comes first, so the model's constructor runs while gson and application are
    // still unset; code there cannot use them.
    IdentifyBankModel instance = new IdentifyBankModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
