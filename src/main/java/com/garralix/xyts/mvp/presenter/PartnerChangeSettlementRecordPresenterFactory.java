/*
 * Supplies PartnerChangeSettlementRecordPresenter objects to Dagger, each built on an
 * OrderInfoCollectApi model, a PartnerChangeSettlementRecordView view and four framework services.
 * The factory only stores providers. get() passes them to
 * providePartnerChangeSettlementRecordPresenter, which resolves the model and view for the
 * constructor and then sets the remaining fields through
 * PartnerChangeSettlementRecordPresenterMembersInjector. Each get() therefore builds a new
 * presenter and calls every provider once.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.OrderInfoCollectApi;
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementRecordView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerChangeSettlementRecordPresenterFactory implements Factory<PartnerChangeSettlementRecordPresenter> {
  private final Provider<OrderInfoCollectApi> modelProvider;

  private final Provider<PartnerChangeSettlementRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PartnerChangeSettlementRecordPresenterFactory(Provider<OrderInfoCollectApi> modelProvider,
      Provider<PartnerChangeSettlementRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a factory over the same providers and, like the constructor, calls none of them.
   */
  public static PartnerChangeSettlementRecordPresenterFactory create(
      Provider<OrderInfoCollectApi> modelProvider,
      Provider<PartnerChangeSettlementRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PartnerChangeSettlementRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static builder shared by get(). Callers that already hold the providers can use it directly to
   * obtain a fully injected presenter without creating a factory.
   */
  public static PartnerChangeSettlementRecordPresenter providePartnerChangeSettlementRecordPresenter(
      Provider<OrderInfoCollectApi> modelProvider,
      Provider<PartnerChangeSettlementRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The two constructor arguments are resolved here, model before view. The four field
    // injections happen only after the constructor completes, so the constructor must not depend
    // on errorHandler, application, imageLoader or appManager.
    PartnerChangeSettlementRecordPresenter instance = new PartnerChangeSettlementRecordPresenter(modelProvider.get(), viewProvider.get());
    PartnerChangeSettlementRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartnerChangeSettlementRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PartnerChangeSettlementRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PartnerChangeSettlementRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Keeps no reference to the presenter it returns, so two calls never hand back the same
   * instance.
   */
  @Override
  public PartnerChangeSettlementRecordPresenter get() {
    return providePartnerChangeSettlementRecordPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
