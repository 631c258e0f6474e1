/*
 * Builds StoreAddModel instances by handing the repository manager to the constructor and then
 * setting the gson and application fields from their providers.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() returns a newly built StoreAddModel, and nothing is cached.
 */
public final class StoreAddModelFactory implements Factory<StoreAddModel> {
  /**
   * Asked once per get(); whether calls share one manager is decided by the provider given, not
   * here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public StoreAddModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StoreAddModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StoreAddModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public StoreAddModel get() {
    // Field values are set after construction, so the constructor of StoreAddModel must not rely
    // on gson or application.
    StoreAddModel instance = new StoreAddModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
