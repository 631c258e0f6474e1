/*
 * Produces the clerk price setting screen's presenter: the Builder gathers an AppComponent and a
 * ClerkPriceSettingModule, the constructor builds one DoubleCheck presenter provider from them,
 * and inject gives that presenter to the activity. The module feeds both the model and view
 * providers. The AppComponent feeds the model's repository manager and the presenter's error
 * handler, application, image loader and app manager.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.ClerkPricePresenterFactory;
import com.garralix.xyts.di.ClerkPriceSettingFactory;
import com.garralix.xyts.di.ClerkPriceSettingModule;
import com.garralix.xyts.mvp.model.ClerkPriceSettingModel;
import com.garralix.xyts.mvp.presenter.ClerkPriceSettingPresenter;
import com.garralix.xyts.mvp.presenter.ClerkPriceSettingPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.ClerkPriceSettingActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The ClerkPriceSettingInjector of ClerkPriceSettingActivity, built from an AppComponent and a
 * ClerkPriceSettingModule.
 */
public final class DaggerClerkPriceSettingComponent implements ClerkPriceSettingInjector {
  private final Provider<ClerkPriceSettingPresenter> presenterProvider;

  private DaggerClerkPriceSettingComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    ClerkPriceSettingModule module = builder.module;
    // The lambda makes a new ClerkPriceSettingModel on each call and is passed, with the module,
    // to ClerkPriceSettingFactory; ClerkPricePresenterFactory is given only the module. Because
    // the whole chain sits inside DoubleCheck, repeated get() calls return the first presenter
    // instead of running these providers again.
    this.presenterProvider = DoubleCheck.provider(ClerkPriceSettingPresenterFactory.create(
        ClerkPriceSettingFactory.create(module, () -> new ClerkPriceSettingModel(appComponent.repositoryManager())),
        ClerkPricePresenterFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ClerkPriceSettingActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ClerkPriceSettingModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder clerkPriceSettingModule(ClerkPriceSettingModule module) {
      // A null module fails here with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both checks throw IllegalStateException when a setter was skipped.
     */
    public DaggerClerkPriceSettingComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, ClerkPriceSettingModule.class);
      return new DaggerClerkPriceSettingComponent(this);
    }
  }
}
