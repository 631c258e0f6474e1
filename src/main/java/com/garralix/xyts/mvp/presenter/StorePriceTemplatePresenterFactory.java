package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementApi;
import com.garralix.xyts.mvp.contract.StorePriceView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each StorePriceTemplatePresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class StorePriceTemplatePresenterFactory implements Factory<StorePriceTemplatePresenter> {
  private final Provider<PartnerChangeSettlementApi> modelProvider;

  private final Provider<StorePriceView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public StorePriceTemplatePresenterFactory(
      Provider<PartnerChangeSettlementApi> modelProvider,
      Provider<StorePriceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call, so any caller that needs one shared instance must cache
   * it.
   */
  @Override
  public StorePriceTemplatePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceTemplatePresenterFactory create(
      Provider<PartnerChangeSettlementApi> modelProvider,
      Provider<StorePriceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StorePriceTemplatePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceTemplatePresenter newInstance(
      Provider<PartnerChangeSettlementApi> modelProvider,
      Provider<StorePriceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset at that point.
    StorePriceTemplatePresenter instance =
        new StorePriceTemplatePresenter(modelProvider.get(), viewProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
