/*
 * Builds the my-partner activity's presenter from an AppComponent and a MyPartnerModule and hands
 * it to the activity through injectMPresenter in inject. build() requires both inputs. The
 * constructor passes the module to MyPartnerFactory with a model lambda and to
 * di.MyPartnerPresenterFactory, then memoizes the resulting presenter factory with DoubleCheck.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.MyPartnerFactory;
import com.garralix.xyts.di.MyPartnerModule;
import com.garralix.xyts.di.MyPartnerPresenterFactory;
import com.garralix.xyts.mvp.model.MyPartnerModel;
import com.garralix.xyts.mvp.presenter.MyPartnerPresenter;
import com.garralix.xyts.mvp.ui.activity.MyPartnerActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The MyPartnerComponent of MyPartnerActivity, built from an AppComponent and a MyPartnerModule. The
 * module's view comes from di.MyPartnerPresenterFactory, the presenter from mvp.presenter's.
 */
public final class PartnerComponentBuilder implements MyPartnerComponent {
  private final Provider<MyPartnerPresenter> presenterProvider;

  private PartnerComponentBuilder(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MyPartnerModule module = builder.module;
    // Each call of the model lambda makes a new MyPartnerModel; DoubleCheck caches only the
    // presenter, so one component yields one presenter.
    this.presenterProvider = DoubleCheck.provider(com.garralix.xyts.mvp.presenter.MyPartnerPresenterFactory.create(
        MyPartnerFactory.create(module, () -> new MyPartnerModel(appComponent.repositoryManager())),
        MyPartnerPresenterFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyPartnerActivity activity) {
    // Repeated calls reuse the presenter built on the first call.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MyPartnerModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myPartnerModule(MyPartnerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PartnerComponentBuilder build() {
      // Throws IllegalStateException for a missing AppComponent first, then for a missing module.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, MyPartnerModule.class);
      return new PartnerComponentBuilder(this);
    }
  }
}
