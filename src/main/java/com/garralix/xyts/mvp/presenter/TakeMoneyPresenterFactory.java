/*
 * Constructs TakeMoneyPresenter instances from a MapContract model, a BankView view and four
 * shared services. get() hands the stored providers to provideTakeMoneyPresenter, which builds the
 * presenter with the model and view. It then fills errorHandler, application, imageLoader and
 * appManager via TakeMoneyPresenterMembersInjector. The factory holds no presenter, so each get()
 * returns a new one.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.MapContract;
import com.garralix.xyts.mvp.contract.BankView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeMoneyPresenterFactory implements Factory<TakeMoneyPresenter> {
  private final Provider<MapContract> modelProvider;

  private final Provider<BankView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers as given; none is called or null-checked until a presenter is built.
   */
  public TakeMoneyPresenterFactory(Provider<MapContract> modelProvider, Provider<BankView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TakeMoneyPresenterFactory create(Provider<MapContract> modelProvider,
      Provider<BankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeMoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TakeMoneyPresenter provideTakeMoneyPresenter(Provider<MapContract> modelProvider,
      Provider<BankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only the model and view. The four injected fields are written
    // afterwards, so they are unassigned for the whole constructor body.
    TakeMoneyPresenter instance = new TakeMoneyPresenter(modelProvider.get(), viewProvider.get());
    TakeMoneyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Injection ends with the app manager. Each of the four injected providers is called exactly
    // once per presenter, after the model and view.
    TakeMoneyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Each call reruns the full build through the static method using this factory's providers.
   */
  @Override
  public TakeMoneyPresenter get() {
    return provideTakeMoneyPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
