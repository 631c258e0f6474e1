/*
 * Supplies ClerkPriceSettingPresenter instances from six providers held in final fields. On each
 * get, the model and view providers feed the constructor, and the remaining four providers are
 * read one after another into the presenter's fields. Nothing is cached between calls, so every
 * get yields a new presenter and a new request to each provider.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.ClerkPriceSettingApi;
import com.garralix.xyts.mvp.contract.ClerkPriceSettingView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ClerkPriceSettingPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class ClerkPriceSettingPresenterFactory implements Factory<ClerkPriceSettingPresenter> {
  private final Provider<? extends ClerkPriceSettingApi> modelProvider;
  private final Provider<? extends ClerkPriceSettingView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Public, so a factory can be built directly or through create; both keep the same six providers
   * and behave identically.
   */
  public ClerkPriceSettingPresenterFactory(Provider<? extends ClerkPriceSettingApi> modelProvider,
      Provider<? extends ClerkPriceSettingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ClerkPriceSettingPresenterFactory create(Provider<? extends ClerkPriceSettingApi> modelProvider,
      Provider<? extends ClerkPriceSettingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkPriceSettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ClerkPriceSettingPresenter get() {
    // The constructor runs first because the field writes below need an object; code inside the
    // constructor therefore sees errorHandler, application, imageLoader and appManager still null.
    ClerkPriceSettingPresenter instance = new ClerkPriceSettingPresenter(modelProvider.get(), viewProvider.get());
    // Direct assignment needs these fields to be reachable from this package. A provider that
    // returns null leaves the field null, and the providers are called in the order written.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
