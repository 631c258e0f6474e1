/*
 * Wires the order information collection screen: the Builder holds an AppComponent and an
 * OrderInfoCollectModule, the constructor combines them into one presenter provider memoized by
 * DoubleCheck, and inject, required by OrderInfoCollectInjector, passes that presenter to the
 * activity. Call both setters, then build(), then inject. The setters may come in any order, and a
 * later call replaces the earlier value.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.OrderInfoCollectContractModelFactory;
import com.garralix.xyts.di.OrderInfoCollectContractViewFactory;
import com.garralix.xyts.di.OrderInfoCollectModule;
import com.garralix.xyts.mvp.model.OrderInfoCollectModel;
import com.garralix.xyts.mvp.presenter.OrderInfoCollectPresenter;
import com.garralix.xyts.mvp.presenter.OrderInfoCollectPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.OrderInfoCollectActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The OrderInfoCollectInjector of OrderInfoCollectActivity, built from an AppComponent and an
 * OrderInfoCollectModule.
 */
public final class DaggerOrderInfoCollectComponent implements OrderInfoCollectInjector {
  private final Provider<OrderInfoCollectPresenter> presenterProvider;

  private DaggerOrderInfoCollectComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    OrderInfoCollectModule module = builder.module;
    // OrderInfoCollectContractModelFactory gets the module and a lambda that creates a new
    // OrderInfoCollectModel from the repository manager on each call;
    // OrderInfoCollectContractViewFactory gets only the module. Each AppComponent method runs only
    // when its provider's get() is called.
    this.presenterProvider = DoubleCheck.provider(OrderInfoCollectPresenterFactory.create(
        OrderInfoCollectContractModelFactory.create(module, () -> new OrderInfoCollectModel(appComponent.repositoryManager())),
        OrderInfoCollectContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderInfoCollectActivity activity) {
    // Each call injects the presenter made by the first one.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private OrderInfoCollectModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder orderInfoCollectModule(OrderInfoCollectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerOrderInfoCollectComponent build() {
      // Throws IllegalStateException naming whichever part is missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, OrderInfoCollectModule.class);
      return new DaggerOrderInfoCollectComponent(this);
    }
  }
}
