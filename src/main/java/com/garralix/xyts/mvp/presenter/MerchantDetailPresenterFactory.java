/*
 * Supplies MerchantDetailPresenter objects through Dagger's Factory interface. A get() call first
 * obtains a PartnerDetailModel2 and a MerchantDetailView and builds the presenter with them. It
 * then obtains the error handler, Application, ImageLoader and AppManager and writes them into the
 * presenter's fields in that order. All six providers are captured once at construction and shared
 * by every call. Since those four fields are written only after the constructor finishes, the
 * MerchantDetailPresenter constructor sees them unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.PartnerDetailModel2;
import com.garralix.xyts.mvp.contract.MerchantDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MerchantDetailPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class MerchantDetailPresenterFactory implements Factory<MerchantDetailPresenter> {
  /**
   * The bound allows a provider of any PartnerDetailModel2 subtype, keeping this factory
   * independent of the concrete model.
   */
  private final Provider<? extends PartnerDetailModel2> modelProvider;
  private final Provider<? extends MerchantDetailView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider unchecked; passing null is only noticed as a NullPointerException when
   * get() runs.
   */
  public MerchantDetailPresenterFactory(Provider<? extends PartnerDetailModel2> modelProvider,
      Provider<? extends MerchantDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Mirrors the constructor's parameters in the same order and just delegates to it.
   */
  public static MerchantDetailPresenterFactory create(Provider<? extends PartnerDetailModel2> modelProvider,
      Provider<? extends MerchantDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MerchantDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MerchantDetailPresenter get() {
    // The model provider is called before the view provider because Java evaluates arguments left
    // to right.
    MerchantDetailPresenter instance = new MerchantDetailPresenter(modelProvider.get(), viewProvider.get());
    // Should any of these provider calls throw, get() exits and the partly set instance is lost.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
