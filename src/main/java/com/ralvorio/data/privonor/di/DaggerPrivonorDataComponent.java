/*
 * Wires the Privonor data layer's dependency graph from twelve upstream components. A Builder
 * collects the components, rejecting a null at each setter and a missing component at build(), and
 * then hands them to PrivonorDataComponentImpl. The impl's constructor runs initialize and then
 * initialize2, which create providers in dependency order. There are three kinds: adapters that
 * pull one object from an upstream component on each get(), raw factories that build a new object
 * on each get(), and DoubleCheck wrappers that keep one instance per impl. The public getters read
 * those providers, except getPlaytimeSdkInterface, which builds a new object directly from
 * upstream components and shared providers.
 */
package com.ralvorio.data.privonor.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideMainDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.PrivonorSharedPrefs_Factory;
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars;
import com.ralvorio.data.privonor.config.PrivonorDataConfigVarsImpl_Factory;
import com.ralvorio.data.privonor.monitor.PrivonorSdkMonitor;
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor;
import com.ralvorio.data.privonor.repo.earnings.PrivonorCachedDataSourceImpl_Factory;
import com.ralvorio.data.privonor.repo.leaderboard.PrivonorLeaderboardDataRepositoryImpl_Factory;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepositoryImpl_Factory;
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface;
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface_Factory;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.kyc.di.KycDataComponent;
import com.ralvorio.data.kyc.repos.KycRepository;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor;
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase;
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSource;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.models.discovery.ProductContentFactory;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.ui.di.ArchUiComponent;
import com.ralvorio.ui.util.images.CoilImageLoader;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Entry point for the Privonor data graph. Instances come only from builder(), and the private
 * constructor keeps this class from being instantiated.
 */
public final class DaggerPrivonorDataComponent {
  private DaggerPrivonorDataComponent() {
  }

  /**
   * Each call returns a new Builder with every component unset, so separate builders never share
   * partly filled state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters may be called in any order and more than once, with the last value kept. All
   * twelve must be set before build() succeeds.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs, and build() uses that null to detect a
     * component that was never supplied.
     */
    private ArchUiComponent archUiComponent;

    private CoreComponent coreComponent;

    private GraphQlComponent graphQlComponent;

    private HomeDataComponent homeDataComponent;

    private KycDataComponent kycDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private OnboardingDataComponent onboardingDataComponent;

    private PlatformComponent platformComponent;

    private ProductDataComponent productDataComponent;

    private RumComponent rumComponent;

    private SavingsDataComponent savingsDataComponent;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException at this call rather than later in
     * build(). Returning this lets calls chain, e.g. builder().coreComponent(c).rumComponent(r).
     */
    public Builder archUiComponent(ArchUiComponent archUiComponent) {
      this.archUiComponent = Objects.requireNonNull(archUiComponent);
      return this;
    }

    /**
     * Each call makes a new PrivonorDataComponentImpl with its own set of memoized providers, so two
     * builds never share singletons. Each of the twelve fields is passed to e2.a with its class
     * before construction, and the impl constructor itself checks nothing.
     */
    public PrivonorDataComponent build() {
      // The checks run in this fixed order, and the first unset component stops the build with an
      // exception that names its class. For example, if both graphQlComponent and archUiComponent
      // are missing, only GraphQlComponent is reported.
      Preconditions.checkBuilderRequirement(this.graphQlComponent, GraphQlComponent.class);
      Preconditions.checkBuilderRequirement(this.savingsDataComponent, SavingsDataComponent.class);
      Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(this.kycDataComponent, KycDataComponent.class);
      Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(this.platformComponent, PlatformComponent.class);
      Preconditions.checkBuilderRequirement(this.marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(this.onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(this.productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(this.rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(this.archUiComponent, ArchUiComponent.class);
      // The builder keeps its references after this call, so a second build() on the same builder
      // yields a separate graph wired to the same upstream components.
      return new PrivonorDataComponentImpl(graphQlComponent, savingsDataComponent, homeDataComponent, libConfigVarsComponent, kycDataComponent, coreComponent, platformComponent, marketplaceDataComponent, onboardingDataComponent, productDataComponent, rumComponent, archUiComponent);
    }

    /**
     * The Context from this component reaches both PlaytimeSdkInterface paths: through
     * GetContextProvider and through the impl's stored coreComponent field.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    /**
     * The Apollo client from this component feeds only the leaderboard repository factory.
     */
    public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
      this.graphQlComponent = Objects.requireNonNull(graphQlComponent);
      return this;
    }

    /**
     * The home repository from this component enters the graph only through the UI state
     * repository factory.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    /**
     * The KYC repository from this component is passed only to the UI state repository factory.
     */
    public Builder kycDataComponent(KycDataComponent kycDataComponent) {
      this.kycDataComponent = Objects.requireNonNull(kycDataComponent);
      return this;
    }

    /**
     * Required by build() in the same way as the other eleven components.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    /**
     * This component backs seven adapter providers, and the impl also keeps it directly so that
     * getPlaytimeSdkInterface can fetch the GUID use case without an adapter.
     */
    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      this.marketplaceDataComponent = Objects.requireNonNull(marketplaceDataComponent);
      return this;
    }

    /**
     * The user registration cached data source from this component goes only to the UI state
     * repository factory.
     */
    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
      return this;
    }

    /**
     * The LoggerManager from this component goes only to the UI state repository factory.
     */
    public Builder platformComponent(PlatformComponent platformComponent) {
      this.platformComponent = Objects.requireNonNull(platformComponent);
      return this;
    }

    /**
     * The ProductContentFactory from this component goes only to the UI state repository factory.
     */
    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * The RumTraceManager from this component feeds both memoized monitors: the SDK monitor and
     * the side hustle card monitor.
     */
    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    /**
     * This component backs two adapters, savings user status and tip jars, and both feed the UI
     * state repository.
     */
    public Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
      this.savingsDataComponent = Objects.requireNonNull(savingsDataComponent);
      return this;
    }
  }

  /**
   * One graph instance: every memoized object lives as long as this object. The provider fields
   * are assigned only during construction, and several are raw-typed, so casts between them are
   * not checked by the compiler.
   */
  public static final class PrivonorDataComponentImpl implements PrivonorDataComponent {
    private final PrivonorDataComponentImpl privonorDataComponentImpl = this;

    Provider<PrivonorDataConfigVars> bindPrivonorDataConfigVarsProvider;

    /**
     * The memoized binding behind getPrivonorUiStateRepository.
     */
    Provider<PrivonorUiStateRepository> bindPrivonorUiStateRepositoryProvider;

    /**
     * The memoized leaderboard repository. This instance, not the raw factory, is the one the UI
     * state repository receives.
     */
    Provider bindPrivonorLeaderboardDataRepositoryProvider;

    /**
     * The memoized PrivonorCachedDataSourceImpl, which is what the UI state repository receives in
     * its third position.
     */
    Provider bindMultipleEntitlementDataSourceProvider;

    /**
     * This field and the next two hold raw factories. A get() on any of them builds a new instance
     * that is not shared with the matching memoized binding.
     */
    Provider privonorCachedDataSourceImplProvider;

    Provider privonorUiStateRepositoryImplProvider;

    Provider privonorLeaderboardDataRepositoryImplProvider;

    /**
     * The memoized SDK monitor, shared by the playtime factory and by getPlaytimeSdkInterface.
     */
    Provider<PrivonorSdkMonitor> providePrivonorSdkMonitorProvider;

    Provider<PrivonorSideHustleCardMonitor> providePrivonorSideHustleCardMonitorProvider;

    /**
     * Unscoped: each get() builds a new PlaytimeSdkInterface. This is the provider the UI state
     * repository factory receives.
     */
    Provider<PlaytimeSdkInterface> playtimeSdkInterfaceProvider;

    /**
     * Stored because getPlaytimeSdkInterface reads the Context from it directly instead of through
     * getContextProvider.
     */
    private final CoreComponent coreComponent;

    Provider<SavingsUserStatusCachedDatasource> getSavingsUserStatusDatasourceProvider;

    Provider<TipJarsRepository> getTipJarsRepositoryProvider;

    Provider<MarketplaceEntitlementsConfigVars> getMarketplaceEntitlementsConfigVarsProvider;

    Provider<MultipleEntitlementsDataSource> getMultipleEntitlementsDataSourceProvider;

    /**
     * The memoized home coroutine scope, passed to the cached data source factory.
     */
    Provider provideHomeCoroutineScopeProvider;

    /**
     * The memoized clock, passed to the cached data source factory.
     */
    Provider provideClockProvider;

    Provider<HomeRepository> getHomeRepositoryProvider;

    /**
     * An unscoped factory: each get() creates a new PrivonorSharedPrefs from a new shared prefs
     * repository supplied by its own factory.
     */
    Provider privonorSharedPrefsProvider;

    Provider<KycRepository> getKycRepoProvider;

    Provider<Context> getContextProvider;

    Provider<GetPublicUserGuidUseCase> getGetPublicUserGuidUseCaseProvider;

    /**
     * Stored for getPlaytimeSdkInterface, which fetches the GUID use case from it on every call.
     */
    private final MarketplaceDataComponent marketplaceDataComponent;

    Provider<RumTraceManager> getRumTraceManagerProvider;

    Provider<ApolloClient> getClientProvider;

    Provider<UserRegistrationCachedDataSource> getUserRegistrationCachedDataSourceProvider;

    Provider<LoggerManager> getLoggerManagerProvider;

    Provider<MarketplacePersonalizationConfigVars> getMarketplacePersonalizationConfigVarsProvider;

    Provider<GetDiscoveryPageCardTemplateUseCase> getGetDiscoveryPageCardTemplateUseCaseProvider;

    Provider<ProductContentFactory> getProductContentFactoryProvider;

    Provider<GetPromoCardTemplateUseCase> getGetPromoCardTemplateUseCaseProvider;

    Provider<MarketplacePersonalizationTemplateMonitor> getMarketplacePersonalizationTemplateMonitorProvider;

    Provider<CoilImageLoader> getCoilImageLoaderProvider;

    public PrivonorDataComponentImpl(GraphQlComponent graphQlComponent,
        SavingsDataComponent savingsDataComponent, HomeDataComponent homeDataComponent,
        LibConfigVarsComponent libConfigVarsComponent, KycDataComponent kycDataComponent,
        CoreComponent coreComponentParam, PlatformComponent platformComponent,
        MarketplaceDataComponent marketplaceDataComponentParam,
        OnboardingDataComponent onboardingDataComponent, ProductDataComponent productDataComponent,
        RumComponent rumComponent, ArchUiComponent archUiComponent) {
      // Both upstream fields are set before initialize runs. initialize must run before
      // initialize2, because the UI state repository factory built in initialize2 reads provider
      // fields set in initialize; swapping the calls would pass it nulls. The constructor checks
      // no arguments and relies on the Builder for that.
      this.coreComponent = coreComponentParam;
      this.marketplaceDataComponent = marketplaceDataComponentParam;
      initialize(graphQlComponent, savingsDataComponent, homeDataComponent, libConfigVarsComponent, kycDataComponent, coreComponentParam, platformComponent, marketplaceDataComponentParam, onboardingDataComponent, productDataComponent, rumComponent, archUiComponent);
      initialize2(graphQlComponent, savingsDataComponent, homeDataComponent, libConfigVarsComponent, kycDataComponent, coreComponentParam, platformComponent, marketplaceDataComponentParam, onboardingDataComponent, productDataComponent, rumComponent, archUiComponent);
    }

    /**
     * The assignments are ordered so that each provider field is set before a later factory reads
     * it, e.g. getRumTraceManagerProvider before the SDK monitor and getClientProvider before the
     * leaderboard factory. The adapter constructors only store their component, so no upstream
     * getter runs until some get() is called.
     */
    private void initialize(final GraphQlComponent graphQlComponent,
        final SavingsDataComponent savingsDataComponent, final HomeDataComponent homeDataComponent,
        final LibConfigVarsComponent libConfigVarsComponent,
        final KycDataComponent kycDataComponent, final CoreComponent coreComponentParam,
        final PlatformComponent platformComponent,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final OnboardingDataComponent onboardingDataComponent,
        final ProductDataComponent productDataComponent, final RumComponent rumComponent,
        final ArchUiComponent archUiComponent) {
      // DoubleCheck memoizes the first result. Every consumer of this provider, including
      // getPrivonorDataConfigVars and both PlaytimeSdkInterface paths, gets the same
      // PrivonorDataConfigVars for the life of this component.
      this.bindPrivonorDataConfigVarsProvider = DoubleCheck.provider((Provider) PrivonorDataConfigVarsImpl_Factory.create());
      // Both savings adapters are consumed only by the UI state repository factory in initialize2.
      this.getSavingsUserStatusDatasourceProvider = new GetSavingsUserStatusDatasourceProvider(savingsDataComponent);
      this.getTipJarsRepositoryProvider = new GetTipJarsRepositoryProvider(savingsDataComponent);
      // These two adapters must be set before cachedDataSourceFactory is built, because its
      // constructor takes the field values at that moment.
      this.getMarketplaceEntitlementsConfigVarsProvider = new GetMarketplaceEntitlementsConfigVarsProvider(marketplaceDataComponentParam);
      this.getMultipleEntitlementsDataSourceProvider = new GetMultipleEntitlementsDataSourceProvider(marketplaceDataComponentParam);
      this.provideHomeCoroutineScopeProvider = DoubleCheck.provider((Provider) ProvidingModule_ProvideHomeCoroutineScopeFactory.create());
      this.provideClockProvider = DoubleCheck.provider((Provider) ProvidingModule_ProvideClockProviderFactory.create());
      // The cached data source receives the entitlements config vars, the marketplace's
      // entitlements data source, the shared home scope, an IO dispatcher, and the shared clock.
      // The IO dispatcher factory is created inline rather than stored in a field.
      PrivonorCachedDataSourceImpl_Factory cachedDataSourceFactory = new PrivonorCachedDataSourceImpl_Factory((Provider) this.getMarketplaceEntitlementsConfigVarsProvider, (Provider) this.getMultipleEntitlementsDataSourceProvider, (Provider) this.provideHomeCoroutineScopeProvider, (Provider) DispatcherModule_ProvideIoDispatcherFactory.create(), (Provider) this.provideClockProvider);
      // The raw factory is kept alongside the wrapped binding. A get() on
      // privonorCachedDataSourceImplProvider builds a new instance every time, while consumers wired
      // to bindMultipleEntitlementDataSourceProvider share one.
      this.privonorCachedDataSourceImplProvider = cachedDataSourceFactory;
      // DoubleCheck builds the instance under a lock on the first get() from any thread, so
      // concurrent first callers still get one object.
      this.bindMultipleEntitlementDataSourceProvider = DoubleCheck.provider((Provider) cachedDataSourceFactory);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      // Neither factory here is wrapped in DoubleCheck, so this component caches no
      // PrivonorSharedPrefs instance.
      CoreModule_ProvideSharedPrefsRepositoryFactory provideSharedPrefsRepositoryFactory = CoreModule_ProvideSharedPrefsRepositoryFactory.create();
      this.privonorSharedPrefsProvider = new PrivonorSharedPrefs_Factory(provideSharedPrefsRepositoryFactory);
      // The KYC, Context, GUID and RUM adapters that follow only store their component; each one
      // fetches from it on every get().
      this.getKycRepoProvider = new GetKycRepoProvider(kycDataComponent);
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.getGetPublicUserGuidUseCaseProvider = new GetGetPublicUserGuidUseCaseProvider(marketplaceDataComponentParam);
      this.getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponent);
      // The local variable, rather than the field, is handed to the playtime factory, but both
      // refer to the same memoized provider. The factory and getPlaytimeSdkInterface therefore
      // share one monitor.
      Provider<PrivonorSdkMonitor> sdkMonitorProvider = DoubleCheck.provider((Provider) ProvidingModule_ProvidePrivonorSdkMonitorFactory.create((Provider) this.getRumTraceManagerProvider));
      this.providePrivonorSdkMonitorProvider = sdkMonitorProvider;
      // The playtime factory is not wrapped, so each PlaytimeSdkInterface it provides is new. It
      // gets the main dispatcher through a factory, while getPlaytimeSdkInterface calls the static
      // method instead.
      PlaytimeSdkInterface_Factory playtimeSdkInterfaceFactory = new PlaytimeSdkInterface_Factory((Provider) this.getContextProvider, (Provider) this.bindPrivonorDataConfigVarsProvider, (Provider) this.getGetPublicUserGuidUseCaseProvider, (Provider) sdkMonitorProvider, (Provider) DispatcherModule_ProvideMainDispatcherFactory.create());
      this.playtimeSdkInterfaceProvider = playtimeSdkInterfaceFactory;
      this.getClientProvider = new GetClientProvider(graphQlComponent);
      // The leaderboard factory needs only the Apollo client adapter. Its memoized wrapper is what
      // initialize2 passes on.
      PrivonorLeaderboardDataRepositoryImpl_Factory leaderboardRepositoryFactory = new PrivonorLeaderboardDataRepositoryImpl_Factory((Provider) this.getClientProvider);
      this.privonorLeaderboardDataRepositoryImplProvider = leaderboardRepositoryFactory;
      this.bindPrivonorLeaderboardDataRepositoryProvider = DoubleCheck.provider((Provider) leaderboardRepositoryFactory);
      // This adapter and the next four are read only by the UI state repository factory in
      // initialize2.
      this.getUserRegistrationCachedDataSourceProvider = new GetUserRegistrationCachedDataSourceProvider(onboardingDataComponent);
      this.getLoggerManagerProvider = new GetLoggerManagerProvider(platformComponent);
      this.getMarketplacePersonalizationConfigVarsProvider = new GetMarketplacePersonalizationConfigVarsProvider(marketplaceDataComponentParam);
      this.getGetDiscoveryPageCardTemplateUseCaseProvider = new GetGetDiscoveryPageCardTemplateUseCaseProvider(marketplaceDataComponentParam);
      this.getProductContentFactoryProvider = new GetProductContentFactoryProvider(productDataComponent);
    }

    private void initialize2(final GraphQlComponent graphQlComponent,
        final SavingsDataComponent savingsDataComponent, final HomeDataComponent homeDataComponent,
        final LibConfigVarsComponent libConfigVarsComponent,
        final KycDataComponent kycDataComponent, final CoreComponent coreComponentParam,
        final PlatformComponent platformComponent,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final OnboardingDataComponent onboardingDataComponent,
        final ProductDataComponent productDataComponent, final RumComponent rumComponent,
        final ArchUiComponent archUiComponent) {
      // The last three adapters are created first, because the UI state repository factory below
      // needs every provider set up to this point.
      this.getGetPromoCardTemplateUseCaseProvider = new GetGetPromoCardTemplateUseCaseProvider(marketplaceDataComponentParam);
      this.getMarketplacePersonalizationTemplateMonitorProvider = new GetMarketplacePersonalizationTemplateMonitorProvider(marketplaceDataComponentParam);
      this.getCoilImageLoaderProvider = new GetCoilImageLoaderProvider(archUiComponent);
      // The arguments are positional and cast to raw Provider, so swapping two would still
      // compile. The factory receives memoized bindings for the cached data source, leaderboard
      // and config vars, but unscoped providers for shared prefs and playtime. It is itself
      // memoized next, so it builds a repository once per component.
      PrivonorUiStateRepositoryImpl_Factory uiStateRepositoryFactory = new PrivonorUiStateRepositoryImpl_Factory((Provider) this.getSavingsUserStatusDatasourceProvider, (Provider) this.getTipJarsRepositoryProvider, (Provider) this.bindMultipleEntitlementDataSourceProvider, (Provider) this.getHomeRepositoryProvider, (Provider) this.bindPrivonorDataConfigVarsProvider, (Provider) this.privonorSharedPrefsProvider, (Provider) this.getKycRepoProvider, (Provider) this.playtimeSdkInterfaceProvider, (Provider) this.bindPrivonorLeaderboardDataRepositoryProvider, (Provider) this.getUserRegistrationCachedDataSourceProvider, (Provider) this.getLoggerManagerProvider, (Provider) this.getMarketplacePersonalizationConfigVarsProvider, (Provider) this.getGetDiscoveryPageCardTemplateUseCaseProvider, (Provider) this.getProductContentFactoryProvider, (Provider) this.getGetPromoCardTemplateUseCaseProvider, (Provider) this.getMarketplacePersonalizationTemplateMonitorProvider, (Provider) this.getCoilImageLoaderProvider, (Provider) this.getMarketplaceEntitlementsConfigVarsProvider);
      this.privonorUiStateRepositoryImplProvider = uiStateRepositoryFactory;
      // The UI state repository is memoized, so getPrivonorUiStateRepository returns the same
      // instance for the life of this component.
      this.bindPrivonorUiStateRepositoryProvider = DoubleCheck.provider((Provider) uiStateRepositoryFactory);
      // A separate memoized monitor built from the same RumTraceManager adapter; it is a different
      // object from the SDK monitor.
      this.providePrivonorSideHustleCardMonitorProvider = DoubleCheck.provider((Provider) ProvidingModule_ProvidePrivonorSideHustleCardMonitorFactory.create((Provider) this.getRumTraceManagerProvider));
    }

    @Override
    public PrivonorDataConfigVars getPrivonorDataConfigVars() {
      // The first call builds the config vars; every later call, and every PlaytimeSdkInterface,
      // gets that same instance.
      return bindPrivonorDataConfigVarsProvider.get();
    }

    @Override
    public PrivonorSideHustleCardMonitor getPrivonorSideHustleCardMonitor() {
      // The RumTraceManager is fetched from rumComponent only when this monitor is first built;
      // later calls return the stored monitor.
      return providePrivonorSideHustleCardMonitorProvider.get();
    }

    @Override
    public PrivonorUiStateRepository getPrivonorUiStateRepository() {
      // The first call builds the repository through uiStateRepositoryFactory; later calls return
      // the stored instance and do not touch its eighteen dependencies again.
      return bindPrivonorUiStateRepositoryProvider.get();
    }

    /**
     * Builds a new PlaytimeSdkInterface on every call, bypassing playtimeSdkInterfaceProvider but
     * using the same five inputs in the same order. For example, two calls return two distinct
     * objects that hold the same config vars and the same SDK monitor, each with its own freshly
     * fetched Context and GUID use case.
     */
    @Override
    public PlaytimeSdkInterface getPlaytimeSdkInterface() {
      Context context = coreComponent.getContext();
      // A null Context throws here, before the config vars or the monitor are requested.
      Preconditions.checkNotNullFromComponent(context);
      PrivonorDataConfigVars _dataPrivonorDataConfigVars = bindPrivonorDataConfigVarsProvider.get();
      GetPublicUserGuidUseCase _dataGetPublicUserGuidUseCase = marketplaceDataComponent.getGetPublicUserGuidUseCase();
      // The GUID use case comes from the stored marketplace component on every call, not from the
      // adapter provider.
      Preconditions.checkNotNullFromComponent(_dataGetPublicUserGuidUseCase);
      // The same memoized monitor the playtime factory received in initialize.
      PrivonorSdkMonitor _libPrivonorSdkMonitor = providePrivonorSdkMonitorProvider.get();
      // Called directly on every invocation instead of through a stored provider.
      CoroutineDispatcher _libMainDispatcher = DispatcherModule_ProvideMainDispatcherFactory.provideMainDispatcher();
      return new PlaytimeSdkInterface(context, _dataPrivonorDataConfigVars, _dataGetPublicUserGuidUseCase, _libPrivonorSdkMonitor, _libMainDispatcher);
    }

    /**
     * Each adapter class of this shape wraps one upstream getter. Its get() calls that getter
     * every time, throws if the result is null, and caches nothing; caching happens only where a
     * DoubleCheck wraps the consuming factory.
     */
    public static final class GetSavingsUserStatusDatasourceProvider implements Provider<SavingsUserStatusCachedDatasource> {
      private final SavingsDataComponent savingsDataComponent;

      public GetSavingsUserStatusDatasourceProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public SavingsUserStatusCachedDatasource get() {
        // Reached when the UI state repository is first built.
        SavingsUserStatusCachedDatasource savingsUserStatusDatasource = savingsDataComponent.getSavingsUserStatusDatasource();
        Preconditions.checkNotNullFromComponent(savingsUserStatusDatasource);
        return savingsUserStatusDatasource;
      }
    }

    /**
     * Supplies the savings component's tip jars repository to the UI state repository factory.
     */
    public static final class GetTipJarsRepositoryProvider implements Provider<TipJarsRepository> {
      private final SavingsDataComponent savingsDataComponent;

      public GetTipJarsRepositoryProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public TipJarsRepository get() {
        TipJarsRepository tipJarsRepository = savingsDataComponent.getTipJarsRepository();
        Preconditions.checkNotNullFromComponent(tipJarsRepository);
        return tipJarsRepository;
      }
    }

    /**
     * Read by both the cached data source factory and the UI state repository factory, each of
     * which calls the upstream getter separately.
     */
    public static final class GetMarketplaceEntitlementsConfigVarsProvider implements Provider<MarketplaceEntitlementsConfigVars> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceEntitlementsConfigVarsProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplaceEntitlementsConfigVars get() {
        MarketplaceEntitlementsConfigVars marketplaceEntitlementsConfigVars = marketplaceDataComponent.getMarketplaceEntitlementsConfigVars();
        Preconditions.checkNotNullFromComponent(marketplaceEntitlementsConfigVars);
        return marketplaceEntitlementsConfigVars;
      }
    }

    /**
     * Feeds only the cached data source factory; the UI state repository receives the memoized
     * cached data source instead.
     */
    public static final class GetMultipleEntitlementsDataSourceProvider implements Provider<MultipleEntitlementsDataSource> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMultipleEntitlementsDataSourceProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MultipleEntitlementsDataSource get() {
        MultipleEntitlementsDataSource multipleEntitlementsDataSource = marketplaceDataComponent.getMultipleEntitlementsDataSource();
        Preconditions.checkNotNullFromComponent(multipleEntitlementsDataSource);
        return multipleEntitlementsDataSource;
      }
    }

    /**
     * Supplies the home repository to the UI state repository factory.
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
     * Supplies the KYC repository to the UI state repository factory.
     */
    public static final class GetKycRepoProvider implements Provider<KycRepository> {
      private final KycDataComponent kycDataComponent;

      public GetKycRepoProvider(KycDataComponent kycDataComponent) {
        this.kycDataComponent = kycDataComponent;
      }

      @Override
      public KycRepository get() {
        KycRepository kycRepo = kycDataComponent.getKycRepo();
        Preconditions.checkNotNullFromComponent(kycRepo);
        return kycRepo;
      }
    }

    /**
     * Used by the playtime factory. getPlaytimeSdkInterface repeats the same fetch and null check
     * inline.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Used by the playtime factory. getPlaytimeSdkInterface makes the same upstream call inline.
     */
    public static final class GetGetPublicUserGuidUseCaseProvider implements Provider<GetPublicUserGuidUseCase> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetGetPublicUserGuidUseCaseProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public GetPublicUserGuidUseCase get() {
        GetPublicUserGuidUseCase getPublicUserGuidUseCase = marketplaceDataComponent.getGetPublicUserGuidUseCase();
        Preconditions.checkNotNullFromComponent(getPublicUserGuidUseCase);
        return getPublicUserGuidUseCase;
      }
    }

    /**
     * Shared by both monitor factories; each memoized monitor triggers one fetch when it is built.
     */
    public static final class GetRumTraceManagerProvider implements Provider<RumTraceManager> {
      private final RumComponent rumComponent;

      public GetRumTraceManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumTraceManager get() {
        RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
        Preconditions.checkNotNullFromComponent(rumTraceManager);
        return rumTraceManager;
      }
    }

    /**
     * Read only by the leaderboard repository factory, which is memoized, so one client fetch
     * occurs per leaderboard instance.
     */
    public static final class GetClientProvider implements Provider<ApolloClient> {
      private final GraphQlComponent graphQlComponent;

      public GetClientProvider(GraphQlComponent graphQlComponent) {
        this.graphQlComponent = graphQlComponent;
      }

      @Override
      public ApolloClient get() {
        ApolloClient client = graphQlComponent.getClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }

    /**
     * Supplies the onboarding component's cached registration data source to the UI state
     * repository factory.
     */
    public static final class GetUserRegistrationCachedDataSourceProvider implements Provider<UserRegistrationCachedDataSource> {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetUserRegistrationCachedDataSourceProvider(
          OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public UserRegistrationCachedDataSource get() {
        UserRegistrationCachedDataSource userRegistrationCachedDataSource = onboardingDataComponent.getUserRegistrationCachedDataSource();
        Preconditions.checkNotNullFromComponent(userRegistrationCachedDataSource);
        return userRegistrationCachedDataSource;
      }
    }

    /**
     * Supplies the platform LoggerManager to the UI state repository factory.
     */
    public static final class GetLoggerManagerProvider implements Provider<LoggerManager> {
      private final PlatformComponent platformComponent;

      public GetLoggerManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public LoggerManager get() {
        LoggerManager loggerManager = platformComponent.getLoggerManager();
        Preconditions.checkNotNullFromComponent(loggerManager);
        return loggerManager;
      }
    }

    /**
     * Supplies the marketplace personalization config vars to the UI state repository factory.
     */
    public static final class GetMarketplacePersonalizationConfigVarsProvider implements Provider<MarketplacePersonalizationConfigVars> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplacePersonalizationConfigVarsProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplacePersonalizationConfigVars get() {
        MarketplacePersonalizationConfigVars marketplacePersonalizationConfigVars = marketplaceDataComponent.getMarketplacePersonalizationConfigVars();
        Preconditions.checkNotNullFromComponent(marketplacePersonalizationConfigVars);
        return marketplacePersonalizationConfigVars;
      }
    }

    /**
     * Supplies the discovery page card template use case to the UI state repository factory.
     */
    public static final class GetGetDiscoveryPageCardTemplateUseCaseProvider implements Provider<GetDiscoveryPageCardTemplateUseCase> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetGetDiscoveryPageCardTemplateUseCaseProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public GetDiscoveryPageCardTemplateUseCase get() {
        GetDiscoveryPageCardTemplateUseCase getDiscoveryPageCardTemplateUseCase = marketplaceDataComponent.getGetDiscoveryPageCardTemplateUseCase();
        Preconditions.checkNotNullFromComponent(getDiscoveryPageCardTemplateUseCase);
        return getDiscoveryPageCardTemplateUseCase;
      }
    }

    /**
     * Supplies the product content factory to the UI state repository factory.
     */
    public static final class GetProductContentFactoryProvider implements Provider<ProductContentFactory> {
      private final ProductDataComponent productDataComponent;

      public GetProductContentFactoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductContentFactory get() {
        ProductContentFactory productContentFactory = productDataComponent.getProductContentFactory();
        Preconditions.checkNotNullFromComponent(productContentFactory);
        return productContentFactory;
      }
    }

    /**
     * Supplies the promo card template use case, created in initialize2, to the UI state
     * repository factory.
     */
    public static final class GetGetPromoCardTemplateUseCaseProvider implements Provider<GetPromoCardTemplateUseCase> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetGetPromoCardTemplateUseCaseProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public GetPromoCardTemplateUseCase get() {
        GetPromoCardTemplateUseCase getPromoCardTemplateUseCase = marketplaceDataComponent.getGetPromoCardTemplateUseCase();
        Preconditions.checkNotNullFromComponent(getPromoCardTemplateUseCase);
        return getPromoCardTemplateUseCase;
      }
    }

    /**
     * Supplies the personalization template monitor, created in initialize2, to the UI state
     * repository factory.
     */
    public static final class GetMarketplacePersonalizationTemplateMonitorProvider implements Provider<MarketplacePersonalizationTemplateMonitor> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplacePersonalizationTemplateMonitorProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplacePersonalizationTemplateMonitor get() {
        MarketplacePersonalizationTemplateMonitor marketplacePersonalizationTemplateMonitor = marketplaceDataComponent.getMarketplacePersonalizationTemplateMonitor();
        Preconditions.checkNotNullFromComponent(marketplacePersonalizationTemplateMonitor);
        return marketplacePersonalizationTemplateMonitor;
      }
    }

    /**
     * The last adapter created before the UI state repository factory, which receives it in its
     * seventeenth position.
     */
    public static final class GetCoilImageLoaderProvider implements Provider<CoilImageLoader> {
      private final ArchUiComponent archUiComponent;

      public GetCoilImageLoaderProvider(ArchUiComponent archUiComponent) {
        this.archUiComponent = archUiComponent;
      }

      @Override
      public CoilImageLoader get() {
        // A null image loader from the UI component throws here, which would abort building the UI
        // state repository.
        CoilImageLoader coilImageLoader = archUiComponent.getCoilImageLoader();
        Preconditions.checkNotNullFromComponent(coilImageLoader);
        return coilImageLoader;
      }
    }
  }
}
