package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementContract;
import com.garralix.xyts.mvp.contract.PartnerSettlementView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PartnerChangeSettlementPresenter. The model and view pass through the constructor, and
 * the error handler, application, image loader and app manager are set on fields afterwards.
 */
public final class PartnerChangeSettlementPresenterFactory implements b_2<PartnerChangeSettlementPresenter> {
  private final a_2<PartnerChangeSettlementContract> modelProvider;

  private final a_2<PartnerSettlementView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public PartnerChangeSettlementPresenterFactory(
      a_2<PartnerChangeSettlementContract> modelProvider,
      a_2<PartnerSettlementView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Providers are stored without null checks. A null provider fails with a NullPointerException
    // only once get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PartnerChangeSettlementPresenterFactory create(
      a_2<PartnerChangeSettlementContract> modelProvider,
      a_2<PartnerSettlementView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new PartnerChangeSettlementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PartnerChangeSettlementPresenter providePartnerChangeSettlementPresenter(
      a_2<PartnerChangeSettlementContract> modelProvider,
      a_2<PartnerSettlementView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Each call creates a new presenter and reads the model provider before the view provider.
    PartnerChangeSettlementPresenter instance = new PartnerChangeSettlementPresenter(modelProvider.get(), viewProvider.get());
    // These fields are assigned after the constructor returns, so the constructor cannot use them.
    PartnerChangeSettlementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartnerChangeSettlementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PartnerChangeSettlementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PartnerChangeSettlementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public PartnerChangeSettlementPresenter get() {
    // Nothing is cached, so each get() yields a separate presenter.
    return providePartnerChangeSettlementPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
