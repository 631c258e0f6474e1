/*
 * Builds PartnerChangeSettlementPresenter instances for dependency injection, with a
 * PartnerChangeSettlementContract as model and a PartnerSettlementView as view. get() forwards the
 * six stored providers to providePartnerChangeSettlementPresenter, which constructs the presenter
 * from the model and view. It then writes four framework fields through
 * PartnerChangeSettlementPresenterMembersInjector. The factory retains no presenter, so repeated
 * get() calls create separate instances.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementContract;
import com.garralix.xyts.mvp.contract.PartnerSettlementView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerChangeSettlementPresenterFactory implements Factory<PartnerChangeSettlementPresenter> {
  private final Provider<PartnerChangeSettlementContract> modelProvider;

  private final Provider<PartnerSettlementView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without resolving them, so dependency creation waits until a presenter
   * is requested.
   */
  public PartnerChangeSettlementPresenterFactory(
      Provider<PartnerChangeSettlementContract> modelProvider,
      Provider<PartnerSettlementView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PartnerChangeSettlementPresenterFactory create(
      Provider<PartnerChangeSettlementContract> modelProvider,
      Provider<PartnerSettlementView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PartnerChangeSettlementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes providers rather than resolved objects, so each dependency is obtained only at build
   * time. The method is static and shares no state with any factory instance.
   */
  public static PartnerChangeSettlementPresenter providePartnerChangeSettlementPresenter(
      Provider<PartnerChangeSettlementContract> modelProvider,
      Provider<PartnerSettlementView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view reach the constructor. The errorHandler, application, imageLoader
    // and appManager fields are still unassigned while it runs and are set by the four calls that
    // follow.
    PartnerChangeSettlementPresenter instance = new PartnerChangeSettlementPresenter(modelProvider.get(), viewProvider.get());
    PartnerChangeSettlementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartnerChangeSettlementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PartnerChangeSettlementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PartnerChangeSettlementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all six dependencies in place. If any provider throws before this
    // line, no presenter is returned.
    return instance;
  }

  @Override
  public PartnerChangeSettlementPresenter get() {
    return providePartnerChangeSettlementPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
