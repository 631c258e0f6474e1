/*
 * Builds WalletIncomeListDetailBonusModel instances from three providers: the repository manager
 * is passed to the constructor, and the Gson and Application values are then assigned to fields of
 * the new model.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() returns a newly built WalletIncomeListDetailBonusModel, and nothing is cached.
 */
public final class WalletIncomeListDetailBonusModelFactory implements Factory<WalletIncomeListDetailBonusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WalletIncomeListDetailBonusModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry that just forwards the providers to the constructor; calling it twice gives two
   * factories sharing the same providers.
   */
  public static WalletIncomeListDetailBonusModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WalletIncomeListDetailBonusModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WalletIncomeListDetailBonusModel get() {
    // While this constructor runs, gson and application are still null, because they are assigned
    // only in the next two lines.
    WalletIncomeListDetailBonusModel instance = new WalletIncomeListDetailBonusModel(repositoryManagerProvider.get());
    // These assignments need the fields to be reachable from this package, since they are set
    // directly rather than through setters.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
