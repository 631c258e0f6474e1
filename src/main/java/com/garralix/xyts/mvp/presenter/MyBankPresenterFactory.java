/*
 * Supplies MyBankPresenter objects through Dagger's Factory interface. Every get() takes a
 * HomeModel2 and a MyBankView from their providers to construct the presenter. It then takes the
 * error handler, Application, ImageLoader and AppManager and assigns them to the new instance in
 * that order. The six providers are captured at construction and are reused by all later calls.
 * Because those fields are set after construction, the MyBankPresenter constructor cannot rely on
 * them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.HomeModel2;
import com.garralix.xyts.mvp.contract.MyBankView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyBankPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class MyBankPresenterFactory implements Factory<MyBankPresenter> {
  /**
   * The bound admits a provider of any HomeModel2 subtype, so the concrete model can change
   * without touching this factory.
   */
  private final Provider<? extends HomeModel2> modelProvider;
  private final Provider<? extends MyBankView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is null-checked here; a null provider fails with a NullPointerException only once
   * get() calls it.
   */
  public MyBankPresenterFactory(Provider<? extends HomeModel2> modelProvider,
      Provider<? extends MyBankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Has the same parameter list and order as the constructor and only delegates to it.
   */
  public static MyBankPresenterFactory create(Provider<? extends HomeModel2> modelProvider,
      Provider<? extends MyBankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyBankPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is called before the view
    // provider.
    MyBankPresenter instance = new MyBankPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any provider below ends get() early, and the partly filled presenter is
    // discarded.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
