/*
 * Wires the phone change screen without a module: the Builder takes an AppComponent and the
 * DataLoadView itself, build checks both, and the constructor composes a presenter provider that
 * inject hands to the activity through the base activity's members injector.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.DataLoadView;
import com.garralix.xyts.mvp.model.ChangePhoneModel;
import com.garralix.xyts.mvp.presenter.ChangePhonePresenter;
import com.garralix.xyts.mvp.presenter.ChangePhonePresenterFactory;
import com.garralix.xyts.mvp.ui.activity.ChangePhoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the phone change screen's object graph from an AppComponent and a DataLoadView.
 */
public final class ChangePhoneComponent {
  /**
   * Memoised, so every inject call on this component gets the same presenter.
   */
  private final Provider<ChangePhonePresenter> presenterProvider;

  private ChangePhoneComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model provider is itself wrapped in DoubleCheck, so one ChangePhoneModel is made on
    // first use and shared; the view goes in through InstanceFactory as the given instance.
    this.presenterProvider = DoubleCheck.provider(ChangePhonePresenterFactory.create(
        DoubleCheck.provider(() -> new ChangePhoneModel(appComponent.repositoryManager())),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChangePhoneActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private DataLoadView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(DataLoadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ChangePhoneComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws when the view or the AppComponent was never set.
      Preconditions.checkBuilderRequirement(view, DataLoadView.class);
      return new ChangePhoneComponent(this);
    }
  }
}
