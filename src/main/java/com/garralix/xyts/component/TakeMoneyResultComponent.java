/*
 * Builds the withdraw result screen's presenter lazily from a TakeMoneyResultModule and
 * AppComponent lookups. TakeMoneyResultFactory passes a new TakeMoneyResultModel through the
 * module on each request, and the finished presenter is memoized so inject always hands out the
 * same one for this component.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.TakeMoneyPresenterFactory;
import com.garralix.xyts.di.TakeMoneyResultFactory;
import com.garralix.xyts.di.TakeMoneyResultModule;
import com.garralix.xyts.mvp.model.TakeMoneyResultModel;
import com.garralix.xyts.mvp.presenter.TakeMoneyResultPresenter;
import com.garralix.xyts.mvp.presenter.TakeMoneyResultPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.TakeMoneyResultActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the withdraw result screen's object graph from an AppComponent and a TakeMoneyResultModule
 * (its view comes from di.TakeMoneyPresenterFactory).
 */
public final class TakeMoneyResultComponent {
  /**
   * DoubleCheck caches the first presenter it builds and returns it from then on.
   */
  private final Provider<TakeMoneyResultPresenter> presenterProvider;

  private TakeMoneyResultComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    TakeMoneyResultModule module = builder.module;
    // The plain name TakeMoneyPresenterFactory here is the di-package class imported above, not
    // the mvp.presenter factory of the same name that TakeMoneyComponent imports.
    this.presenterProvider = DoubleCheck.provider(TakeMoneyResultPresenterFactory.create(
        TakeMoneyResultFactory.create(module, () -> new TakeMoneyResultModel(appComponent.repositoryManager())),
        TakeMoneyPresenterFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TakeMoneyResultActivity activity) {
    // The first call builds the presenter; later calls reuse it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private TakeMoneyResultModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeMoneyResultModule(TakeMoneyResultModule module) {
      // Null fails immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TakeMoneyResultComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Fails with IllegalStateException naming TakeMoneyResultModule if the module was never set.
      Preconditions.checkBuilderRequirement(module, TakeMoneyResultModule.class);
      return new TakeMoneyResultComponent(this);
    }
  }
}
