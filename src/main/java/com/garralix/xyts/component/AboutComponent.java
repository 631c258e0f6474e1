/*
 * Wires the about screen by hand: the Builder collects a non-null AppComponent and AboutModule,
 * build checks both were given, and the constructor composes model, view and app-level providers
 * into one presenter provider. inject then hands that presenter to the activity through the base
 * activity's members injector.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.AboutContractModelFactory;
import com.garralix.xyts.di.AboutContractViewFactory;
import com.garralix.xyts.di.AboutModule;
import com.garralix.xyts.mvp.model.AboutModel_Factory;
import com.garralix.xyts.mvp.presenter.AboutPresenter;
import com.garralix.xyts.mvp.presenter.AboutPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.AboutActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the about screen's object graph from an AppComponent and an AboutModule.
 */
public final class AboutComponent {
  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later calls return the same
   * instance.
   */
  private final Provider<AboutPresenter> presenterProvider;

  private AboutComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    AboutModule module = builder.module;
    // Model and view come through the module's factories; the other dependencies are method
    // references into appComponent, resolved only when the presenter is first built.
    this.presenterProvider = DoubleCheck.provider(AboutPresenterFactory.create(
        AboutContractModelFactory.create(module, AboutModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)),
        AboutContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AboutActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private AboutModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here, at the setter, rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder aboutModule(AboutModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AboutComponent build() {
      // Throws when either setter was skipped, so the constructor never reads an unset field.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, AboutModule.class);
      return new AboutComponent(this);
    }
  }
}
