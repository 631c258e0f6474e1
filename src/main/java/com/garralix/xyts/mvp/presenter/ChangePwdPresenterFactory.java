/*
 * Builds ChangePwdPresenter instances from six stored providers. get calls the model and view
 * providers to pass to the constructor, then fills the error handler, application, image loader
 * and app manager fields one by one. Because the factory caches nothing, two get calls yield two
 * separate presenters and each provider is queried again every time.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.TransferModel;
import com.garralix.xyts.mvp.contract.RefreshView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChangePwdPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards.
 */
public final class ChangePwdPresenterFactory implements Factory<ChangePwdPresenter> {
  private final Provider<? extends TransferModel> modelProvider;
  private final Provider<? extends RefreshView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Private: outside code obtains a factory only through create, which forwards the same six
   * providers unchanged.
   */
  private ChangePwdPresenterFactory(Provider<? extends TransferModel> modelProvider,
      Provider<? extends RefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ChangePwdPresenterFactory create(Provider<? extends TransferModel> modelProvider,
      Provider<? extends RefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ChangePwdPresenter get() {
    // The constructor runs before any of the four field writes below, so during construction those
    // fields hold their default null.
    ChangePwdPresenter instance = new ChangePwdPresenter(modelProvider.get(), viewProvider.get());
    // Assigning fields directly bypasses any setter, so a null from a provider is stored as is;
    // the order here is the order in which the providers are called.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }
}
