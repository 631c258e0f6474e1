/*
 * Supplies IdentifyBankPresenter objects through Dagger's Factory interface: each get() call draws
 * a PartnerModel and a BankListView from their providers and passes them to the constructor. It
 * then draws the error handler, Application, ImageLoader and AppManager and assigns them in that
 * order. The six providers are fixed when the factory is built and are reused by every later
 * get(). The four fields are filled only after the constructor returns, so the
 * IdentifyBankPresenter constructor cannot use them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.PartnerModel;
import com.garralix.xyts.mvp.contract.BankListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a IdentifyBankPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class IdentifyBankPresenterFactory implements Factory<IdentifyBankPresenter> {
  /**
   * The wildcard bound accepts a provider of any PartnerModel subtype, so the concrete model can
   * change without editing this factory.
   */
  private final Provider<? extends PartnerModel> modelProvider;
  private final Provider<? extends BankListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored as given, with no null check; a null one fails with a
   * NullPointerException only when get() calls it.
   */
  public IdentifyBankPresenterFactory(Provider<? extends PartnerModel> modelProvider,
      Provider<? extends BankListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Takes the same six providers in the same order as the constructor and only forwards them to
   * it.
   */
  public static IdentifyBankPresenterFactory create(Provider<? extends PartnerModel> modelProvider,
      Provider<? extends BankListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentifyBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public IdentifyBankPresenter get() {
    // Java evaluates arguments left to right, so the model provider runs before the view provider.
    IdentifyBankPresenter instance = new IdentifyBankPresenter(modelProvider.get(), viewProvider.get());
    // If any provider call from here on throws, the partly filled instance is dropped and the
    // exception reaches the caller of get().
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
