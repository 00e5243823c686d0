/*
 * Wires the cashback rewards data layer. A builder collects seven parent components, and the
 * component implementation turns them into a graph of Dagger providers from which nine accessor
 * methods hand out repositories, use cases, a config wrapper and a tracker. Values from the
 * parents (shared preferences, context, config vars, the Apollo client, the RUM trace manager, the
 * home repository and two marketplace sources) come in through small adapter providers that
 * null-check each result. Each cashback implementation and each CashbackRewardsDataModule binding
 * is wrapped in DoubleCheck, so one component instance creates at most one of each, and consumers
 * such as the UI state repository share those instances. The providers must be created in
 * dependency order, which the two initialize methods keep.
 */
package com.ralvorio.data.cashbackrewards.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepositoryImpl_Factory;
import com.ralvorio.data.cashbackrewards.cache.CashbackRewardsLastUserLocationCacheImpl_Factory;
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVarsImpl_Factory;
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource;
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSourceImpl_Factory;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepositoryImpl_Factory;
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepositoryImpl_Factory;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepo;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepoImpl_Factory;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepoImpl_Factory;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepositoryImpl_Factory;
import com.ralvorio.data.cashbackrewards.repo.LocationPermissionRepositoryImpl_Factory;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTrackerImpl_Factory;
import com.ralvorio.data.cashbackrewards.usecase.FetchLocationWithFallbackUseCaseImpl_Factory;
import com.ralvorio.data.cashbackrewards.usecase.FetchOffersWithRadiusStepsUseCaseImpl_Factory;
import com.ralvorio.data.cashbackrewards.usecase.GetCashbackOffersCacheUseCaseImpl_Factory;
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase;
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCaseImpl_Factory;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Holder for the builder and the component implementation; nothing here holds state of its own.
 */
public final class DaggerCashbackRewardsDataComponent {

  /**
   * Private, so the only way to get a component is builder() followed by build().
   */
  private DaggerCashbackRewardsDataComponent() {}

  /**
   * Returns a new Builder on every call; each build() from it yields an independent graph whose
   * memoized objects are not shared with any other component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds every provider of the graph. Accessors read only DoubleCheck-wrapped providers, so
   * repeated calls on one instance return the same object, while two separately built instances
   * share only what their parent components hand out.
   */
  public static final class CashbackRewardsDataComponentImpl implements CashbackRewardsDataComponent {

    private final CashbackRewardsDataComponentImpl cashbackRewardsDataComponentImpl = this;

    /**
     * Fields use the raw Provider type. Fields named get...Provider read from a parent component,
     * ...ImplProvider fields make a new object on every get() and are passed only into their
     * matching bind... wrapper, and bind.../provide... fields memoize.
     */
    Provider getSharedPrefsRepositoryProvider;

    Provider cashbackRewardsLastUserLocationCacheImplProvider;

    Provider bindCashbackRewardsLocationCacheProvider;

    Provider provideClockProvider;

    Provider cashbackRewardsUserLocationRepositoryImplProvider;

    Provider bindCashbackRewardsLocationRepositoryProvider;

    Provider locationPermissionRepositoryImplProvider;

    Provider bindLocationPermissionRepositoryProvider;

    Provider provideLocationProvider;

    Provider getCashbackRewardsConfigVarsProvider;

    Provider fetchLocationWithFallbackUseCaseImplProvider;

    Provider bindFetchLocationWithFallbackUseCaseProvider;

    Provider getClientProvider;

    Provider cashbackOffersRepositoryImplProvider;

    Provider bindCashbackOffersRepoProvider;

    Provider fetchOffersWithRadiusStepsUseCaseImplProvider;

    Provider bindFetchOffersWithRadiusStepsUseCaseProvider;

    Provider cashbackRewardsSideHustleConfigVarsImplProvider;

    Provider bindCashbackRewardsConfigVarsProvider;

    Provider bindCashbackOffersCacheRepositoryProvider;

    Provider getCashbackOffersCacheUseCaseImplProvider;

    Provider bindGetCashbackOffersCacheUseCaseProvider;

    Provider saveCashbackOffersCacheUseCaseImplProvider;

    Provider bindSaveCashbackOffersCacheUseCaseProvider;

    Provider getRumTraceManagerProvider;

    Provider enrolledTileExpiryTrackerImplProvider;

    Provider bindEnrolledTileExpiryTrackerProvider;

    Provider provideCashbackRewardsEntitlementsMonitorProvider;

    Provider getHomeRepositoryProvider;

    Provider getMarketplaceEntitlementsConfigVarsProvider;

    Provider getMultipleEntitlementsDataSourceProvider;

    Provider cashbackRewardsUiStateRepoImplProvider;

    Provider bindCashbackRewardsUiRepoProvider;

    Provider cashbackClaimsRepositoryImplProvider;

    Provider bindCashbackClaimsRepoProvider;

    Provider getContextProvider;

    Provider cashbackRewardsEnrollmentRepoImplProvider;

    Provider bindCashbackRewardsEnrollmentRepoProvider;

    Provider cashbackRewardsDebitCardDetailsDataSourceImplProvider;

    Provider bindCashbackRewardsDebitCardDetailsDataSourceProvider;

    Provider provideCoroutineScopeProvider;

    /**
     * The builder has already rejected null or missing parents, so every adapter created below
     * holds a non-null parent.
     */
    public CashbackRewardsDataComponentImpl(CoreComponent coreComponentParam,
        CoreMigrationComponent coreMigrationComponentParam,
        GraphQlComponent graphQlComponentParam, HomeDataComponent homeDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        MarketplaceDataComponent marketplaceDataComponentParam,
        RumComponent rumComponentParam) {

      // Order matters: initialize2 reads providers set in initialize (shared prefs, clock, raw
      // config vars, RUM, client and several bind... wrappers). Calling them the other way round
      // would hand null providers to the factories.
      initialize(coreComponentParam, coreMigrationComponentParam, graphQlComponentParam, homeDataComponentParam, libConfigVarsComponentParam, marketplaceDataComponentParam, rumComponentParam);
      initialize2(coreComponentParam, coreMigrationComponentParam, graphQlComponentParam, homeDataComponentParam, libConfigVarsComponentParam, marketplaceDataComponentParam, rumComponentParam);
    }

    /**
     * Builds the location, offers, config wrapper and offers cache chains. Each field is assigned
     * only after every provider it is passed to is set, which is why the assignment order differs
     * from the field declaration order.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final CoreMigrationComponent coreMigrationComponentParam,
        final GraphQlComponent graphQlComponentParam, final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final RumComponent rumComponentParam) {
      // Shared-preferences adapter; read here by the last-location cache and in initialize2 by the
      // expiry tracker.
      this.getSharedPrefsRepositoryProvider = new GetSharedPrefsRepositoryProvider(coreMigrationComponentParam);
      this.cashbackRewardsLastUserLocationCacheImplProvider = new CashbackRewardsLastUserLocationCacheImpl_Factory(getSharedPrefsRepositoryProvider);
      // DoubleCheck makes the first get() create the cache and every later get() return that same
      // object, with locking so concurrent first calls still create only one.
      this.bindCashbackRewardsLocationCacheProvider = DoubleCheck.provider(cashbackRewardsLastUserLocationCacheImplProvider);
      // One clock per component, shared by the user location repository, the enrolled tile expiry
      // tracker and the debit card details data source.
      this.provideClockProvider = DoubleCheck.provider(CashbackRewardsDataModule_ProvideClockProviderFactory.create());
      this.cashbackRewardsUserLocationRepositoryImplProvider = new CashbackRewardsUserLocationRepositoryImpl_Factory(bindCashbackRewardsLocationCacheProvider, provideClockProvider);
      this.bindCashbackRewardsLocationRepositoryProvider = DoubleCheck.provider(cashbackRewardsUserLocationRepositoryImplProvider);
      // Assigned here, ahead of its declared position, because the permission repository factory
      // on the next line takes it; moving it below would pass null.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.locationPermissionRepositoryImplProvider = new LocationPermissionRepositoryImpl_Factory(getContextProvider);
      this.bindLocationPermissionRepositoryProvider = DoubleCheck.provider(locationPermissionRepositoryImplProvider);
      // The location provider comes from the module factory with no inputs and is memoized like
      // the other module bindings.
      this.provideLocationProvider = DoubleCheck.provider(CashbackRewardsDataModule_ProvideLocationProviderFactory.create());
      this.getCashbackRewardsConfigVarsProvider = new GetCashbackRewardsConfigVarsProvider(libConfigVarsComponentParam);
      // The config wrapper is built before the fetch-location use case because that factory takes
      // bindCashbackRewardsConfigVarsProvider.
      this.cashbackRewardsSideHustleConfigVarsImplProvider = new CashbackRewardsSideHustleConfigVarsImpl_Factory(getCashbackRewardsConfigVarsProvider);
      this.bindCashbackRewardsConfigVarsProvider = DoubleCheck.provider(cashbackRewardsSideHustleConfigVarsImplProvider);
      // Every input is memoized, so this use case works on the same location repository object
      // that getCashbackRewardsUserLocationRepository returns.
      this.fetchLocationWithFallbackUseCaseImplProvider = new FetchLocationWithFallbackUseCaseImpl_Factory(provideLocationProvider, bindCashbackRewardsLocationRepositoryProvider, bindLocationPermissionRepositoryProvider, bindCashbackRewardsConfigVarsProvider);
      this.bindFetchLocationWithFallbackUseCaseProvider = DoubleCheck.provider(fetchLocationWithFallbackUseCaseImplProvider);
      // Client adapter, not memoized: each get() asks the GraphQL component again. The offers,
      // claims, enrollment and debit card factories all use it.
      this.getClientProvider = new GetClientProvider(graphQlComponentParam);
      this.cashbackOffersRepositoryImplProvider = new CashbackOffersRepositoryImpl_Factory(getClientProvider);
      this.bindCashbackOffersRepoProvider = DoubleCheck.provider(cashbackOffersRepositoryImplProvider);
      // The radius-steps use case holds the same offers repository that
      // getCashbackOffersRepository returns, plus the config wrapper.
      this.fetchOffersWithRadiusStepsUseCaseImplProvider = new FetchOffersWithRadiusStepsUseCaseImpl_Factory(bindCashbackOffersRepoProvider, bindCashbackRewardsConfigVarsProvider);
      this.bindFetchOffersWithRadiusStepsUseCaseProvider = DoubleCheck.provider(fetchOffersWithRadiusStepsUseCaseImplProvider);
      // The offers cache repository has no inputs. As one memoized object it sits behind the
      // get-cache use case, the save-cache use case and the claims repository, so all three work
      // on one cache.
      this.bindCashbackOffersCacheRepositoryProvider = DoubleCheck.provider(CashbackOffersCacheRepositoryImpl_Factory.create());
      // Reading the cache also depends on the config wrapper; saving at 184 uses only the cache
      // repository.
      this.getCashbackOffersCacheUseCaseImplProvider = new GetCashbackOffersCacheUseCaseImpl_Factory(bindCashbackOffersCacheRepositoryProvider, bindCashbackRewardsConfigVarsProvider);
      this.bindGetCashbackOffersCacheUseCaseProvider = DoubleCheck.provider(getCashbackOffersCacheUseCaseImplProvider);
      this.saveCashbackOffersCacheUseCaseImplProvider = new SaveCashbackOffersCacheUseCaseImpl_Factory(bindCashbackOffersCacheRepositoryProvider);
      this.bindSaveCashbackOffersCacheUseCaseProvider = DoubleCheck.provider(saveCashbackOffersCacheUseCaseImplProvider);
      // Set last here because its first consumer, the entitlements monitor, is created in
      // initialize2.
      this.getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
    }

    /**
     * Builds the expiry tracker, entitlements monitor, home and marketplace adapters, UI state
     * repository, claims, enrollment and debit card bindings, using the providers initialize
     * already set.
     */
    private void initialize2(final CoreComponent coreComponentParam,
        final CoreMigrationComponent coreMigrationComponentParam,
        final GraphQlComponent graphQlComponentParam, final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final RumComponent rumComponentParam) {
      // The tracker gets the raw CashbackRewardsConfigVars from the parent, not the side hustle
      // wrapper, along with shared prefs and the shared clock.
      this.enrolledTileExpiryTrackerImplProvider = new EnrolledTileExpiryTrackerImpl_Factory(getSharedPrefsRepositoryProvider, provideClockProvider, getCashbackRewardsConfigVarsProvider);
      this.bindEnrolledTileExpiryTrackerProvider = DoubleCheck.provider(enrolledTileExpiryTrackerImplProvider);
      // The entitlements monitor is created once from the module factory with the RUM trace
      // manager adapter as input.
      this.provideCashbackRewardsEntitlementsMonitorProvider = DoubleCheck.provider(CashbackRewardsDataModule_ProvideCashbackRewardsEntitlementsMonitorFactory.create(getRumTraceManagerProvider));
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getMarketplaceEntitlementsConfigVarsProvider = new GetMarketplaceEntitlementsConfigVarsProvider(marketplaceDataComponentParam);
      this.getMultipleEntitlementsDataSourceProvider = new GetMultipleEntitlementsDataSourceProvider(marketplaceDataComponentParam);
      // Takes twelve providers in the factory's parameter order: both the raw config vars and the
      // wrapper, two marketplace sources, and the memoized offers repository, use cases and
      // tracker. It therefore shares state with the objects the other accessors return. Because
      // the providers are raw, swapping two of them still compiles, and the mismatch only shows as
      // a ClassCastException when the value is used.
      this.cashbackRewardsUiStateRepoImplProvider = new CashbackRewardsUiStateRepoImpl_Factory(getHomeRepositoryProvider, getCashbackRewardsConfigVarsProvider, bindCashbackRewardsConfigVarsProvider, getMarketplaceEntitlementsConfigVarsProvider, getMultipleEntitlementsDataSourceProvider, provideCashbackRewardsEntitlementsMonitorProvider, bindCashbackOffersRepoProvider, bindFetchLocationWithFallbackUseCaseProvider, bindFetchOffersWithRadiusStepsUseCaseProvider, bindGetCashbackOffersCacheUseCaseProvider, bindSaveCashbackOffersCacheUseCaseProvider, bindEnrolledTileExpiryTrackerProvider);
      this.bindCashbackRewardsUiRepoProvider = DoubleCheck.provider(cashbackRewardsUiStateRepoImplProvider);
      // Claims go through the shared Apollo client and the same offers cache repository the cache
      // use cases use.
      this.cashbackClaimsRepositoryImplProvider = new CashbackClaimsRepositoryImpl_Factory(getClientProvider, bindCashbackOffersCacheRepositoryProvider);
      this.bindCashbackClaimsRepoProvider = DoubleCheck.provider(cashbackClaimsRepositoryImplProvider);
      // Enrollment uses the client and the raw parent config vars.
      this.cashbackRewardsEnrollmentRepoImplProvider = new CashbackRewardsEnrollmentRepoImpl_Factory(getClientProvider, getCashbackRewardsConfigVarsProvider);
      this.bindCashbackRewardsEnrollmentRepoProvider = DoubleCheck.provider(cashbackRewardsEnrollmentRepoImplProvider);
      this.provideCoroutineScopeProvider = DoubleCheck.provider(CashbackRewardsDataModule_ProvideCoroutineScopeFactory.create(DispatcherModule_ProvideIoDispatcherFactory.create()));
      // The data source gets the client, the shared scope, the IO dispatcher and the shared clock.
      this.cashbackRewardsDebitCardDetailsDataSourceImplProvider = new CashbackRewardsDebitCardDetailsDataSourceImpl_Factory(getClientProvider, provideCoroutineScopeProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), provideClockProvider);
      this.bindCashbackRewardsDebitCardDetailsDataSourceProvider = DoubleCheck.provider(cashbackRewardsDebitCardDetailsDataSourceImplProvider);
    }

    /**
     * Each accessor casts the raw provider's result. The first call builds the object through its
     * factory and memoized inputs, and later calls return that object.
     */
    @Override
    public CashbackOffersRepository getCashbackOffersRepository() {
      // Same instance the radius-steps use case and the UI state repository hold.
      return (CashbackOffersRepository) bindCashbackOffersRepoProvider.get();
    }

    @Override
    public CashbackClaimsRepository getCashbackClaimsRepository() {
      // Same claims repository on every call; it shares the offers cache with the cache use cases.
      return (CashbackClaimsRepository) bindCashbackClaimsRepoProvider.get();
    }

    @Override
    public CashbackRewardsSideHustleConfigVars getCashbackRewardsSideHustleConfigVars() {
      // Returns the side hustle wrapper, not the parent's raw CashbackRewardsConfigVars.
      return (CashbackRewardsSideHustleConfigVars) bindCashbackRewardsConfigVarsProvider.get();
    }

    @Override
    public CashbackRewardsEnrollmentRepo getCashbackRewardsEnrollmentRepo() {
      // Memoized enrollment repository backed by the shared client.
      return (CashbackRewardsEnrollmentRepo) bindCashbackRewardsEnrollmentRepoProvider.get();
    }

    @Override
    public CashbackRewardsDebitCardDetailsDataSource getCashbackRewardsDebitCardDetailsDataSource(
         ) {
      // Memoized data source; its coroutine scope is the single one created in initialize2.
      return (CashbackRewardsDebitCardDetailsDataSource) bindCashbackRewardsDebitCardDetailsDataSourceProvider.get();
    }

    @Override
    public EnrolledTileExpiryTracker getEnrolledTileExpiryTracker() {
      // Same tracker instance the UI state repository receives.
      return (EnrolledTileExpiryTracker) bindEnrolledTileExpiryTrackerProvider.get();
    }

    @Override
    public CashbackRewardsUiStateRepo getCashbackRewardsUiStateRepo() {
      // The first call here builds the widest part of the graph: location, offers, cache and
      // tracker bindings, unless an earlier accessor already created them.
      return (CashbackRewardsUiStateRepo) bindCashbackRewardsUiRepoProvider.get();
    }

    @Override
    public CashbackRewardsUserLocationRepository getCashbackRewardsUserLocationRepository() {
      // Same location repository the fetch-location use case holds.
      return (CashbackRewardsUserLocationRepository) bindCashbackRewardsLocationRepositoryProvider.get();
    }

    @Override
    public SaveCashbackOffersCacheUseCase getSaveCashbackOffersCacheUseCase() {
      // Same save use case the UI state repository holds; it writes to the cache shared with
      // claims.
      return (SaveCashbackOffersCacheUseCase) bindSaveCashbackOffersCacheUseCaseProvider.get();
    }

    /**
     * Adapter for a parent component accessor. Adapters like this are not memoized, so whether
     * repeated get() calls see one object depends on the parent.
     */
    public static final class GetSharedPrefsRepositoryProvider implements Provider {
      private final CoreMigrationComponent coreMigrationComponent;

      public GetSharedPrefsRepositoryProvider(CoreMigrationComponent coreMigrationComponent) {
        this.coreMigrationComponent = coreMigrationComponent;
      }

      @Override
      public SharedPrefsRepository get() {
        SharedPrefsRepository sharedPrefsRepository = coreMigrationComponent.getSharedPrefsRepository();
        // Throws a NullPointerException if the parent returns null, so the failure shows at the
        // first get() rather than at build().
        Preconditions.checkNotNullFromComponent(sharedPrefsRepository);
        return sharedPrefsRepository;
      }
    }

    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        // Context is fetched from the core component on each get() and passed only to the location
        // permission repository.
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    public static final class GetCashbackRewardsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashbackRewardsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashbackRewardsConfigVars get() {
        // Raw config vars from the config library; used directly by three factories and through
        // the side hustle wrapper.
        CashbackRewardsConfigVars cashbackRewardsConfigVars = libConfigVarsComponent.getCashbackRewardsConfigVars();
        Preconditions.checkNotNullFromComponent(cashbackRewardsConfigVars);
        return cashbackRewardsConfigVars;
      }
    }

    public static final class GetClientProvider implements Provider {
      private final GraphQlComponent graphQlComponent;

      public GetClientProvider(GraphQlComponent graphQlComponent) {
        this.graphQlComponent = graphQlComponent;
      }

      @Override
      public ApolloClient get() {
        // The Apollo client is re-read from the GraphQL component on every call.
        ApolloClient client = graphQlComponent.getClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }

    public static final class GetRumTraceManagerProvider implements Provider {
      private final RumComponent rumComponent;

      public GetRumTraceManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumTraceManager get() {
        // Read by the entitlements monitor factory, which is memoized, so in practice this runs
        // once per component.
        RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
        Preconditions.checkNotNullFromComponent(rumTraceManager);
        return rumTraceManager;
      }
    }

    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        // Home repository read from the home data component for the UI state repository.
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    public static final class GetMarketplaceEntitlementsConfigVarsProvider implements Provider {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceEntitlementsConfigVarsProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplaceEntitlementsConfigVars get() {
        // Both marketplace adapters hold the same MarketplaceDataComponent, each calling a
        // different accessor on it.
        MarketplaceEntitlementsConfigVars marketplaceEntitlementsConfigVars = marketplaceDataComponent.getMarketplaceEntitlementsConfigVars();
        Preconditions.checkNotNullFromComponent(marketplaceEntitlementsConfigVars);
        return marketplaceEntitlementsConfigVars;
      }
    }

    public static final class GetMultipleEntitlementsDataSourceProvider implements Provider {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMultipleEntitlementsDataSourceProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MultipleEntitlementsDataSource get() {
        // Null from the marketplace component fails here, inside the UI state repository's
        // construction.
        MultipleEntitlementsDataSource multipleEntitlementsDataSource = marketplaceDataComponent.getMultipleEntitlementsDataSource();
        Preconditions.checkNotNullFromComponent(multipleEntitlementsDataSource);
        return multipleEntitlementsDataSource;
      }
    }
  }

  /**
   * All seven parent components are required. Setters reject null at once, build() rejects any
   * that are still unset, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private CoreMigrationComponent coreMigrationComponent;

    private GraphQlComponent graphQlComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // throws on null
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      // Returns the builder so setters can be chained.
      return this;
    }

    public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
      // throws on null
      coreMigrationComponent.getClass();
      this.coreMigrationComponent = coreMigrationComponent;
      return this;
    }

    public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
      // throws on null
      graphQlComponent.getClass();
      this.graphQlComponent = graphQlComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      // throws on null
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      // throws on null
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      // throws on null
      marketplaceDataComponent.getClass();
      this.marketplaceDataComponent = marketplaceDataComponent;
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      // throws on null
      rumComponent.getClass();
      this.rumComponent = rumComponent;
      return this;
    }

    /**
     * Checks run in the listed order and throw an IllegalStateException for the first unset
     * component. For example, with only rumComponent missing, the six earlier checks pass and the
     * last one throws. Each successful call returns a new, independent component.
     */
    public CashbackRewardsDataComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(coreMigrationComponent, CoreMigrationComponent.class);
      Preconditions.checkBuilderRequirement(graphQlComponent, GraphQlComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      return new CashbackRewardsDataComponentImpl(coreComponent, coreMigrationComponent, graphQlComponent, homeDataComponent, libConfigVarsComponent, marketplaceDataComponent, rumComponent);
    }
  }
}
