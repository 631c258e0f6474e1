/*
 * Builds the invite code scan activity's presenter from an AppComponent and an EmptyPageView, then
 * hands it to the activity through injectMPresenter in inject. build() refuses a Builder that is
 * missing either value. The constructor turns them into one memoized presenter provider, so
 * repeated inject calls on one component share a presenter.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.EmptyPageView;
import com.garralix.xyts.mvp.model.InviteCodeScanModel;
import com.garralix.xyts.mvp.presenter.InviteCodeScanPresenter;
import com.garralix.xyts.mvp.presenter.InviteCodeScanPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.InviteCodeScanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the invite code scan screen's object graph from an AppComponent and a EmptyPageView.
 */
public final class InviteCodeScanComponent {
  private final Provider<InviteCodeScanPresenter> presenterProvider;

  private InviteCodeScanComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model lambda has its own DoubleCheck, so at most one InviteCodeScanModel exists per
    // component; builder.view is read now, so later Builder calls do not reach this component.
    this.presenterProvider = DoubleCheck.provider(InviteCodeScanPresenterFactory.create(
        DoubleCheck.provider(() -> new InviteCodeScanModel(appComponent.repositoryManager())),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(InviteCodeScanActivity activity) {
    // presenterProvider.get() creates the presenter on the first call only.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private EmptyPageView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(EmptyPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public InviteCodeScanComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A missing value makes build() throw IllegalStateException before any provider is made.
      Preconditions.checkBuilderRequirement(view, EmptyPageView.class);
      return new InviteCodeScanComponent(this);
    }
  }
}
