/*
 * Implements MyWalletComponent for the wallet screen: the Builder collects an AppComponent and a
 * MyWalletModule, build checks both, and the constructor composes a single presenter provider that
 * inject hands to the activity through the base activity's members injector.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.MyWalletFactory;
import com.garralix.xyts.di.MyWalletModule;
import com.garralix.xyts.di.MyWalletViewFactory;
import com.garralix.xyts.mvp.model.MyWalletModel;
import com.garralix.xyts.mvp.presenter.MyWalletPresenter;
import com.garralix.xyts.mvp.presenter.MyWalletPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.MyWalletActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The MyWalletComponent of MyWalletActivity, built from an AppComponent and a MyWalletModule.
 */
public final class ActivityComponent implements MyWalletComponent {
  /**
   * Memoised by DoubleCheck, so repeated inject calls on this component share one presenter.
   */
  private final Provider<MyWalletPresenter> presenterProvider;

  private ActivityComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MyWalletModule module = builder.module;
    // The model is a lambda, so each request to it makes a new MyWalletModel over the app's
    // repository manager; the module's factory passes it on to the presenter.
    this.presenterProvider = DoubleCheck.provider(MyWalletPresenterFactory.create(
        MyWalletFactory.create(module, () -> new MyWalletModel(appComponent.repositoryManager())),
        MyWalletViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyWalletActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MyWalletModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here, at the setter, rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myWalletModule(MyWalletModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ActivityComponent build() {
      // Fails fast when a setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, MyWalletModule.class);
      return new ActivityComponent(this);
    }
  }
}
