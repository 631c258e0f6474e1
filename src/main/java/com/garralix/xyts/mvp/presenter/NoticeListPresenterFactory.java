/*
 * Supplies NoticeListPresenter objects through Dagger's Factory interface. Every get() takes a
 * ReportModel and a NoticeView from their providers to build the presenter. It then takes the
 * error handler, Application, ImageLoader and AppManager and assigns them to the instance in that
 * order. The providers are stored once at construction and serve every later call. Because those
 * fields are set after the constructor returns, the NoticeListPresenter constructor sees them
 * unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.ReportModel;
import com.garralix.xyts.mvp.contract.NoticeView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NoticeListPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class NoticeListPresenterFactory implements Factory<NoticeListPresenter> {
  /**
   * The bound allows a provider of any ReportModel subtype, so changing the model class needs no
   * edit here.
   */
  private final Provider<? extends ReportModel> modelProvider;
  private final Provider<? extends NoticeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unchecked; passing null surfaces only as a NullPointerException when
   * get() runs.
   */
  public NoticeListPresenterFactory(Provider<? extends ReportModel> modelProvider,
      Provider<? extends NoticeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Accepts the constructor's six providers in the same order and just passes them through.
   */
  public static NoticeListPresenterFactory create(Provider<? extends ReportModel> modelProvider,
      Provider<? extends NoticeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoticeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public NoticeListPresenter get() {
    // Left-to-right evaluation of the arguments means the model provider is called before the view
    // provider.
    NoticeListPresenter instance = new NoticeListPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any of these provider calls ends get(), and the incomplete presenter is
    // discarded.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
