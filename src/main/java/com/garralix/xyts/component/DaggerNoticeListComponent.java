/*
 * Creates and injects the notice list screen's presenter. The Builder takes an AppComponent and a
 * NoticeListModule, and build() insists on both. The constructor feeds them into a presenter
 * factory wrapped in DoubleCheck, so inject always hands out the same instance for this component.
 * The class implements no interface and is used through its own type.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.NoticeListContractModelFactory;
import com.garralix.xyts.di.NoticeListContractViewFactory;
import com.garralix.xyts.di.NoticeListModule;
import com.garralix.xyts.mvp.model.NoticeListModel;
import com.garralix.xyts.mvp.presenter.NoticeListPresenter;
import com.garralix.xyts.mvp.presenter.NoticeListPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.NoticeListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the notice list screen's object graph from an AppComponent and a NoticeListModule.
 */
public final class DaggerNoticeListComponent {
  /**
   * Holds the only presenter this component will build; the first get() creates it.
   */
  private final Provider<NoticeListPresenter> presenterProvider;

  private DaggerNoticeListComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    NoticeListModule module = builder.module;
    // NoticeListContractModelFactory gets the module plus a lambda that makes a new
    // NoticeListModel from the repository manager on each call, and NoticeListContractViewFactory
    // gets the module. Each AppComponent method runs only when its provider's get() is called.
    this.presenterProvider = DoubleCheck.provider(NoticeListPresenterFactory.create(
        NoticeListContractModelFactory.create(module, () -> new NoticeListModel(appComponent.repositoryManager())),
        NoticeListContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(NoticeListActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private NoticeListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder noticeListModule(NoticeListModule module) {
      // Null fails at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerNoticeListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, NoticeListModule.class);
      return new DaggerNoticeListComponent(this);
    }
  }
}
