package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into StorePriceSettingPresenter fields, so those fields must stay
 * visible within this package. Each value, null included, replaces the old one.
 */
public final class StorePriceSettingPresenterMembersInjector
    {
  public static void injectErrorHandler(
      StorePriceSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(StorePriceSettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StorePriceSettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StorePriceSettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
