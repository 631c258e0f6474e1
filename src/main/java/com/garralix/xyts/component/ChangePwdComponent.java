/*
 * Wires the password change screen with a RefreshView as its view: the Builder collects it and an
 * AppComponent, build checks both, the constructor builds a memoised presenter provider, and
 * inject passes the presenter to the activity through the base activity's members injector.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.RefreshView;
import com.garralix.xyts.mvp.model.ChangePwdModel;
import com.garralix.xyts.mvp.presenter.ChangePwdPresenter;
import com.garralix.xyts.mvp.presenter.ChangePwdPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.ChangePwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the password change screen's object graph from an AppComponent and a RefreshView.
 */
public final class ChangePwdComponent {
  private final Provider<ChangePwdPresenter> presenterProvider;

  private ChangePwdComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Model and presenter providers are both memoised by DoubleCheck, so one ChangePwdModel and
    // one presenter exist per component; the app-level services are method references resolved
    // when the presenter is built.
    this.presenterProvider = DoubleCheck.provider(ChangePwdPresenterFactory.create(
        DoubleCheck.provider(() -> new ChangePwdModel(appComponent.repositoryManager())),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChangePwdActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private RefreshView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(RefreshView view) {
      // Null is rejected at once by checkNotNull.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ChangePwdComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws when a setter was skipped, so the constructor reads only set fields.
      Preconditions.checkBuilderRequirement(view, RefreshView.class);
      return new ChangePwdComponent(this);
    }
  }
}
