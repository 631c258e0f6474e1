/*
 * Builds the real-time trade activity's presenter from an AppComponent and a RealTimeTradeView and
 * hands it to the activity through injectMPresenter in inject. The constructor puts the view in an
 * InstanceFactory and makes the model through a lambda over the repository manager. It memoizes
 * the presenter factory with DoubleCheck, so every inject on one component gets the same
 * presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.RealTimeTradeView;
import com.garralix.xyts.mvp.model.RealTimeTradeModel;
import com.garralix.xyts.mvp.presenter.RealTimeTradePresenter;
import com.garralix.xyts.mvp.presenter.RealTimeTradePresenterFactory;
import com.garralix.xyts.mvp.ui.activity.RealTimeTradeActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the real-time trade screen's object graph from an AppComponent and its view.
 */
public final class RealTimeTradeComponent {
  private final Provider<RealTimeTradePresenter> presenterProvider;

  private RealTimeTradeComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    RealTimeTradeView view = builder.view;
    // AppComponent services go in as method references, so they are fetched only when the
    // presenter factory asks; the model lambda makes a new RealTimeTradeModel on each call.
    this.presenterProvider = DoubleCheck.provider(RealTimeTradePresenterFactory.create(
        () -> new RealTimeTradeModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(RealTimeTradeActivity activity) {
    // The first call builds the presenter, and later calls reuse it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private RealTimeTradeView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(RealTimeTradeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public RealTimeTradeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, RealTimeTradeView.class);
      return new RealTimeTradeComponent(this);
    }
  }
}
