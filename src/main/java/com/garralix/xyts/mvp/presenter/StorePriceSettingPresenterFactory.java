package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.StorePriceTemplateApi;
import com.garralix.xyts.mvp.contract.StoreTemplateView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each StorePriceSettingPresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class StorePriceSettingPresenterFactory implements Factory<StorePriceSettingPresenter> {
  private final Provider<StorePriceTemplateApi> modelProvider;

  private final Provider<StoreTemplateView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public StorePriceSettingPresenterFactory(
      Provider<StorePriceTemplateApi> modelProvider,
      Provider<StoreTemplateView> viewProvider,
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
  public StorePriceSettingPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceSettingPresenterFactory create(
      Provider<StorePriceTemplateApi> modelProvider,
      Provider<StoreTemplateView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StorePriceSettingPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceSettingPresenter newInstance(
      Provider<StorePriceTemplateApi> modelProvider,
      Provider<StoreTemplateView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset at that point.
    StorePriceSettingPresenter instance =
        new StorePriceSettingPresenter(modelProvider.get(), viewProvider.get());
    StorePriceSettingPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StorePriceSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePriceSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StorePriceSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
