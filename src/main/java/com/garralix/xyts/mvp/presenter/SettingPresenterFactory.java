/*
 * Adapts six javax.inject Providers to Dagger's Factory contract for SettingPresenter. The public
 * constructor and the static create method take the same six providers, and create does nothing
 * beyond calling the constructor. Every get call asks each provider again, so whether two
 * presenters share a model, view or error handler depends only on what those providers return. The
 * presenter's constructor runs before the four fields are filled, so it sees them unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.WalletModel;
import com.garralix.xyts.mvp.contract.MainView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SettingPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * The ? extends bounds also accept providers of WalletModel or MainView subtypes.
   */
  private final Provider<? extends WalletModel> modelProvider;
  private final Provider<? extends MainView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SettingPresenterFactory(Provider<? extends WalletModel> modelProvider,
      Provider<? extends MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SettingPresenterFactory create(Provider<? extends WalletModel> modelProvider,
      Provider<? extends MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SettingPresenter get() {
    // The model and view are fetched before the other four providers. An exception from any
    // provider escapes get, and no presenter is handed back.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
