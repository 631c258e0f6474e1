/*
 * Builds one memoized presenter for StorePriceTemplateActivity. A fresh StorePriceTemplateModel
 * comes from the model lambda on each request and is passed through the module by
 * StorePriceTemplateContractModelFactory, while StorePriceTemplateContractViewFactory reads the
 * view from the same module. Nothing runs until inject asks for the presenter, and build()
 * requires both the AppComponent and the module to have been set first.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.StorePriceTemplateContractModelFactory;
import com.garralix.xyts.di.StorePriceTemplateContractViewFactory;
import com.garralix.xyts.di.StorePriceTemplateModule;
import com.garralix.xyts.mvp.model.StorePriceTemplateModel;
import com.garralix.xyts.mvp.presenter.StorePriceTemplatePresenter;
import com.garralix.xyts.mvp.presenter.StorePriceTemplatePresenterFactory;
import com.garralix.xyts.mvp.ui.activity.StorePriceTemplateActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The StorePriceTemplateInjector of StorePriceTemplateActivity, built from an AppComponent and a
 * StorePriceTemplateModule.
 */
public final class StorePriceTemplateComponentImpl implements StorePriceTemplateInjector {
  /**
   * DoubleCheck keeps the first presenter it creates, so this field yields one presenter per
   * component.
   */
  private final Provider<StorePriceTemplatePresenter> presenterProvider;

  private StorePriceTemplateComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    StorePriceTemplateModule module = builder.module;
    // Method references on appComponent are captured, not called, so each lookup happens only when
    // the presenter factory requests it.
    this.presenterProvider = DoubleCheck.provider(StorePriceTemplatePresenterFactory.create(
        StorePriceTemplateContractModelFactory.create(module, () -> new StorePriceTemplateModel(appComponent.repositoryManager())),
        StorePriceTemplateContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StorePriceTemplateActivity activity) {
    // Creates the presenter on the first call and reuses it on later calls to the same component.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private StorePriceTemplateModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder storePriceTemplateModule(StorePriceTemplateModule module) {
      // Null is rejected at once with NullPointerException; a second call overwrites the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StorePriceTemplateComponentImpl build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Fails with IllegalStateException if the module was never supplied, so the constructor
      // always sees both fields set.
      Preconditions.checkBuilderRequirement(module, StorePriceTemplateModule.class);
      return new StorePriceTemplateComponentImpl(this);
    }
  }
}
