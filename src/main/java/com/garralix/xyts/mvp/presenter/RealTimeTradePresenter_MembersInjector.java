/*
 * Fills RealTimeTradePresenter's error handler, Application, ImageLoader and AppManager fields
 * through four static methods, and each method writes exactly one field with no checks. The
 * methods share no state, so they can be called in any order. A field whose method is never called
 * keeps whatever value it already had.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of RealTimeTradePresenter after construction, one static call each.
 */
public final class RealTimeTradePresenter_MembersInjector {
  /**
   * A null instance throws a NullPointerException, and a null handler is stored as it is.
   */
  public static void injectErrorHandler(RealTimeTradePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RealTimeTradePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RealTimeTradePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RealTimeTradePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
