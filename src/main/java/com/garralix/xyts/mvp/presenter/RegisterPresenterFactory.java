/*
 * Supplies RegisterPresenter objects through Dagger's Factory interface. Each get() pulls a
 * ProfileEditModel and a RetryView from their providers and passes them to the constructor. It
 * then pulls the error handler, Application, ImageLoader and AppManager and assigns them, in that
 * order. The six providers are set once when the factory is built and are shared by every call.
 * Since the four fields are assigned only after construction, the RegisterPresenter constructor
 * cannot use them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.ProfileEditModel;
import com.garralix.xyts.mvp.contract.RetryView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RegisterPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * The wildcard admits a provider of any ProfileEditModel subtype, so the concrete model can
   * change without editing this factory.
   */
  private final Provider<? extends ProfileEditModel> modelProvider;
  private final Provider<? extends RetryView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider references are kept without validation; a null one throws a NullPointerException
   * later, at get().
   */
  public RegisterPresenterFactory(Provider<? extends ProfileEditModel> modelProvider,
      Provider<? extends RetryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Mirrors the constructor's six parameters in the same order and simply delegates to it.
   */
  public static RegisterPresenterFactory create(Provider<? extends ProfileEditModel> modelProvider,
      Provider<? extends RetryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public RegisterPresenter get() {
    // Left-to-right argument evaluation means the model is fetched before the view.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    // Should a provider throw here, get() propagates the exception and the half-built presenter is
    // discarded.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
