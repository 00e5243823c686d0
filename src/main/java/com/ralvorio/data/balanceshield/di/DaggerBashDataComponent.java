/*
 * Builds the balance shield data graph from four parent components and hands out its repositories,
 * data sources and use cases. The Builder collects the parent components, rejects null or missing
 * ones and passes them to BashDataComponentImpl, whose constructor keeps the product and config
 * components and wires the providers in initialize. Providers wrapped in DoubleCheck create their
 * object on the first get() and return that same object afterwards for this component instance, so
 * all callers share the cached data source, the local data source and the status repository. The
 * other getters build their result on each call from module methods and parent-component lookups.
 */
package com.ralvorio.data.balanceshield.di;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.b2b.B2bConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase;
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase;
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.network.cashout.api.CashoutApi;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

/**
 * Has a private constructor, so callers can obtain a graph only through builder().
 */
public final class DaggerBashDataComponent {
  private DaggerBashDataComponent() {
  }

  /**
   * Returns a new Builder on each call, and builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the wired providers for one graph, and the DoubleCheck-cached objects of one instance
   * are not visible to another instance.
   */
  public static final class BashDataComponentImpl implements BashDataComponent {
    private final BashDataComponentImpl bashDataComponentImpl = this;

    /**
     * Kept because getBalanceShieldV4CreateAutoTransferDataSource asks it for the product
     * repository directly on every call instead of going through a provider.
     */
    private final ProductDataComponent productDataComponent;

    /**
     * Kept for the config lookups that getGetBannerUiStateUseCase and
     * isUserEligibleForTiplessBashUseCase make directly, while initialize also wraps it in
     * GetBalanceShieldV4ConfigVarsProvider for the status repository.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    /**
     * These provider fields stay null until initialize assigns them, so nothing may read them
     * before the constructor has called initialize.
     */
    Provider<HomeRepository> getHomeRepositoryProvider;

    Provider<BalanceShieldV4ConfigVars> getBalanceShieldV4ConfigVarsProvider;

    /**
     * Unlike its DoubleCheck-wrapped neighbours, this provider is not cached here, so whether each
     * get() yields a new NativeApi depends on NativeApiService.
     */
    Provider<NativeApi> providesNativeApiProvider;

    Provider<CoroutineScope> provideHomeCoroutineScopeProvider;

    Provider<ClockProvider> provideClockProvider;

    Provider<BalanceShieldCachedDataSource> provideBalanceShieldCachedDataSourceProvider;

    Provider<BalanceShieldV4LocalDataSource> providesBalanceShieldLocalDataSourceProvider;

    Provider<BalanceShieldV4StatusRepository> providesBalanceShieldV4StatusRepositoryProvider;

    /**
     * Assigns the two fields that the getters read and then wires every provider, while
     * coreComponentParam is only forwarded to initialize.
     */
    public BashDataComponentImpl(CoreComponent coreComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        HomeDataComponent homeDataComponentParam, ProductDataComponent productDataComponentParam) {

      this.productDataComponent = productDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      initialize(coreComponentParam, libConfigVarsComponentParam, homeDataComponentParam, productDataComponentParam);
    }

    /**
     * Order matters because each provider passed into a later create call must already be
     * assigned. Otherwise a null provider would be captured and the failure would appear only at
     * the first get(). For example, the clock is set before both data sources that take it, and
     * the local data source, home repository and config providers are all set before the status
     * repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam) {
      this.providesNativeApiProvider = (Provider) new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // The scope and the clock are DoubleCheck-wrapped, so both data sources that take the clock
      // receive the same ClockProvider object.
      this.provideHomeCoroutineScopeProvider = DoubleCheck.provider(BashDataModule_ProvideHomeCoroutineScopeFactory.create());
      this.provideClockProvider = DoubleCheck.provider(BashDataModule_ProvideClockProviderFactory.create());
      // The default dispatcher comes from its factory's own provider and is not cached here, while
      // the data source itself is created only once, on the first request.
      this.provideBalanceShieldCachedDataSourceProvider = DoubleCheck.provider(BashDataModule_ProvideBalanceShieldCachedDataSourceFactory.create(this.providesNativeApiProvider, this.provideHomeCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), this.provideClockProvider));
      this.providesBalanceShieldLocalDataSourceProvider = DoubleCheck.provider(BashDataModule_ProvidesBalanceShieldLocalDataSourceFactory.create(this.provideClockProvider));
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getBalanceShieldV4ConfigVarsProvider = new GetBalanceShieldV4ConfigVarsProvider(libConfigVarsComponentParam);
      // Because this result is cached, the home repository and the V4 config are read from their
      // parent components only once, when the status repository is first requested.
      this.providesBalanceShieldV4StatusRepositoryProvider = DoubleCheck.provider(BashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory.create(providesBalanceShieldLocalDataSourceProvider, getHomeRepositoryProvider, getBalanceShieldV4ConfigVarsProvider));
    }

    /**
     * Not cached: each call assembles a CashoutApi again from the cashout URL, client and JSON
     * serializer that NetworkModule provides.
     */
    public CashoutApi cashoutApi() {
      return CashoutApiModule_ProvidesCashoutApiFactory.provideCashoutApi(NetworkModule_ProvideCashoutUrlFactory.provideCashoutUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    @Override
    public BalanceShieldCachedDataSource getBalanceShieldCachedDataSource() {
      return provideBalanceShieldCachedDataSourceProvider.get();
    }

    /**
     * Built on each call from a freshly assembled CashoutApi, the shared status repository and the
     * product repository looked up on the product component. A null product repository throws
     * NullPointerException before the data source is built.
     */
    @Override
    public BalanceShieldV4CreateAutoTransferDataSource getBalanceShieldV4CreateAutoTransferDataSource(
        ) {
      CashoutApi api = cashoutApi();
      BalanceShieldV4StatusRepository repository = providesBalanceShieldV4StatusRepositoryProvider.get();
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      return BashDataModule_ProvidesBalanceShieldV4CreateAutoTransferDataSourceFactory.providesBalanceShieldV4CreateAutoTransferDataSource(api, repository, productRepository);
    }

    /**
     * Nothing is cached here, so every call passes the NativeApi provider's current result to
     * provideBalanceShieldSettingRepository again.
     */
    @Override
    public BalanceShieldRepository getBalanceShieldRepository() {
      return BashDataModule.INSTANCE.provideBalanceShieldSettingRepository(providesNativeApiProvider.get());
    }

    /**
     * Calls getBalanceShieldRepository, so the use case wraps whatever repository that call yields
     * rather than a stored one.
     */
    @Override
    public UpdateBalanceShieldUseCase getUpdateBalanceShieldUseCase() {
      return BashDataModule.INSTANCE.provideUpdateBalanceShieldUseCase(getBalanceShieldRepository());
    }

    /**
     * Returns the DoubleCheck-cached instance, which is the same object that the auto-transfer
     * data source receives.
     */
    @Override
    public BalanceShieldV4StatusRepository getBalanceShieldV4StatusRepository() {
      return providesBalanceShieldV4StatusRepositoryProvider.get();
    }

    /**
     * Reads BashConfigVars from the config component on every call and throws NullPointerException
     * if it is null.
     */
    @Override
    public GetBannerUiStateUseCase getGetBannerUiStateUseCase() {
      BashConfigVars bashConfig = libConfigVarsComponent.getBashConfig();
      Preconditions.checkNotNullFromComponent(bashConfig);
      return BashDataModule_ProvideGetBannerDataUseCaseFactory.provideGetBannerDataUseCase(bashConfig);
    }

    /**
     * Both config objects are null-checked in order, so a null tipless config fails before the B2B
     * config is read. The user prefs come from the core module's static provide method, not from
     * coreComponent.
     */
    @Override
    public IsUserEligibleForTiplessBashUseCase isUserEligibleForTiplessBashUseCase() {
      TiplessCashOutConfigVars tiplessCashOutConfigVars = libConfigVarsComponent.getTiplessCashOutConfigVars();
      Preconditions.checkNotNullFromComponent(tiplessCashOutConfigVars);
      B2bConfigVars b2bConfigVars = libConfigVarsComponent.getB2bConfigVars();
      Preconditions.checkNotNullFromComponent(b2bConfigVars);
      UserModelPrefs prefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      return new IsUserEligibleForTiplessBashUseCase(tiplessCashOutConfigVars, b2bConfigVars, prefs);
    }

    /**
     * Adapts HomeDataComponent to a Provider. It caches nothing: each get() asks the parent
     * component again and throws NullPointerException on a null result.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Adapts the config component's BalanceShieldV4ConfigVars in the same way, with no caching and
     * a null check on each get().
     */
    public static final class GetBalanceShieldV4ConfigVarsProvider implements Provider<BalanceShieldV4ConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBalanceShieldV4ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public BalanceShieldV4ConfigVars get() {
        BalanceShieldV4ConfigVars balanceShieldV4ConfigVars = libConfigVarsComponent.getBalanceShieldV4ConfigVars();
        Preconditions.checkNotNullFromComponent(balanceShieldV4ConfigVars);
        return balanceShieldV4ConfigVars;
      }
    }
  }

  /**
   * Collects the four parent components. Each setter rejects null at once with
   * NullPointerException, and a later call replaces the earlier value.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private HomeDataComponent homeDataComponent;

    private ProductDataComponent productDataComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the first parent component that
     * was never set, checking them in the order core, config, home, product.
     */
    public BashDataComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      return new BashDataComponentImpl(coreComponent, libConfigVarsComponent, homeDataComponent, productDataComponent);
    }
  }
}
