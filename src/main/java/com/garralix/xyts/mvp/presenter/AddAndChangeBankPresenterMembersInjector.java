/*
 * Writes the RxErrorHandler, Application, ImageLoader and AppManager into
 * AddAndChangeBankPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields
 * directly, so those fields must be visible within this package. Each method stores its argument
 * unchecked, null included, replacing any previous value.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAndChangeBankPresenterMembersInjector {
  public static void injectErrorHandler(AddAndChangeBankPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AddAndChangeBankPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AddAndChangeBankPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AddAndChangeBankPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
