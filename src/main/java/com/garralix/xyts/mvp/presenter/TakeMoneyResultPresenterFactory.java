/*
 * Wraps six javax.inject Providers so Dagger can obtain TakeMoneyResultPresenter objects through
 * the Factory interface. create and the public constructor take identical arguments, and create
 * simply calls the constructor. On each get the providers are asked for values in a fixed order:
 * model and view first, then the four field dependencies. Those four are assigned only once the
 * presenter constructor has finished, so the constructor cannot use them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.EmptyModel;
import com.garralix.xyts.mvp.contract.EmptyView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TakeMoneyResultPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class TakeMoneyResultPresenterFactory implements Factory<TakeMoneyResultPresenter> {
  /**
   * The provider bounds use ? extends, so suppliers of EmptyModel or EmptyView subtypes are
   * accepted.
   */
  private final Provider<? extends EmptyModel> modelProvider;
  private final Provider<? extends EmptyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TakeMoneyResultPresenterFactory(Provider<? extends EmptyModel> modelProvider,
      Provider<? extends EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TakeMoneyResultPresenterFactory create(Provider<? extends EmptyModel> modelProvider,
      Provider<? extends EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeMoneyResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public TakeMoneyResultPresenter get() {
    // An exception from any provider propagates out of get. Nothing is returned, even when the
    // presenter has already been constructed.
    TakeMoneyResultPresenter instance = new TakeMoneyResultPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
