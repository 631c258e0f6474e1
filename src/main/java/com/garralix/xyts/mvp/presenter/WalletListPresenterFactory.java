/*
 * Dagger factory for WalletListPresenter. It holds one Provider per dependency. create only stores
 * them, and each get() call builds a new presenter. In get(), the model and view are fetched and
 * passed to the constructor first, then each remaining provider is asked once and its value
 * written straight into the presenter's package-private fields. A presenter is therefore complete
 * only when get() returns. Nothing is cached, so two get() calls give two presenters with their
 * own provider results.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.InviteModel2;
import com.garralix.xyts.mvp.contract.TakeMoneyListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WalletListPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards.
 */
public final class WalletListPresenterFactory implements Factory<WalletListPresenter> {
  /**
   * Wildcard types let any subtype of the model or view contract be supplied.
   */
  private final Provider<? extends InviteModel2> modelProvider;
  private final Provider<? extends TakeMoneyListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  private WalletListPresenterFactory(Provider<? extends InviteModel2> modelProvider,
      Provider<? extends TakeMoneyListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static entry point; the constructor is private, so this is the only way to get a factory.
   */
  public static WalletListPresenterFactory create(Provider<? extends InviteModel2> modelProvider,
      Provider<? extends TakeMoneyListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WalletListPresenter get() {
    // The constructor needs only the model and view. The other four values are not available
    // inside it and are assigned below.
    WalletListPresenter instance = new WalletListPresenter(modelProvider.get(), viewProvider.get());
    // errorHandler must be set before requestTakeMoneyList runs, since the subscriber it creates
    // reads this field.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
