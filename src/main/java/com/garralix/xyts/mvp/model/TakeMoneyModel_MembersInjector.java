/*
 * Sets TakeMoneyModel's gson and application fields by direct assignment. The factory calls the
 * two static methods after construction, and each call replaces any earlier value.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class TakeMoneyModel_MembersInjector implements MembersInjector<TakeMoneyModel> {
  @Override
  public void injectMembers(TakeMoneyModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(TakeMoneyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TakeMoneyModel instance, Application application) {
    instance.application = application;
  }
}
