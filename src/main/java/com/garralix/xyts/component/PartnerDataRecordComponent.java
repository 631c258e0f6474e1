/*
 * Builds the partner data record activity's presenter from an AppComponent and a PartnerDataView
 * and hands it to the activity through injectMPresenter in inject. The view is wrapped in an
 * InstanceFactory, and a lambda over the repository manager makes the model. The presenter factory
 * is memoized with DoubleCheck, so one component produces one presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.PartnerDataView;
import com.garralix.xyts.mvp.model.PartnerDataRecordModel;
import com.garralix.xyts.mvp.presenter.PartnerDataRecordPresenter;
import com.garralix.xyts.mvp.presenter.PartnerDataRecordPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.PartnerDataRecordActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the partner data screen's object graph from an AppComponent and its view.
 */
public final class PartnerDataRecordComponent {
  private final Provider<PartnerDataRecordPresenter> presenterProvider;

  private PartnerDataRecordComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Captured here at construction, so calling view() on the Builder afterwards does not change
    // this component.
    PartnerDataView view = builder.view;
    // The model lambda is not cached, so each call makes a new PartnerDataRecordModel.
    this.presenterProvider = DoubleCheck.provider(PartnerDataRecordPresenterFactory.create(
        () -> new PartnerDataRecordModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PartnerDataRecordActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PartnerDataView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(PartnerDataView view) {
      // A null view throws NullPointerException here instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public PartnerDataRecordComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if either value is missing.
      Preconditions.checkBuilderRequirement(view, PartnerDataView.class);
      return new PartnerDataRecordComponent(this);
    }
  }
}
