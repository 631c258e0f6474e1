/*
 * Builds IdentifyModel instances by passing the repository manager to the constructor and then
 * filling the gson and application fields from their providers.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() returns a newly built IdentifyModel, and nothing is cached.
 */
public final class IdentifyModelFactory implements Factory<IdentifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without checks; a null provider fails only later, with a
   * NullPointerException when get() calls it.
   */
  public IdentifyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static IdentifyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IdentifyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public IdentifyModel get() {
    // Each provider's get() is called once per call here, in the order manager, Gson, Application.
    IdentifyModel instance = new IdentifyModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
