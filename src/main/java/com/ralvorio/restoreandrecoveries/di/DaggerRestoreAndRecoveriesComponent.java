/*
 * Builds the restore-and-recoveries Dagger component, which hands out
 * RestoreAndRecoveriesViewModel.Factory. The Builder collects one module and six parent data
 * components. build() creates the module itself when none was given, but throws if any parent is
 * missing. The component wires its providers in initialize: adapter providers pull repositories,
 * config and use cases from the parent components, and network and platform factories add the
 * cashout API and tracking manager. These feed the pay-now use case and then the view-model
 * factory. getRestoreAndRestoreViewModel returns the single factory instance made during
 * construction.
 */
package com.ralvorio.restoreandrecoveries.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.restoreandrecoveries.PayNowUseCase_Factory;
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel;
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel_Factory;
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel_Factory_Impl;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerRestoreAndRecoveriesComponent {
  
  /**
   * Entry point for wiring. Each call returns a fresh Builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  
  /**
   * Private, so the type is reached only through builder().
   */
  private DaggerRestoreAndRecoveriesComponent() {
  }

  
  /**
   * Setters may be called in any order and may overwrite earlier values. Only build() checks that
   * the required parts are present.
   */
  public static final class Builder {
    private RestoreAndRecoveriesModule restoreAndRecoveriesModule;

    private AppDataComponent appDataComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private HomeDataComponent homeDataComponent;

    private AccountActivityDataComponent accountActivityDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private ProductDataComponent productDataComponent;

    private Builder() {
    }

    public Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      // requireNonNull throws NullPointerException at once, so a null is rejected here rather than
      // at build().
      this.accountActivityDataComponent = Objects.requireNonNull(accountActivityDataComponent);
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    /**
     * Returns a new component on each call. The module is created only if unset and then stays in
     * the field, so a second build on the same Builder reuses that module. Each of the six parent
     * components is mandatory, and a missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that class.
     */
    public RestoreAndRecoveriesComponent build() {
      if (restoreAndRecoveriesModule == null) {
        this.restoreAndRecoveriesModule = new RestoreAndRecoveriesModule();
      }
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      return new RestoreAndRecoveriesComponentImpl(restoreAndRecoveriesModule, appDataComponent, ralvoRioPayrollDataComponent, homeDataComponent, accountActivityDataComponent, libConfigVarsComponent, productDataComponent);
    }

    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(
        LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * Optional. A module supplied here replaces the default instance that build() would otherwise
     * create.
     */
    public Builder restoreAndRecoveriesModule(RestoreAndRecoveriesModule restoreAndRecoveriesModule) {
      this.restoreAndRecoveriesModule = Objects.requireNonNull(restoreAndRecoveriesModule);
      return this;
    }
  }

  /**
   * Holds the provider graph for one component instance. initialize fills the fields once, and
   * they are only read afterwards.
   */
  public static final class RestoreAndRecoveriesComponentImpl implements RestoreAndRecoveriesComponent {
    private final RestoreAndRecoveriesComponentImpl restoreAndRecoveriesComponentImpl = this;

    Provider getHomeRepositoryProvider;

    Provider getManualRestoreConfigProvider;

    Provider provideClockProvider;

    Provider providesCashoutApiProvider;

    Provider getHomeDataSourceLocalCacheProvider;

    Provider payNowUseCaseProvider;

    Provider getAppEventRepoProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider getProductRepositoryProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    /**
     * Kept as the concrete factory type because it is wrapped by
     * RestoreAndRecoveriesViewModel_Factory_Impl rather than handed out directly.
     */
    RestoreAndRecoveriesViewModel_Factory restoreAndRecoveriesViewModelProvider;

    /**
     * Wraps one factory instance, so every get() yields that same object.
     */
    Provider factoryProvider;

    public RestoreAndRecoveriesComponentImpl(
        RestoreAndRecoveriesModule restoreAndRecoveriesModuleParam,
        AppDataComponent appDataComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        HomeDataComponent homeDataComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        ProductDataComponent productDataComponentParam) {
      // All wiring happens in the constructor, so the component is ready to use as soon as build()
      // returns.
      initialize(restoreAndRecoveriesModuleParam, appDataComponentParam, ralvoRioPayrollDataComponentParam, homeDataComponentParam, accountActivityDataComponentParam, libConfigVarsComponentParam, productDataComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestoreAndRecoveriesModule restoreAndRecoveriesModuleParam,
        final AppDataComponent appDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final ProductDataComponent productDataComponentParam) {
      // Order matters here: each provider must be assigned before it is passed into a later
      // factory, because the factories receive the field values current at that moment. For
      // example, moving payNowUseCaseProvider above the cashout API or local-cache provider would
      // hand it nulls.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getManualRestoreConfigProvider = new GetManualRestoreConfigProvider(libConfigVarsComponentParam);
      this.provideClockProvider = RestoreAndRecoveriesModule_ProvideClockProviderFactory.create(restoreAndRecoveriesModuleParam);
      // The cashout API is assembled from URL, HTTP client and JSON serializer factories that need
      // no parent component.
      this.providesCashoutApiProvider = new CashoutApiModule_ProvidesCashoutApiFactory(NetworkModule_ProvideCashoutUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.getHomeDataSourceLocalCacheProvider = new GetHomeDataSourceLocalCacheProvider(homeDataComponentParam);
      // The pay-now use case depends on the cashout API and the home local cache, both assigned
      // just above.
      this.payNowUseCaseProvider = new PayNowUseCase_Factory(providesCashoutApiProvider, getHomeDataSourceLocalCacheProvider);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // The view-model factory takes nine providers. The tracking manager comes from a platform
      // factory rather than from a parent component.
      this.restoreAndRecoveriesViewModelProvider = new RestoreAndRecoveriesViewModel_Factory(getHomeRepositoryProvider, getManualRestoreConfigProvider, provideClockProvider, PlatformModule_ProvideTrackingManagerFactory.create(), payNowUseCaseProvider, getAppEventRepoProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider);
      // InstanceFactory holds one already-built object, so the view-model factory is created
      // exactly once per component.
      this.factoryProvider = InstanceFactory.create(new RestoreAndRecoveriesViewModel_Factory_Impl(restoreAndRecoveriesViewModelProvider));
    }

    @Override
    public RestoreAndRecoveriesViewModel.Factory getRestoreAndRestoreViewModel() {
      // The cast is needed because the field is a raw Provider.
      return (RestoreAndRecoveriesViewModel.Factory) factoryProvider.get();
    }

    /**
     * Each nested provider adapts one parent-component getter. get() asks the parent again on
     * every call without caching, and checkNotNullFromComponent throws NullPointerException if the
     * parent returns null.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository p = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(p);
        return p;
      }
    }

    /**
     * Reads the manual-restore config from the config-vars component on each get().
     */
    public static final class GetManualRestoreConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetManualRestoreConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ManualRestoreConfig get() {
        ManualRestoreConfig p = libConfigVarsComponent.getManualRestoreConfig();
        Preconditions.checkNotNullFromComponent(p);
        return p;
      }
    }

    /**
     * Supplies the home local cache that the pay-now use case consumes.
     */
    public static final class GetHomeDataSourceLocalCacheProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeDataSourceLocalCacheProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeDataSourceLocalCache get() {
        HomeDataSourceLocalCache p = homeDataComponent.getLocalCache();
        Preconditions.checkNotNullFromComponent(p);
        return p;
      }
    }

    /**
     * Supplies the app event repository from the app data component, fetched anew on each get().
     */
    public static final class GetAppEventRepoProvider implements Provider {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository p = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(p);
        return p;
      }
    }

    /**
     * Also backed by the config-vars component, like the manual-restore provider.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars p = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(p);
        return p;
      }
    }

    /**
     * Supplies the product repository from the product data component.
     */
    public static final class GetProductRepositoryProvider implements Provider {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductRepository get() {
        ProductRepository p = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(p);
        return p;
      }
    }

    /**
     * Hands out the payroll use-case object itself. Nothing is run or evaluated here.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase p = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(p);
        return p;
      }
    }
  }
}
