/*
 * Supplies IdentifyPresenter objects through Dagger's Factory interface. Each get() draws an
 * AgentModel and a LoadView, hands them to the constructor, then draws the error handler,
 * Application, ImageLoader and AppManager and assigns them to the new presenter in that order. The
 * same six providers, set once when the factory is built, serve every call. Because the four
 * fields are assigned after construction, the IdentifyPresenter constructor cannot rely on them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.AgentModel;
import com.garralix.xyts.mvp.contract.LoadView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a IdentifyPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class IdentifyPresenterFactory implements Factory<IdentifyPresenter> {
  /**
   * The bound accepts a provider of any AgentModel subtype, so swapping the model class needs no
   * change here.
   */
  private final Provider<? extends AgentModel> modelProvider;
  private final Provider<? extends LoadView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made: a null provider surfaces as a NullPointerException at the first
   * get(), not here.
   */
  public IdentifyPresenterFactory(Provider<? extends AgentModel> modelProvider,
      Provider<? extends LoadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Takes the six providers in constructor order and does nothing but pass them on.
   */
  public static IdentifyPresenterFactory create(Provider<? extends AgentModel> modelProvider,
      Provider<? extends LoadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public IdentifyPresenter get() {
    // Arguments are evaluated left to right, so the model provider is always called before the
    // view provider.
    IdentifyPresenter instance = new IdentifyPresenter(modelProvider.get(), viewProvider.get());
    // A provider that throws here aborts get(), and the half-initialised presenter is never
    // returned.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
