/*
 * Produces WalletIncomeListPresenter instances for Dagger's Factory interface from six
 * javax.inject Providers. create does nothing but call the public constructor. Each get call asks
 * all six providers again and builds another presenter. The presenter passes errorHandler to every
 * subscriber it creates, so the field write in get is what lets requestIncomeList and
 * loadInitialData route their errors. The presenter constructor runs earlier and sees the four
 * fields unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.OrderModel;
import com.garralix.xyts.mvp.contract.IncomeView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WalletIncomeListPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class WalletIncomeListPresenterFactory implements Factory<WalletIncomeListPresenter> {
  /**
   * The ? extends bounds accept providers of OrderModel or IncomeView subtypes.
   */
  private final Provider<? extends OrderModel> modelProvider;
  private final Provider<? extends IncomeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WalletIncomeListPresenterFactory(Provider<? extends OrderModel> modelProvider,
      Provider<? extends IncomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WalletIncomeListPresenterFactory create(Provider<? extends OrderModel> modelProvider,
      Provider<? extends IncomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletIncomeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WalletIncomeListPresenter get() {
    // The model is the OrderModel whose queryOrderList and queryOrderSummary calls serve the
    // presenter's two requests. An exception from any provider ends get without a result.
    WalletIncomeListPresenter instance = new WalletIncomeListPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
