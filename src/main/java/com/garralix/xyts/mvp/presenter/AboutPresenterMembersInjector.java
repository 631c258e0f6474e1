/*
 * Assigns an RxErrorHandler, Application, ImageLoader and AppManager straight into
 * AboutPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields, so those
 * fields must be visible within this package. Each method stores its argument as given, null
 * included, and overwrites any earlier value.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterMembersInjector {
  public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AboutPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AboutPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
