/*
 * Builds UpdateModel instances: constructor with the repository manager first, then the gson and
 * application fields filled from providers before returning.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() returns a newly built UpdateModel, and nothing is cached.
 */
public final class UpdateModelFactory implements Factory<UpdateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as given; no null check is made, so a missing provider surfaces only as a
   * NullPointerException in get().
   */
  public UpdateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UpdateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UpdateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public UpdateModel get() {
    // Order matters only in that both fields are assigned after construction; each provider is
    // called once per get().
    UpdateModel instance = new UpdateModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
