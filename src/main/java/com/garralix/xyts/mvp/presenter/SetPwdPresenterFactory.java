/*
 * Turns six javax.inject Providers into SetPwdPresenter instances through Dagger's Factory
 * contract. The constructor is private, so callers can reach it only through the static create
 * method, which stores the providers unchanged. Each get call builds another presenter and asks
 * every provider for a value again. Whether presenters share a model, view or handler is therefore
 * decided by the providers, not by this class. The four extra fields are assigned only after the
 * presenter constructor returns, so that constructor cannot use them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.AddressModel;
import com.garralix.xyts.mvp.contract.DataChangeView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SetPwdPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards.
 */
public final class SetPwdPresenterFactory implements Factory<SetPwdPresenter> {
  /**
   * The wildcard bounds accept a provider of any AddressModel or DataChangeView subtype.
   */
  private final Provider<? extends AddressModel> modelProvider;
  private final Provider<? extends DataChangeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  private SetPwdPresenterFactory(Provider<? extends AddressModel> modelProvider,
      Provider<? extends DataChangeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SetPwdPresenterFactory create(Provider<? extends AddressModel> modelProvider,
      Provider<? extends DataChangeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SetPwdPresenter get() {
    // Providers are called in a fixed order, model and view first. If any of them throws, the
    // exception leaves get and no presenter is returned.
    SetPwdPresenter instance = new SetPwdPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
