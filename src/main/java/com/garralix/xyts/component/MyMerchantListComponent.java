/*
 * Builds the merchant list activity's presenter from an AppComponent and a MerchantListView, then
 * hands it to the activity through injectMPresenter in inject. The constructor wraps the view in
 * an InstanceFactory and makes the model through a lambda over the repository manager. It puts the
 * presenter factory behind DoubleCheck, so one component gives one presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.MerchantListView;
import com.garralix.xyts.mvp.model.MyMerchantListModel;
import com.garralix.xyts.mvp.presenter.MyMerchantListPresenter;
import com.garralix.xyts.mvp.presenter.MyMerchantListPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.MyMerchantListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the merchant list screen's object graph from an AppComponent and its view.
 */
public final class MyMerchantListComponent {
  /**
   * Only this provider is memoized; the model lambda makes a new MyMerchantListModel each time it
   * is called.
   */
  private final Provider<MyMerchantListPresenter> presenterProvider;

  private MyMerchantListComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MerchantListView view = builder.view;
    this.presenterProvider = DoubleCheck.provider(MyMerchantListPresenterFactory.create(
        () -> new MyMerchantListModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyMerchantListActivity activity) {
    // The first call builds the presenter; later calls, even for another activity, receive the
    // same instance.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MerchantListView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MerchantListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public MyMerchantListComponent build() {
      // Throws IllegalStateException if either value was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MerchantListView.class);
      return new MyMerchantListComponent(this);
    }
  }
}
