/*
 * Builds the login activity's presenter and hands it to the activity through injectMPresenter in
 * inject. The Builder must receive an AppComponent and an ActivityModule before build(). The
 * constructor then builds a LoginModel_Factory from three AppComponent services and wraps the
 * presenter factory in one memoized provider.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.ActivityModule;
import com.garralix.xyts.mvp.model.LoginModel_Factory;
import com.garralix.xyts.mvp.presenter.LoginPresenter;
import com.garralix.xyts.mvp.presenter.LoginPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the login screen's object graph from an AppComponent and an ActivityModule.
 */
public final class LoginComponent {
  private final Provider<LoginPresenter> presenterProvider;

  private LoginComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    ActivityModule module = builder.module;
    // Receives method references, so repositoryManager, gson and application are looked up when
    // the factory asks, not while the component is built.
    LoginModel_Factory model =
        LoginModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // Each call of the model lambda passes the result of model.get() through module.provideModel,
    // and the lambda keeps nothing between calls; module::getView is bound to this module
    // instance.
    this.presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(
        () -> module.provideModel(model.get()),
        module::getView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(LoginActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ActivityModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, ActivityModule.class);
      return new LoginComponent(this);
    }
  }
}
