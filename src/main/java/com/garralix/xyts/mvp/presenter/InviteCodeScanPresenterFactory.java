package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.EmptyWalletModel;
import com.garralix.xyts.mvp.contract.EmptyPageView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each InviteCodeScanPresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class InviteCodeScanPresenterFactory implements Factory<InviteCodeScanPresenter> {
  private final Provider<EmptyWalletModel> modelProvider;

  private final Provider<EmptyPageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public InviteCodeScanPresenterFactory(
      Provider<EmptyWalletModel> modelProvider,
      Provider<EmptyPageView> viewProvider,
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
  public InviteCodeScanPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InviteCodeScanPresenterFactory create(
      Provider<EmptyWalletModel> modelProvider,
      Provider<EmptyPageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InviteCodeScanPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InviteCodeScanPresenter newInstance(
      Provider<EmptyWalletModel> modelProvider,
      Provider<EmptyPageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset at that point.
    InviteCodeScanPresenter instance =
        new InviteCodeScanPresenter(modelProvider.get(), viewProvider.get());
    InviteCodeScanPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InviteCodeScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InviteCodeScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InviteCodeScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
