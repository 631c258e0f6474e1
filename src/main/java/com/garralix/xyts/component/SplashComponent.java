/*
 * Injects SplashActivity's dependencies: a Builder given the AppComponent and an UpdateView builds
 * the component, and inject is then called on it.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.mvp.contract.UpdateView;
import com.garralix.xyts.mvp.ui.activity.SplashActivity;

public interface SplashComponent {
  void inject(SplashActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(UpdateView module);

    SplashComponent build();
  }
}
