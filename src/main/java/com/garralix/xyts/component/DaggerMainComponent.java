/*
 * Builds the main screen's presenter and injects it into MainActivity. The Builder needs an
 * AppComponent and a MainModule before build(). The constructor then wraps the presenter factory
 * in DoubleCheck, so the presenter is made on the first inject and reused afterwards. No component
 * interface is implemented, so callers use this class directly.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.MainModule;
import com.garralix.xyts.mvp.model.MainModel;
import com.garralix.xyts.mvp.presenter.MainPresenter;
import com.garralix.xyts.mvp.presenter.MainPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the main screen's object graph from an AppComponent and a MainModule.
 */
public final class DaggerMainComponent {
  private final Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MainModule module = builder.module;
    // The model lambda builds a new MainModel and hands it to the module's provideModel, and that
    // method's return value is what the presenter receives. The view is read from the module's
    // getView each time that provider is asked.
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(
        () -> module.provideModel(new MainModel(appComponent.repositoryManager())),
        module::getView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MainActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MainModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mainModule(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerMainComponent build() {
      // Throws IllegalStateException naming MainModule or AppComponent when its setter was not
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, MainModule.class);
      return new DaggerMainComponent(this);
    }
  }
}
