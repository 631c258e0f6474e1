/*
 * Wires the bank name list screen without a module: the view comes straight from the Builder as a
 * BranchSelectView and goes in through InstanceFactory as that instance. build checks both inputs,
 * the constructor composes one memoised presenter provider, and inject passes that presenter to
 * the activity.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.BranchSelectView;
import com.garralix.xyts.mvp.model.BankNameListModel;
import com.garralix.xyts.mvp.presenter.BankNameListPresenter;
import com.garralix.xyts.mvp.presenter.BankNameListPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.BankNameListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the bank name list screen's object graph from an AppComponent and its BranchSelectView.
 */
public final class ActivityComponent2 {
  private final Provider<BankNameListPresenter> presenterProvider;

  private ActivityComponent2(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    BranchSelectView view = builder.view;
    // The model provider is a plain lambda, so it makes a new BankNameListModel on each get; the
    // presenter itself is built once through DoubleCheck.
    this.presenterProvider = DoubleCheck.provider(BankNameListPresenterFactory.create(
        () -> new BankNameListModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BankNameListActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private BranchSelectView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Takes any BranchSelectView; null is refused here.
     */
    public Builder activity(BranchSelectView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ActivityComponent2 build() {
      // Each check throws when the matching setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, BranchSelectView.class);
      return new ActivityComponent2(this);
    }
  }
}
