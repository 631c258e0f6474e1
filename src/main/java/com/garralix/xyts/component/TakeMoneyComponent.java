/*
 * Builds the withdraw screen's presenter from a model made by TakeMoneyModel_Factory and a view
 * held by TakeMoneyModule. The model factory draws on three AppComponent lookups, the module turns
 * each model into the presenter's model type, and only the finished presenter is cached.
 * Construction is deferred until inject first calls presenterProvider.get().
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.TakeMoneyModule;
import com.garralix.xyts.mvp.model.TakeMoneyModel_Factory;
import com.garralix.xyts.mvp.presenter.TakeMoneyPresenter;
import com.garralix.xyts.mvp.presenter.TakeMoneyPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.TakeMoneyActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the withdraw screen's object graph from an AppComponent and a TakeMoneyModule.
 */
public final class TakeMoneyComponent {
  /**
   * DoubleCheck-wrapped, so one presenter serves every inject on this component.
   */
  private final Provider<TakeMoneyPresenter> presenterProvider;

  private TakeMoneyComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    TakeMoneyModule module = builder.module;
    // Unscoped: each model.get() builds a new model from the repositoryManager, gson and
    // application lookups.
    TakeMoneyModel_Factory model =
        TakeMoneyModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // The lambda routes each fresh model through module.provideModel, and module::getView reads
    // the module's view on request; neither is cached.
    this.presenterProvider = DoubleCheck.provider(TakeMoneyPresenterFactory.create(
        () -> module.provideModel(model.get()),
        module::getView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TakeMoneyActivity activity) {
    // The first call triggers the whole chain above; later calls return the stored presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private TakeMoneyModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeMoneyModule(TakeMoneyModule module) {
      // Null is rejected immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TakeMoneyComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // An unset module throws IllegalStateException here instead of surfacing as a null inside
      // the lambdas.
      Preconditions.checkBuilderRequirement(module, TakeMoneyModule.class);
      return new TakeMoneyComponent(this);
    }
  }
}
