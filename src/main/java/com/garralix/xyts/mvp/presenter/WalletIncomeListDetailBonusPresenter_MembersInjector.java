/*
 * Each method assigns its argument without any check, so passing null clears the field. The direct
 * writes compile only because this class shares the presenter's package and can reach those
 * fields.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of WalletIncomeListDetailBonusPresenter after construction, one static call each.
 */
public final class WalletIncomeListDetailBonusPresenter_MembersInjector {
  /**
   * The four methods touch separate fields, so they can be called in any order.
   */
  public static void injectErrorHandler(WalletIncomeListDetailBonusPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalletIncomeListDetailBonusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WalletIncomeListDetailBonusPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WalletIncomeListDetailBonusPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
