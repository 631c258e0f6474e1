/*
 * Builds AboutModel instances for Dagger. get() passes the three stored providers to newInstance.
 * newInstance builds the model from a repository manager and then sets its gson and application
 * fields through AboutModel_MembersInjector. Each get() call produces a new AboutModel and calls
 * get() once on every provider, so how long those values live depends on the providers.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers, not values, so nothing is resolved until get() or newInstance runs.
 */
public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutModel_Factory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that wraps the given providers without calling any of them yet.
   */
  public static AboutModel_Factory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor receives only the repository manager and runs before either field is set; gson
   * is injected before application, and the instance is returned only after both are assigned.
   */
  public static AboutModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    AboutModel instance = new AboutModel(appManagerProvider.get());
    AboutModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AboutModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public AboutModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
