/*
 * Wires SettingActivity's presenter lazily: the constructor only assembles providers, and nothing
 * is built until inject asks presenterProvider for a value. Callers go through builder(), set both
 * the AppComponent and the SettingModule, then call build(), which stops if either is missing. The
 * model reaches the presenter through SettingFactory, which pairs it with the module, and a second
 * factory built from the module alone supplies the presenter's other dependency.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.SettingFactory;
import com.garralix.xyts.di.SettingModule;
import com.garralix.xyts.mvp.model.SettingModel;
import com.garralix.xyts.mvp.presenter.SettingPresenter;
import com.garralix.xyts.mvp.presenter.SettingPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the settings screen's object graph from an AppComponent and a SettingModule.
 */
public final class SettingComponent {
  /**
   * Memoized by DoubleCheck, so every inject call on one component instance hands out the same
   * presenter.
   */
  private final Provider<SettingPresenter> presenterProvider;

  private SettingComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Wrapped in DoubleCheck, so the model and its repositoryManager lookup are created at most
    // once per component however often SettingFactory asks for it.
    Provider<SettingModel> modelProvider = DoubleCheck.provider(() -> new SettingModel(appComponent.repositoryManager()));
    // The AppComponent method references defer each lookup until the presenter factory calls
    // get(), so the app graph is not touched while the component is being constructed.
    this.presenterProvider = DoubleCheck.provider(SettingPresenterFactory.create(
        SettingFactory.create(builder.module, modelProvider),
        com.garralix.xyts.di.SettingPresenterFactory.create(builder.module),
        appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SettingActivity activity) {
    // The first call builds the presenter; another activity injected from the same component
    // receives that same instance.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private SettingModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at the setter, rather than later inside
      // a provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settingModule(SettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SettingComponent build() {
      // An unset field throws IllegalStateException naming the missing class, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, SettingModule.class);
      return new SettingComponent(this);
    }
  }
}
