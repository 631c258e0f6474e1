/*
 * Builds the order detail screen's presenter from an AppComponent and a view object given directly
 * to the Builder, with no module in between. The constructor wraps the presenter factory in
 * DoubleCheck, and inject gives the cached presenter to the activity.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.OrderDetailView;
import com.garralix.xyts.mvp.model.OrderDetailModel;
import com.garralix.xyts.mvp.presenter.OrderDetailPresenter;
import com.garralix.xyts.mvp.presenter.OrderDetailPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the order detail screen's object graph from an AppComponent and its view.
 */
public final class DaggerOrderDetailComponent {
  private final Provider<OrderDetailPresenter> presenterProvider;

  private DaggerOrderDetailComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    OrderDetailView view = builder.view;
    // The model lambda builds a plain OrderDetailModel from the repository manager with no module
    // step. InstanceFactory makes the view provider return the very object passed to view() on
    // every get().
    this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(
        () -> new OrderDetailModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OrderDetailActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private OrderDetailView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Takes the view itself rather than a module; null throws NullPointerException here.
     */
    public Builder view(OrderDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if view() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(view, OrderDetailView.class);
      return new DaggerOrderDetailComponent(this);
    }
  }
}
