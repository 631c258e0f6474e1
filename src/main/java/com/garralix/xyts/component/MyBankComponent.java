/*
 * Builds the my-bank activity's presenter from an AppComponent and a MyBankModule and hands it to
 * the activity through injectMPresenter in inject. Each value is refused when null and required by
 * build(). The constructor feeds the module into two di factories, one for the model and one for
 * the view, and wraps the presenter factory in DoubleCheck so each component makes one presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.MyBankFactory;
import com.garralix.xyts.di.MyBankModule;
import com.garralix.xyts.di.MyBankPresenterFactory;
import com.garralix.xyts.mvp.model.MyBankModel;
import com.garralix.xyts.mvp.presenter.MyBankPresenter;
import com.garralix.xyts.mvp.ui.activity.MyBankActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the my-bank screen's object graph from an AppComponent and a MyBankModule. The module's
 * view comes from di.MyBankPresenterFactory, the presenter from mvp.presenter.MyBankPresenterFactory.
 */
public final class MyBankComponent {
  private final Provider<MyBankPresenter> presenterProvider;

  private MyBankComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MyBankModule module = builder.module;
    // MyBankFactory gets the module together with a lambda that makes a new MyBankModel on every
    // call; only the presenter is memoized.
    this.presenterProvider = DoubleCheck.provider(com.garralix.xyts.mvp.presenter.MyBankPresenterFactory.create(
        MyBankFactory.create(module, () -> new MyBankModel(appComponent.repositoryManager())),
        MyBankPresenterFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyBankActivity activity) {
    // Repeated calls return the same presenter instance through DoubleCheck.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MyBankModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myBankModule(MyBankModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MyBankComponent build() {
      // Fails with IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, MyBankModule.class);
      return new MyBankComponent(this);
    }
  }
}
