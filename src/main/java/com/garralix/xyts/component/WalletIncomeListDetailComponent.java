/*
 * Implements WalletIncomeListDetailComponent2 for WalletIncomeListDetailActivity. The model lambda
 * builds a WalletIncomeListDetailModel directly from the repositoryManager, with no module
 * conversion, and InstanceFactory supplies the view given to the builder. The presenter is built
 * on the first inject and then kept by DoubleCheck for this component.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.WalletIncomeDetailView;
import com.garralix.xyts.mvp.model.WalletIncomeListDetailModel;
import com.garralix.xyts.mvp.presenter.WalletIncomeListDetailPresenter;
import com.garralix.xyts.mvp.presenter.WalletIncomeListDetailPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.WalletIncomeListDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The WalletIncomeListDetailComponent2 of WalletIncomeListDetailActivity, built from an AppComponent
 * and its view (given to module, as WalletIncomeListDetailComponent2.Builder names it).
 */
public final class WalletIncomeListDetailComponent implements WalletIncomeListDetailComponent2 {
  /**
   * The single cached object; the model lambda has no caching of its own.
   */
  private final Provider<WalletIncomeListDetailPresenter> presenterProvider;

  private WalletIncomeListDetailComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    WalletIncomeDetailView view = builder.view;
    // Each call of the model lambda creates a fresh WalletIncomeListDetailModel, and the captured
    // method references on appComponent are resolved only on request.
    this.presenterProvider = DoubleCheck.provider(WalletIncomeListDetailPresenterFactory.create(
        () -> new WalletIncomeListDetailModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WalletIncomeListDetailActivity activity) {
    // Later inject calls on this component get the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements WalletIncomeListDetailComponent2.Builder {
    private AppComponent appComponent;
    private WalletIncomeDetailView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(WalletIncomeDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WalletIncomeListDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A missing view throws IllegalStateException here, so InstanceFactory never sees null.
      Preconditions.checkBuilderRequirement(view, WalletIncomeDetailView.class);
      return new WalletIncomeListDetailComponent(this);
    }
  }
}
