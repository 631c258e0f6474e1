/*
 * Static helpers that each write one dependency straight into a field of an existing
 * BankNameListPresenter. The class keeps no state, so the four calls may come in any order, and
 * each one replaces whatever the field held.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of BankNameListPresenter after construction, one static call each.
 */
public final class BankNameListPresenterMembersInjector {
  /**
   * A null instance throws NullPointerException; a null handler is simply stored.
   */
  public static void injectErrorHandler(BankNameListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BankNameListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BankNameListPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BankNameListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
