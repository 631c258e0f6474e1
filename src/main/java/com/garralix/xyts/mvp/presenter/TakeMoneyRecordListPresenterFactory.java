/*
 * Provides TakeMoneyRecordListPresenter instances, combining a TakeMoneyRecordApi model and a
 * TakeMoneyRecordView view with four framework services. get() passes the six stored providers to
 * provideTakeMoneyRecordListPresenter, which constructs the presenter from the model and view. It
 * then injects the error handler, application, image loader and app manager through
 * TakeMoneyRecordListPresenterMembersInjector. Since no instance is kept, every get() creates a
 * new presenter.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.TakeMoneyRecordApi;
import com.garralix.xyts.mvp.contract.TakeMoneyRecordView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeMoneyRecordListPresenterFactory implements Factory<TakeMoneyRecordListPresenter> {
  private final Provider<TakeMoneyRecordApi> modelProvider;

  private final Provider<TakeMoneyRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; dependency resolution waits until get() or the static builder
   * runs.
   */
  public TakeMoneyRecordListPresenterFactory(Provider<TakeMoneyRecordApi> modelProvider,
      Provider<TakeMoneyRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TakeMoneyRecordListPresenterFactory create(Provider<TakeMoneyRecordApi> modelProvider,
      Provider<TakeMoneyRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeMoneyRecordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves each provider once per call: the model and view first for the constructor, then the
   * four field dependencies in a fixed order.
   */
  public static TakeMoneyRecordListPresenter provideTakeMoneyRecordListPresenter(
      Provider<TakeMoneyRecordApi> modelProvider, Provider<TakeMoneyRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Field injection follows construction, so mErrorHandler, application, imageLoader and
    // appManager are not yet set while the TakeMoneyRecordListPresenter constructor runs.
    TakeMoneyRecordListPresenter instance = new TakeMoneyRecordListPresenter(modelProvider.get(), viewProvider.get());
    TakeMoneyRecordListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyRecordListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyRecordListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeMoneyRecordListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is handed back only after all four injections have completed.
    return instance;
  }

  /**
   * Implements the Provider contract; two calls never return the same presenter object.
   */
  @Override
  public TakeMoneyRecordListPresenter get() {
    return provideTakeMoneyRecordListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
