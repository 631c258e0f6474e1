/*
 * Builds TakeMoneyModel instances for Dagger. get() passes the three stored providers to
 * newInstance. newInstance constructs the model with a repository manager and then sets gson and
 * application through TakeMoneyModel_MembersInjector. Every get() call returns a new model and
 * resolves each provider once.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers only, so dependencies are resolved only when an instance is built.
 */
public final class TakeMoneyModel_Factory implements Factory<TakeMoneyModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TakeMoneyModel_Factory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that wraps the providers without calling any of them.
   */
  public static TakeMoneyModel_Factory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TakeMoneyModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The repository manager goes to the constructor, and only then are gson and application
   * assigned, so TakeMoneyModel's constructor runs before either field is set.
   */
  public static TakeMoneyModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    TakeMoneyModel instance = new TakeMoneyModel(appManagerProvider.get());
    TakeMoneyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    TakeMoneyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public TakeMoneyModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
