/*
 * Creates ForgetPwdPresenter instances out of six providers. get first obtains a model and a view
 * and passes them to the constructor, then obtains the error handler, application, image loader
 * and app manager and writes each into its field on the new presenter. With no caching, each call
 * returns a separate presenter after calling every provider once more.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.WalletRecordModel;
import com.garralix.xyts.mvp.contract.FormView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ForgetPwdPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
  private final Provider<? extends WalletRecordModel> modelProvider;
  private final Provider<? extends FormView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Public, so callers may construct a factory themselves or go through create, which passes the
   * same providers straight through.
   */
  public ForgetPwdPresenterFactory(Provider<? extends WalletRecordModel> modelProvider,
      Provider<? extends FormView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ForgetPwdPresenterFactory create(Provider<? extends WalletRecordModel> modelProvider,
      Provider<? extends FormView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ForgetPwdPresenter get() {
    // The object has to exist before its fields are assigned, so the constructor runs while the
    // four fields below still hold null.
    ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(), viewProvider.get());
    // These writes go straight to the fields, so they must be visible in this package; each
    // provider is called exactly once per get, in this order.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
