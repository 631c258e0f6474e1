/*
 * Builds the register activity's presenter from an AppComponent and a RegisterModule and hands it
 * to the activity through injectMPresenter in inject. Both inputs are refused when null and
 * required by build(). The constructor passes the module to RegisterFactory along with a model
 * lambda, and to di.RegisterPresenterFactory. It then memoizes the presenter factory with
 * DoubleCheck, so one component yields one presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.RegisterFactory;
import com.garralix.xyts.di.RegisterModule;
import com.garralix.xyts.di.RegisterPresenterFactory;
import com.garralix.xyts.mvp.model.RegisterModel;
import com.garralix.xyts.mvp.presenter.RegisterPresenter;
import com.garralix.xyts.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the register screen's object graph from an AppComponent and a RegisterModule. The module's
 * view comes from di.RegisterPresenterFactory, the presenter from mvp.presenter.RegisterPresenterFactory.
 */
public final class RegisterComponentFactory {
  private final Provider<RegisterPresenter> presenterProvider;

  private RegisterComponentFactory(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    RegisterModule module = builder.module;
    // The model lambda makes a new RegisterModel on each call; only the presenter provider is
    // cached.
    this.presenterProvider = DoubleCheck.provider(com.garralix.xyts.mvp.presenter.RegisterPresenterFactory.create(
        RegisterFactory.create(module, () -> new RegisterModel(appComponent.repositoryManager())),
        RegisterPresenterFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(RegisterActivity activity) {
    // Reuses the cached presenter on every call after the first.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private RegisterModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder registerModule(RegisterModule module) {
      // Calling this again replaces the earlier module; only the value held at build() is used.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public RegisterComponentFactory build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(module, RegisterModule.class);
      return new RegisterComponentFactory(this);
    }
  }
}
