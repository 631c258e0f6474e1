/*
 * Puts together the partner detail screen: the constructor wires a cached presenter provider from
 * the AppComponent and the module, and inject passes the presenter to the activity through
 * MyBaseActivity_MembersInjector. The module must arrive through activityModule and the
 * AppComponent through appComponent before build().
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.PartnerDetailFactory;
import com.garralix.xyts.di.PartnerDetailModule;
import com.garralix.xyts.di.PartnerPresenterFactory;
import com.garralix.xyts.mvp.model.PartnerDetailModel;
import com.garralix.xyts.mvp.presenter.PartnerDetailPresenter;
import com.garralix.xyts.mvp.presenter.PartnerDetailPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.PartnerDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The PartnerDetailComponent of PartnerDetailActivity, built from an AppComponent and a
 * PartnerDetailModule (given to activityModule).
 */
public final class DaggerActivityComponent implements PartnerDetailComponent {
  /**
   * Memoized by DoubleCheck, so this component never builds more than one presenter.
   */
  private final Provider<PartnerDetailPresenter> presenterProvider;

  private DaggerActivityComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    PartnerDetailModule module = builder.module;
    // The model lambda creates a new PartnerDetailModel around the repository manager each time it
    // is asked. PartnerDetailFactory receives it together with the module, while
    // PartnerPresenterFactory is given the module alone.
    this.presenterProvider = DoubleCheck.provider(PartnerDetailPresenterFactory.create(
        PartnerDetailFactory.create(module, () -> new PartnerDetailModel(appComponent.repositoryManager())),
        PartnerPresenterFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PartnerDetailActivity activity) {
    // Injecting twice reuses the cached presenter instead of making a new one.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PartnerDetailModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException here rather than waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(PartnerDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, PartnerDetailModule.class);
      return new DaggerActivityComponent(this);
    }
  }
}
