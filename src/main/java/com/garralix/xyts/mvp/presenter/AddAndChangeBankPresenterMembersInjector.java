package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are plain assignments with no null check that replace prior values. The prefixed names
 * mErrorHandler, mApplication, mImageLoader and mAppManager must stay in step with the presenter.
 */
public final class AddAndChangeBankPresenterMembersInjector implements b_2<AddAndChangeBankPresenter> {
  public static void injectErrorHandler(AddAndChangeBankPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AddAndChangeBankPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AddAndChangeBankPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AddAndChangeBankPresenter instance, d_2 appManager) {
    instance.mAppManager = appManager;
  }
}
