/*
 * Connects six javax.inject Providers to StoreAddPresenter through Dagger's Factory interface. The
 * static create method is a plain alias for the public constructor. get can be called any number
 * of times and asks every provider again on each call. The direct field writes in get compile only
 * because this class shares the presenter's package and can reach those fields. The presenter
 * constructor runs before those writes, so it sees the four fields unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.StoreAddApi;
import com.garralix.xyts.mvp.contract.StoreAddView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StoreAddPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class StoreAddPresenterFactory implements Factory<StoreAddPresenter> {
  /**
   * The ? extends bounds accept providers typed to any StoreAddApi or StoreAddView subtype.
   */
  private final Provider<? extends StoreAddApi> modelProvider;
  private final Provider<? extends StoreAddView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public StoreAddPresenterFactory(Provider<? extends StoreAddApi> modelProvider,
      Provider<? extends StoreAddView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static StoreAddPresenterFactory create(Provider<? extends StoreAddApi> modelProvider,
      Provider<? extends StoreAddView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreAddPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public StoreAddPresenter get() {
    // If any provider throws, the exception leaves get and nothing is returned, even if the
    // presenter had already been constructed.
    StoreAddPresenter instance = new StoreAddPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
