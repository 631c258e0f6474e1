/*
 * Assigns LoginModel's gson and application fields directly. The factory calls these static
 * methods right after construction, and each call overwrites whatever value the field held before.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  @Override
  public void injectMembers(LoginModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
