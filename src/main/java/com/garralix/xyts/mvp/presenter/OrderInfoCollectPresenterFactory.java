package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.StorePriceSettingApi;
import com.garralix.xyts.mvp.contract.ProductDetailView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each OrderInfoCollectPresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class OrderInfoCollectPresenterFactory implements b_2<OrderInfoCollectPresenter> {
  private final a_2<StorePriceSettingApi> modelProvider;

  private final a_2<ProductDetailView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public OrderInfoCollectPresenterFactory(
      a_2<StorePriceSettingApi> modelProvider,
      a_2<ProductDetailView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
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
      a_2<StorePriceSettingApi> modelProvider,
      a_2<ProductDetailView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new OrderInfoCollectPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static OrderInfoCollectPresenter newInstance(
      a_2<StorePriceSettingApi> modelProvider,
      a_2<ProductDetailView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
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
