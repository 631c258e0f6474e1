/*
 * Builds the merchant detail activity's presenter from an AppComponent and a MerchantDetailView
 * and hands it to the activity through injectMPresenter in inject. The view is held in an
 * InstanceFactory, and a lambda over the repository manager creates the model. The whole presenter
 * factory sits behind DoubleCheck, so one component yields one presenter however often inject
 * runs.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.MerchantDetailView;
import com.garralix.xyts.mvp.model.MerchantDetailModel;
import com.garralix.xyts.mvp.presenter.MerchantDetailPresenter;
import com.garralix.xyts.mvp.presenter.MerchantDetailPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.MerchantDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the merchant detail screen's object graph from an AppComponent and its view.
 */
public final class MerchantDetailComponent {
  private final Provider<MerchantDetailPresenter> presenterProvider;

  private MerchantDetailComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MerchantDetailView view = builder.view;
    // The model lambda is not memoized, so each call makes a new MerchantDetailModel; only the
    // presenter above it is cached.
    this.presenterProvider = DoubleCheck.provider(MerchantDetailPresenterFactory.create(
        () -> new MerchantDetailModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MerchantDetailActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MerchantDetailView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MerchantDetailView view) {
      // checkNotNull throws NullPointerException at once for a null view, rather than waiting for
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public MerchantDetailComponent build() {
      // The checks run in order, so a missing AppComponent is reported before a missing view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MerchantDetailView.class);
      return new MerchantDetailComponent(this);
    }
  }
}
