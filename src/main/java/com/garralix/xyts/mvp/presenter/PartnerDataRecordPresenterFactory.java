/*
 * Supplies PartnerDataRecordPresenter objects through Dagger's Factory interface. Each get() draws
 * a StoreStatisticsModel and a PartnerDataView from their providers and hands them to the
 * constructor. It then draws the error handler, Application, ImageLoader and AppManager and
 * assigns them to the new presenter in that order. The six providers are captured once when the
 * factory is created and are shared by every call. The four fields are written only after the
 * constructor finishes, so the PartnerDataRecordPresenter constructor cannot use them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.StoreStatisticsModel;
import com.garralix.xyts.mvp.contract.PartnerDataView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PartnerDataRecordPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class PartnerDataRecordPresenterFactory implements Factory<PartnerDataRecordPresenter> {
  /**
   * The wildcard bound accepts a provider of any StoreStatisticsModel subtype, so the concrete
   * model can be swapped without changing this factory.
   */
  private final Provider<? extends StoreStatisticsModel> modelProvider;
  private final Provider<? extends PartnerDataView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Each provider is stored as given without a null check; a null one only fails, as a
   * NullPointerException, inside get().
   */
  public PartnerDataRecordPresenterFactory(Provider<? extends StoreStatisticsModel> modelProvider,
      Provider<? extends PartnerDataView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Has the same six parameters in the same order as the constructor and does nothing but call it.
   */
  public static PartnerDataRecordPresenterFactory create(Provider<? extends StoreStatisticsModel> modelProvider,
      Provider<? extends PartnerDataView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PartnerDataRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PartnerDataRecordPresenter get() {
    // Java evaluates these arguments left to right, so the model is obtained before the view.
    PartnerDataRecordPresenter instance = new PartnerDataRecordPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws from this point, get() exits with that exception and the partly filled
    // instance is dropped.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
