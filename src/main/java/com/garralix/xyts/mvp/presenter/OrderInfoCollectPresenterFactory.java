package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.StorePriceSettingApi;
import com.garralix.xyts.mvp.contract.ProductDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each OrderInfoCollectPresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class OrderInfoCollectPresenterFactory implements Factory<OrderInfoCollectPresenter> {
  private final Provider<StorePriceSettingApi> modelProvider;

  private final Provider<ProductDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public OrderInfoCollectPresenterFactory(
      Provider<StorePriceSettingApi> modelProvider,
      Provider<ProductDetailView> viewProvider,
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
  public OrderInfoCollectPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static OrderInfoCollectPresenterFactory create(
      Provider<StorePriceSettingApi> modelProvider,
      Provider<ProductDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderInfoCollectPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static OrderInfoCollectPresenter newInstance(
      Provider<StorePriceSettingApi> modelProvider,
      Provider<ProductDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset at that point.
    OrderInfoCollectPresenter instance =
        new OrderInfoCollectPresenter(modelProvider.get(), viewProvider.get());
    OrderInfoCollectPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderInfoCollectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderInfoCollectPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderInfoCollectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
