/*
 * Assigns the injected dependencies to a TakeMoneyRecordListPresenter by direct field writes. The
 * error handler goes to mErrorHandler and the others to application, imageLoader and appManager,
 * so all four fields must be visible within this package. No argument is checked, and repeat calls
 * overwrite earlier values.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeMoneyRecordListPresenterMembersInjector {
  public static void injectErrorHandler(TakeMoneyRecordListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyRecordListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyRecordListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyRecordListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
