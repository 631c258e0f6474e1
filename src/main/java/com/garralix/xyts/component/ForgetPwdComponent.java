/*
 * Builds the ForgetPwdActivity presenter from an AppComponent and a ForgetPwdModule. The
 * ForgetPwdModel provider and the presenter provider are both cached with DoubleCheck, so each
 * component makes at most one of each, created lazily on the first inject. The class implements no
 * interface, and build() returns it directly.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.ForgetPwdFactory;
import com.garralix.xyts.di.ForgetPwdModule;
import com.garralix.xyts.mvp.model.ForgetPwdModel;
import com.garralix.xyts.mvp.presenter.ForgetPwdPresenter;
import com.garralix.xyts.mvp.presenter.ForgetPwdPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.ForgetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the password reset screen's object graph from an AppComponent and a ForgetPwdModule.
 */
public final class ForgetPwdComponent {
  private final Provider<ForgetPwdPresenter> presenterProvider;

  private ForgetPwdComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The lambda runs only on the first get(); later model requests return that same
    // ForgetPwdModel.
    Provider<ForgetPwdModel> modelProvider = DoubleCheck.provider(() -> new ForgetPwdModel(appComponent.repositoryManager()));
    // The full package on the second factory avoids a clash with the imported
    // ForgetPwdPresenterFactory of the presenter package. Both factories receive builder.module,
    // which build() has checked.
    this.presenterProvider = DoubleCheck.provider(ForgetPwdPresenterFactory.create(
        ForgetPwdFactory.create(builder.module, modelProvider),
        com.garralix.xyts.di.ForgetPwdPresenterFactory.create(builder.module),
        appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ForgetPwdActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ForgetPwdModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder forgetPwdModule(ForgetPwdModule module) {
      // Null throws NullPointerException at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ForgetPwdComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException when forgetPwdModule was never called.
      Preconditions.checkBuilderRequirement(module, ForgetPwdModule.class);
      return new ForgetPwdComponent(this);
    }
  }
}
