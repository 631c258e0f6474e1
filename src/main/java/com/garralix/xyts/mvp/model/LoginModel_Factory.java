/*
 * Builds LoginModel instances for Dagger. get() hands the three stored providers to newInstance.
 * newInstance constructs the model with a repository manager and then assigns gson and application
 * through LoginModel_MembersInjector. Every get() call returns a new LoginModel and pulls one
 * value from each provider.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Stores providers only; no dependency is looked up until an instance is requested.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static LoginModel_Factory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction comes first because the repository manager is the only constructor argument; the
   * two fields are assigned afterwards, gson and then application, so the constructor cannot see
   * either of them.
   */
  public static LoginModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    LoginModel instance = new LoginModel(appManagerProvider.get());
    LoginModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LoginModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public LoginModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
