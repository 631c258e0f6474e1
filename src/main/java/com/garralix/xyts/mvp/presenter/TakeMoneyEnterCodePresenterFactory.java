package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.NearbyMerchantModel;
import com.garralix.xyts.mvp.contract.LogoutView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each TakeMoneyEnterCodePresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class TakeMoneyEnterCodePresenterFactory implements Factory<TakeMoneyEnterCodePresenter> {
  private final Provider<NearbyMerchantModel> modelProvider;

  private final Provider<LogoutView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public TakeMoneyEnterCodePresenterFactory(
      Provider<NearbyMerchantModel> modelProvider,
      Provider<LogoutView> viewProvider,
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
  public TakeMoneyEnterCodePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static TakeMoneyEnterCodePresenterFactory create(
      Provider<NearbyMerchantModel> modelProvider,
      Provider<LogoutView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeMoneyEnterCodePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static TakeMoneyEnterCodePresenter newInstance(
      Provider<NearbyMerchantModel> modelProvider,
      Provider<LogoutView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset at that point.
    TakeMoneyEnterCodePresenter instance =
        new TakeMoneyEnterCodePresenter(modelProvider.get(), viewProvider.get());
    TakeMoneyEnterCodePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TakeMoneyEnterCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyEnterCodePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeMoneyEnterCodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
