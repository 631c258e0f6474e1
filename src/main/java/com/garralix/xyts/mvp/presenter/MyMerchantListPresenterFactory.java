/*
 * Supplies MyMerchantListPresenter objects through Dagger's Factory interface. Each get() pulls a
 * TradeListModel and a MerchantListView from their providers and passes them to the constructor.
 * It then pulls the error handler, Application, ImageLoader and AppManager and assigns them, in
 * that order. The six providers are fixed at construction and are shared by every get() call. The
 * four fields are set only after the constructor has returned, so the MyMerchantListPresenter
 * constructor finds them unset.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.TradeListModel;
import com.garralix.xyts.mvp.contract.MerchantListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyMerchantListPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class MyMerchantListPresenterFactory implements Factory<MyMerchantListPresenter> {
  /**
   * The wildcard bound lets the model provider produce any TradeListModel subtype, keeping the
   * concrete class out of this factory.
   */
  private final Provider<? extends TradeListModel> modelProvider;
  private final Provider<? extends MerchantListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * References are stored without null checks; a null provider shows up as a NullPointerException
   * in get(), not at construction.
   */
  public MyMerchantListPresenterFactory(Provider<? extends TradeListModel> modelProvider,
      Provider<? extends MerchantListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Takes the constructor's six providers in the same order and simply forwards them.
   */
  public static MyMerchantListPresenterFactory create(Provider<? extends TradeListModel> modelProvider,
      Provider<? extends MerchantListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyMerchantListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyMerchantListPresenter get() {
    // Because arguments are evaluated left to right, the model is fetched before the view.
    MyMerchantListPresenter instance = new MyMerchantListPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws from here on, get() aborts and the incompletely initialised presenter
    // is never handed out.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
