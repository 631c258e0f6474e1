/*
 * Assembles the objects needed by WalletIncomeListDetailBonusActivity and injects its presenter.
 * The builder collects an AppComponent and a BonusDetailView, and build() refuses to go on unless
 * both are set. The private constructor then wires a chain of providers in initialize(). Small
 * adapter classes turn AppComponent accessors into Provider objects, and these feed a cached model
 * provider. That model provider, together with the view and further app-wide services, feeds a
 * cached presenter provider. Each inject() call pulls the presenter from that chain and stores it
 * on the activity, so all activities injected through one component instance share one presenter
 * and one model.
 */
package com.garralix.xyts.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.BonusDetailView;
import com.garralix.xyts.mvp.model.WalletIncomeListDetailBonusModel;
import com.garralix.xyts.mvp.model.WalletIncomeListDetailBonusModelFactory;
import com.garralix.xyts.mvp.presenter.WalletIncomeListDetailBonusPresenter;
import com.garralix.xyts.mvp.presenter.WalletIncomeListDetailBonusPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.WalletIncomeListDetailBonusActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWalletIncomeListDetailBonusComponent implements WalletIncomeListDetailBonusComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model factory runs at most once per component and every later
   * get returns that same model.
   */
  private Provider<WalletIncomeListDetailBonusModel> modelProvider;

  /**
   * Always yields the exact BonusDetailView passed to setModule; no new view is made.
   */
  private Provider<BonusDetailView> moduleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also wrapped in DoubleCheck, so the first get builds the presenter (and, through it, the
   * model) and every later get returns that instance.
   */
  private Provider<WalletIncomeListDetailBonusPresenter> presenterProvider;

  /**
   * Private, so components come only from the builder's build(), after both inputs have passed
   * their null checks.
   */
  private DaggerWalletIncomeListDetailBonusComponent(
      DaggerWalletIncomeListDetailBonusComponentBuilder builder) {
    initialize(builder);
  }

  public static WalletIncomeListDetailBonusComponentBuilder builder() {
    return new DaggerWalletIncomeListDetailBonusComponentBuilder();
  }

  /**
   * Order matters here: modelProvider must be assigned before presenterProvider, because the bound
   * reference modelProvider::get evaluates its receiver at once and would throw
   * NullPointerException on a null field. Nothing is created yet, since every provider defers its
   * work until its first get.
   */
  private void initialize(
      final DaggerWalletIncomeListDetailBonusComponentBuilder builder) {
    // Each adapter stores the AppComponent and queries it on every get rather than capturing a
    // value now.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            WalletIncomeListDetailBonusModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model goes in as a method reference that forwards to the cached modelProvider, so the
    // presenter receives the single model this component holds.
    this.presenterProvider =
        DoubleCheck.provider(
            WalletIncomeListDetailBonusPresenterFactory.create(
                modelProvider::get,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WalletIncomeListDetailBonusActivity activity) {
    injectWalletIncomeListDetailBonusActivity(activity);
  }

  private WalletIncomeListDetailBonusActivity injectWalletIncomeListDetailBonusActivity(
      WalletIncomeListDetailBonusActivity instance) {
    // The first inject triggers creation of the presenter, and injecting a second activity with
    // this component hands it the same presenter instance.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, while build() reports an input that was
   * never set with IllegalStateException.
   */
  private static final class DaggerWalletIncomeListDetailBonusComponentBuilder
      implements WalletIncomeListDetailBonusComponent.WalletIncomeListDetailBonusComponentBuilder {
    private AppComponent appComponent;

    private BonusDetailView module;

    @Override
    public DaggerWalletIncomeListDetailBonusComponentBuilder setModule(BonusDetailView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerWalletIncomeListDetailBonusComponentBuilder appComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WalletIncomeListDetailBonusComponent build() {
      // appComponent is checked first, so when neither input is set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BonusDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletIncomeListDetailBonusComponent(this);
    }
  }

  /**
   * This and the five adapter classes below share one shape: get forwards to a single AppComponent
   * method and fails with NullPointerException, carrying the fixed message, if that method returns
   * null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The null check runs at each get, not at construction, so a null service surfaces only when
      // a factory first asks for it.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
