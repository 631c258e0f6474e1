/*
 * Supplies PartnerDetailPresenter objects through Dagger's Factory interface. A get() call obtains
 * a StatisticsModel and a PartnerDetailView from their providers and constructs the presenter with
 * them. It then obtains the error handler, Application, ImageLoader and AppManager and assigns
 * them in that order. All six providers are fixed at construction and reused by each later call.
 * Because the four fields are set after the constructor returns, code in the
 * PartnerDetailPresenter constructor cannot depend on them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.StatisticsModel;
import com.garralix.xyts.mvp.contract.PartnerDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PartnerDetailPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class PartnerDetailPresenterFactory implements Factory<PartnerDetailPresenter> {
  /**
   * The bound lets any provider of a StatisticsModel subtype be passed, keeping the concrete model
   * class out of this factory.
   */
  private final Provider<? extends StatisticsModel> modelProvider;
  private final Provider<? extends PartnerDetailView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made here; a null provider is only discovered as a NullPointerException
   * when get() calls it.
   */
  public PartnerDetailPresenterFactory(Provider<? extends StatisticsModel> modelProvider,
      Provider<? extends PartnerDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Takes the same six providers as the constructor, in the same order, and only forwards them to
   * it.
   */
  public static PartnerDetailPresenterFactory create(Provider<? extends StatisticsModel> modelProvider,
      Provider<? extends PartnerDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PartnerDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PartnerDetailPresenter get() {
    // Because arguments are evaluated left to right, the model provider is called before the view
    // provider.
    PartnerDetailPresenter instance = new PartnerDetailPresenter(modelProvider.get(), viewProvider.get());
    // If any of these provider calls throws, the exception leaves get() and the partly initialised
    // presenter is never returned.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
