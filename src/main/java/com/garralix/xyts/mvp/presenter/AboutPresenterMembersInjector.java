package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are plain assignments with no null check, and each one overwrites the previous value. The
 * target fields are mErrorHandler, mApplication, mImageLoader and mAppManager.
 */
public final class AboutPresenterMembersInjector implements b_2<AboutPresenter> {
  public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AboutPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AboutPresenter instance, d_2 appManager) {
    instance.mAppManager = appManager;
  }
}
