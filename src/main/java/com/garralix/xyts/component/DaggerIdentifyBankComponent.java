/*
 * Assembles the IdentifyBankActivity presenter from an AppComponent and a PartnerDetailModule2.
 * The repository manager, Gson and Application taken from the AppComponent feed
 * IdentifyBankModelFactory. That model and the module feed PartnerModelFactory, and the module
 * alone feeds PartnerDetailViewFactory. Those two results plus four more AppComponent lookups feed
 * IdentifyBankPresenterFactory. Both inputs must be set on the Builder before build(), and
 * initialize() runs once from the constructor to fill every provider field; inject() then pulls
 * the presenter and stores it into the activity through MyBaseActivity_MembersInjector.
 */
package com.garralix.xyts.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.BankListView;
import com.garralix.xyts.mvp.contract.PartnerModel;
import com.garralix.xyts.di.PartnerDetailModule2;
import com.garralix.xyts.di.PartnerDetailViewFactory;
import com.garralix.xyts.di.PartnerModelFactory;
import com.garralix.xyts.mvp.model.IdentifyBankModel;
import com.garralix.xyts.mvp.model.IdentifyBankModelFactory;
import com.garralix.xyts.mvp.presenter.IdentifyBankPresenter;
import com.garralix.xyts.mvp.presenter.IdentifyBankPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.IdentifyBankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for IdentifyBankActivity from an AppComponent and a PartnerDetailModule2. Model,
 * repository, view and presenter are each created at most once per component instance.
 */
public final class DaggerIdentifyBankComponent implements IdentifyBankComponent {
  /**
   * Six small adapters forward to the AppComponent: this one and the Gson, Application,
   * error-handler, image-loader and app-manager ones. The four Provider<> fields hold
   * DoubleCheck-wrapped factories.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<IdentifyBankModel> identifyBankModelProvider;

  /**
   * Holds the PartnerModel that PartnerModelFactory derives from the module and the cached
   * IdentifyBankModel.
   */
  private Provider<PartnerModel> identifyBankRepositoryProvider;

  /**
   * Holds the BankListView that PartnerDetailViewFactory derives from the builder's module alone.
   */
  private Provider<BankListView> identifyBankModuleProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<IdentifyBankPresenter> identifyBankPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent before initialize() reads them.
   */
  private DaggerIdentifyBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run in dependency order: each factory call reads provider fields assigned above it, so
   * moving one earlier would hand that factory a field that is still null. The module object
   * itself, not a provider of it, is passed to the two module factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck calls the wrapped factory on the first get() only and returns that same model
    // afterwards, including to PartnerModelFactory.
    this.identifyBankModelProvider =
        DoubleCheck.provider(IdentifyBankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.identifyBankRepositoryProvider =
        DoubleCheck.provider(PartnerModelFactory.create(builder.identifyBankModule, identifyBankModelProvider));
    this.identifyBankModuleProvider =
        DoubleCheck.provider(PartnerDetailViewFactory.create(builder.identifyBankModule));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Only the module-derived PartnerModel and BankListView are cached here. The AppComponent-backed
    // providers stay uncached and are queried on each get().
    this.identifyBankPresenterProvider =
        DoubleCheck.provider(IdentifyBankPresenterFactory.create(identifyBankRepositoryProvider, identifyBankModuleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter is not built during initialize(). DoubleCheck defers that to the first get()
   * here and returns the same presenter later, so two activities injected through one component
   * instance share one presenter.
   */
  private IdentifyBankActivity injectActivity(IdentifyBankActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, identifyBankPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(IdentifyBankActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter fails fast with NullPointerException on null, and a repeated call keeps the last
   * value. Every build() call yields a separate component with its own cached objects.
   */
  public static final class Builder {
    private PartnerDetailModule2 identifyBankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before AppComponent, so when both are missing the module message is thrown.
     */
    public IdentifyBankComponent build() {
      if (identifyBankModule == null) {
        throw new IllegalStateException(PartnerDetailModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentifyBankComponent(this);
    }

    public Builder identifyBankModule(PartnerDetailModule2 identifyBankModule) {
      this.identifyBankModule = Preconditions.checkNotNull(identifyBankModule);
      return this;
    }
  }

  /**
   * Unlike the cached providers above, this one and those below ask the AppComponent again on every get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * All six adapters keep the same AppComponent reference passed in by initialize().
     */
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with this message if application() returns null.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The null check happens on each get(), so a null from appManager() surfaces when this
      // provider is asked, not at build().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
