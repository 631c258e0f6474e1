/*
 * Builds PartnerChangeSettlementModel instances for Dagger. get() forwards the stored providers to
 * newInstance. newInstance constructs the model with the repository manager and then uses
 * PartnerChangeSettlementModel_MembersInjector to set gson and application. Each get() call
 * produces a new instance and resolves every provider once.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps the three providers unresolved until an instance is requested.
 */
public final class PartnerChangeSettlementModel_Factory
    implements Factory<PartnerChangeSettlementModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PartnerChangeSettlementModel_Factory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that only wraps the providers; none of them is called here.
   */
  public static PartnerChangeSettlementModel_Factory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PartnerChangeSettlementModel_Factory(
        appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor call must come first because it needs the repository manager. The two injector
   * calls then fill gson and application in that order, so the model's constructor cannot use
   * either field.
   */
  public static PartnerChangeSettlementModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    PartnerChangeSettlementModel instance =
        new PartnerChangeSettlementModel(appManagerProvider.get());
    PartnerChangeSettlementModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PartnerChangeSettlementModel_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  @Override
  public PartnerChangeSettlementModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
