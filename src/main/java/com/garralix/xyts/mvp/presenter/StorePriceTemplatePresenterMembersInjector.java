package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into StorePriceTemplatePresenter fields, so those fields must stay
 * visible within this package. Each value, null included, replaces the old one.
 */
public final class StorePriceTemplatePresenterMembersInjector {
  public static void injectErrorHandler(
      StorePriceTemplatePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(StorePriceTemplatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StorePriceTemplatePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StorePriceTemplatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
