/*
 * Assembles HomePresenter instances from six providers. A get call fetches a model and a view for
 * the constructor, then fetches the error handler, application, image loader and app manager and
 * assigns each to its field on the result. Since only the providers are kept, every get builds a
 * new presenter and calls each provider again.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.SettingsModel;
import com.garralix.xyts.mvp.contract.HomeView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HomePresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<? extends SettingsModel> modelProvider;
  private final Provider<? extends HomeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Public, so a factory can be made directly or through create; both store the same six providers
   * and act alike.
   */
  public HomePresenterFactory(Provider<? extends SettingsModel> modelProvider,
      Provider<? extends HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HomePresenterFactory create(Provider<? extends SettingsModel> modelProvider,
      Provider<? extends HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HomePresenter get() {
    // Construction precedes the four field writes below, so any code in the constructor runs
    // before those fields are set.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    // Direct writes need the fields to be visible in this package; a null from a provider is
    // stored unchanged, and the providers are called in the order shown.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
