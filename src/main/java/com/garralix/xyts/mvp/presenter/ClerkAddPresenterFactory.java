/*
 * Produces ClerkAddPresenter instances from six providers. The model and view are fetched and
 * passed to the constructor, then the error handler, application, image loader and app manager are
 * fetched and assigned to the presenter's fields. No result is cached, so each get builds a fresh
 * presenter and calls all six providers again.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.ClerkAddApi;
import com.garralix.xyts.mvp.contract.ClerkAddView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ClerkAddPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class ClerkAddPresenterFactory implements Factory<ClerkAddPresenter> {
  private final Provider<? extends ClerkAddApi> modelProvider;
  private final Provider<? extends ClerkAddView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Public, so callers may build a factory directly as well as through create; the two paths store
   * exactly the same providers.
   */
  public ClerkAddPresenterFactory(Provider<? extends ClerkAddApi> modelProvider,
      Provider<? extends ClerkAddView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ClerkAddPresenterFactory create(Provider<? extends ClerkAddApi> modelProvider,
      Provider<? extends ClerkAddView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkAddPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ClerkAddPresenter get() {
    // The instance must exist before its fields can be assigned, so whatever the constructor does
    // cannot yet rely on the four fields set below.
    ClerkAddPresenter instance = new ClerkAddPresenter(modelProvider.get(), viewProvider.get());
    // Fields are written without a prefix here; each write requires that field to be accessible
    // from this package, and a null from a provider is stored unchanged.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
