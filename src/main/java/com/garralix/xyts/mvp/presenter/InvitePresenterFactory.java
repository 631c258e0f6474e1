package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.InviteContract;
import com.garralix.xyts.mvp.contract.LoadingView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each InvitePresenter dependency. None of them is asked for a value until
 * get() runs.
 */
public final class InvitePresenterFactory implements Factory<InvitePresenter> {
  private final Provider<InviteContract> modelProvider;

  private final Provider<LoadingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public InvitePresenterFactory(
      Provider<InviteContract> modelProvider,
      Provider<LoadingView> viewProvider,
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
  public InvitePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InvitePresenterFactory create(
      Provider<InviteContract> modelProvider,
      Provider<LoadingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InvitePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InvitePresenter newInstance(
      Provider<InviteContract> modelProvider,
      Provider<LoadingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset then.
    InvitePresenter instance = new InvitePresenter(modelProvider.get(), viewProvider.get());
    InvitePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InvitePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InvitePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvitePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
