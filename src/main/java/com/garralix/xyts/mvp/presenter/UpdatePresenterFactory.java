/*
 * Supplies UpdatePresenter objects to Dagger's Factory interface from six javax.inject Providers
 * kept in final fields. The static create method only forwards to the public constructor. Every
 * get call constructs a new presenter and asks each provider for a value again, so whether
 * presenters share a model, view or handler is up to the providers. The presenter constructor runs
 * before the four fields are written and therefore sees them unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.EmptyStatisticsModel;
import com.garralix.xyts.mvp.contract.EmptyListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an UpdatePresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards.
 */
public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
  private final Provider<? extends EmptyStatisticsModel> modelProvider;
  /**
   * This view provider has no wildcard bound, so it must be declared as exactly a Provider of
   * EmptyListView. The model provider, by contrast, accepts EmptyStatisticsModel subtypes.
   */
  private final Provider<EmptyListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UpdatePresenterFactory(Provider<? extends EmptyStatisticsModel> modelProvider,
      Provider<EmptyListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static UpdatePresenterFactory create(Provider<? extends EmptyStatisticsModel> modelProvider,
      Provider<EmptyListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UpdatePresenter get() {
    // Providers are called in the order model, view, then the four below. Any exception stops get
    // before a presenter is returned.
    UpdatePresenter instance = new UpdatePresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
