/*
 * Builds SetPwdActivity's presenter from an AppComponent and a DataChangeView and hands it to the
 * activity through injectMPresenter in inject. build() rejects a Builder that is missing either
 * value. The constructor memoizes both the model and the presenter with DoubleCheck, so one
 * component holds at most one SetPwdModel and one presenter.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.DataChangeView;
import com.garralix.xyts.mvp.model.SetPwdModel;
import com.garralix.xyts.mvp.presenter.SetPwdPresenter;
import com.garralix.xyts.mvp.presenter.SetPwdPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.SetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the pay password screen's object graph from an AppComponent and a DataChangeView.
 */
public final class SetPwdComponent {
  private final Provider<SetPwdPresenter> presenterProvider;

  private SetPwdComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // builder.view is read here, so a view set on the Builder after build() does not reach this
    // component; the AppComponent methods are referenced, not called, until the factory needs
    // them.
    this.presenterProvider = DoubleCheck.provider(SetPwdPresenterFactory.create(
        DoubleCheck.provider(() -> new SetPwdModel(appComponent.repositoryManager())),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SetPwdActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private DataChangeView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(DataChangeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public SetPwdComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException when either setter was skipped.
      Preconditions.checkBuilderRequirement(view, DataChangeView.class);
      return new SetPwdComponent(this);
    }
  }
}
