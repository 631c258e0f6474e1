package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.OrderInfoCollectApi;
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementRecordView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PartnerChangeSettlementRecordPresenter. The model and view are constructor arguments,
 * and the error handler, application, image loader and app manager are injected into fields after
 * construction.
 */
public final class PartnerChangeSettlementRecordPresenterFactory implements b_2<PartnerChangeSettlementRecordPresenter> {
  private final a_2<OrderInfoCollectApi> modelProvider;

  private final a_2<PartnerChangeSettlementRecordView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public PartnerChangeSettlementRecordPresenterFactory(a_2<OrderInfoCollectApi> modelProvider,
      a_2<PartnerChangeSettlementRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Providers are kept unchecked. A null provider fails with a NullPointerException only when
    // get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PartnerChangeSettlementRecordPresenterFactory create(
      a_2<OrderInfoCollectApi> modelProvider,
      a_2<PartnerChangeSettlementRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new PartnerChangeSettlementRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PartnerChangeSettlementRecordPresenter providePartnerChangeSettlementRecordPresenter(
      a_2<OrderInfoCollectApi> modelProvider,
      a_2<PartnerChangeSettlementRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // A new presenter is created on every call. The model provider is read before the view
    // provider.
    PartnerChangeSettlementRecordPresenter instance = new PartnerChangeSettlementRecordPresenter(modelProvider.get(), viewProvider.get());
    // These four assignments follow the constructor, so none of the values exist while it runs.
    PartnerChangeSettlementRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartnerChangeSettlementRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PartnerChangeSettlementRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PartnerChangeSettlementRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public PartnerChangeSettlementRecordPresenter get() {
    // Nothing is cached, so each get() returns a separate presenter.
    return providePartnerChangeSettlementRecordPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
