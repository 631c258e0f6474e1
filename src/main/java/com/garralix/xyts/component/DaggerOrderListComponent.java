/*
 * Builds and caches the order list screen's presenter, then injects it into OrderListActivity. An
 * AppComponent and an OrderListModule must both be set on the Builder before build(). The
 * constructor wires the module-backed model and view providers, plus the AppComponent services,
 * into a presenter factory held by DoubleCheck.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.OrderListContractModelFactory;
import com.garralix.xyts.di.OrderListContractViewFactory;
import com.garralix.xyts.di.OrderListModule;
import com.garralix.xyts.mvp.model.OrderListModel;
import com.garralix.xyts.mvp.presenter.OrderListPresenter;
import com.garralix.xyts.mvp.presenter.OrderListPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.OrderListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the order list screen's object graph from an AppComponent and an OrderListModule.
 */
public final class DaggerOrderListComponent {
  /**
   * The first get() creates the presenter; later calls on this component return it unchanged.
   */
  private final Provider<OrderListPresenter> presenterProvider;

  private DaggerOrderListComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    OrderListModule module = builder.module;
    // Each call of the model lambda makes a new OrderListModel from the repository manager, which
    // goes through OrderListContractModelFactory with the module. OrderListContractViewFactory is
    // given the module for the view.
    this.presenterProvider = DoubleCheck.provider(OrderListPresenterFactory.create(
        OrderListContractModelFactory.create(module, () -> new OrderListModel(appComponent.repositoryManager())),
        OrderListContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OrderListActivity activity) {
    // Uses the cached presenter, so every activity injected by one component shares it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private OrderListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder orderListModule(OrderListModule module) {
      // Null fails here with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerOrderListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, OrderListModule.class);
      return new DaggerOrderListComponent(this);
    }
  }
}
