/*
 * Gives Dagger WalletIncomeListDetailPresenter objects through the Factory interface, drawing on
 * six javax.inject Providers. create forwards to the public constructor. get may be called
 * repeatedly and fetches from every provider on each call. The four fields written in get are the
 * ones the presenter sets to null in its onDestroy. The presenter constructor runs before those
 * fields are written and sees them unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.ServiceModel;
import com.garralix.xyts.mvp.contract.WalletIncomeDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WalletIncomeListDetailPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class WalletIncomeListDetailPresenterFactory implements Factory<WalletIncomeListDetailPresenter> {
  /**
   * The ? extends bounds admit providers of ServiceModel or WalletIncomeDetailView subtypes.
   */
  private final Provider<? extends ServiceModel> modelProvider;
  private final Provider<? extends WalletIncomeDetailView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WalletIncomeListDetailPresenterFactory(Provider<? extends ServiceModel> modelProvider,
      Provider<? extends WalletIncomeDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WalletIncomeListDetailPresenterFactory create(Provider<? extends ServiceModel> modelProvider,
      Provider<? extends WalletIncomeDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletIncomeListDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WalletIncomeListDetailPresenter get() {
    // errorHandler is written before the presenter is returned, which matters because
    // requestWalletIncomeDetail hands that field to its subscriber. Any provider exception aborts
    // get.
    WalletIncomeListDetailPresenter instance = new WalletIncomeListDetailPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
