/*
 * Supplies the clerk add screen with its presenter: the Builder collects an AppComponent and a
 * ClerkAddModule, the constructor turns them into a presenter provider cached by DoubleCheck, and
 * inject assigns the presenter to the activity. Because every dependency is wrapped in a provider,
 * the presenter is not created until the first inject.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.ClerkAddModule;
import com.garralix.xyts.mvp.model.ClerkAddModel;
import com.garralix.xyts.mvp.presenter.ClerkAddPresenter;
import com.garralix.xyts.mvp.presenter.ClerkAddPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.ClerkAddActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The ClerkAddInjector of ClerkAddActivity, built from an AppComponent and a ClerkAddModule.
 */
public final class DaggerClerkAddComponent implements ClerkAddInjector {
  private final Provider<ClerkAddPresenter> presenterProvider;

  private DaggerClerkAddComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    ClerkAddModule module = builder.module;
    // A fresh ClerkAddModel is built from the repository manager and handed to
    // provideClerkAddModel. The presenter receives the module's return value, and its view comes
    // from provideClerkAddView.
    this.presenterProvider = DoubleCheck.provider(ClerkAddPresenterFactory.create(
        () -> module.provideClerkAddModel(new ClerkAddModel(appComponent.repositoryManager())),
        module::provideClerkAddView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ClerkAddActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ClerkAddModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder clerkAddModule(ClerkAddModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerClerkAddComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was skipped, so both
      // builder calls are required.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, ClerkAddModule.class);
      return new DaggerClerkAddComponent(this);
    }
  }
}
