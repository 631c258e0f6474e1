/*
 * Builds SplashModel instances: the repository manager comes through the constructor, the Gson and
 * Application values are set on fields afterwards, and the model is returned.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() returns a newly built SplashModel, and nothing is cached.
 */
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SplashModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry that only forwards the three providers to the constructor, so both ways give the
   * same factory.
   */
  public static SplashModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SplashModel get() {
    // The gson and application fields are written only after this constructor returns, so they are
    // null inside it.
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
