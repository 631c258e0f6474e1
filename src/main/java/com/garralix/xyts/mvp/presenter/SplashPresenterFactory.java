/*
 * Supplies SplashPresenter instances to Dagger through its Factory interface, using six
 * javax.inject Providers held in final fields. The static create method forwards to the public
 * constructor. Each get call creates a new presenter and asks every provider for a value each
 * time. The fields are written only after construction, so the presenter constructor must not rely
 * on the error handler, application, image loader or app manager.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.DetailModel;
import com.garralix.xyts.mvp.contract.UpdateView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SplashPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<? extends DetailModel> modelProvider;
  /**
   * This provider has no wildcard, unlike the model provider, so it must be typed exactly as a
   * Provider of UpdateView.
   */
  private final Provider<UpdateView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SplashPresenterFactory(Provider<? extends DetailModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SplashPresenterFactory create(Provider<? extends DetailModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SplashPresenter get() {
    // The model and view providers run first, then the four field providers in the order below. A
    // throw from any of them aborts get.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
