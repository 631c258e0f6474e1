package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.OrderContract;
import com.garralix.xyts.mvp.contract.OrderView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each OrderListPresenter dependency. None of them is asked for a value
 * until get() runs.
 */
public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final Provider<OrderContract> modelProvider;

  private final Provider<OrderView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public OrderListPresenterFactory(
      Provider<OrderContract> modelProvider,
      Provider<OrderView> viewProvider,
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
  public OrderListPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static OrderListPresenterFactory create(
      Provider<OrderContract> modelProvider,
      Provider<OrderView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static OrderListPresenter newInstance(
      Provider<OrderContract> modelProvider,
      Provider<OrderView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset then.
    OrderListPresenter instance =
        new OrderListPresenter(modelProvider.get(), viewProvider.get());
    OrderListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
