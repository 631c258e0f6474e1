/*
 * Sets the four framework dependencies on a TakeMoneyPresenter by writing its errorHandler,
 * application, imageLoader and appManager fields directly, so those fields must be accessible from
 * this package. Arguments are stored unchecked, null included, and overwrite any earlier value.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeMoneyPresenterMembersInjector {
  public static void injectErrorHandler(TakeMoneyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
