/*
 * Assembles the promotions feature's object graph from nine dependency components and hands out
 * use cases, view-model factories and the offers-enrollment repository through the
 * PromotionComponent interface. The Builder collects the components, rejecting null on each setter
 * and any unset component in build(), then constructs PromotionComponentImpl. Its constructor
 * wires a graph of Provider objects in two passes, initialize then initialize2, and the second
 * pass reads providers stored by the first. A few providers are wrapped in DoubleCheck so that one
 * instance lives for the whole component: the enrollment cache and repository, the post-cashout
 * use case and the product-discovery RUM object. Most public accessors instead build fresh objects
 * on every call, pulling each dependency straight from a component and null-checking it, while
 * reusing the shared enrollment repository.
 */
package com.ralvorio.promotions.presentation.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.promotions.data.OffersEnrollmentRepositoryImpl_Factory;
import com.ralvorio.promotions.data.PromotionsRepositoryImpl;
import com.ralvorio.promotions.data.PromotionsRepositoryImpl_Factory;
import com.ralvorio.promotions.data.cache.OffersEnrollmentCacheImpl_Factory;
import com.ralvorio.promotions.data.mappers.DynamicContentMapper;
import com.ralvorio.promotions.data.mappers.DynamicContentMapper_Factory;
import com.ralvorio.promotions.data.mappers.LayoutMapperImpl;
import com.ralvorio.promotions.data.mappers.LayoutMapperImpl_Factory;
import com.ralvorio.promotions.data.mappers.ViewElementMapper;
import com.ralvorio.promotions.data.mappers.ViewElementMapper_Factory;
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository;
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum;
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRumImpl_Factory;
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCase;
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCaseImpl;
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCase;
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCaseImpl;
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCaseImpl_Factory;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCaseImpl;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCaseImpl_Factory;
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase;
import com.ralvorio.promotions.presentation.activity.PromotionActivity;
import com.ralvorio.promotions.presentation.ui.debug.PromotionCrossSellDebugViewModel;
import com.ralvorio.promotions.presentation.ui.debug.PromotionCrossSellDebugViewModel_Factory;
import com.ralvorio.promotions.presentation.ui.debug.PromotionCrossSellDebugViewModel_Factory_Impl;
import com.ralvorio.promotions.presentation.ui.debug.PromotionDebugFragment;
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCase;
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCaseImpl;
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCaseImpl_Factory;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCaseImpl;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCaseImpl_Factory;
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl_Factory;
import com.ralvorio.promotions.presentation.viewmodel.PromotionCrossSellViewModel;
import com.ralvorio.promotions.presentation.viewmodel.PromotionCrossSellViewModel_Factory;
import com.ralvorio.promotions.presentation.viewmodel.PromotionCrossSellViewModel_Factory_Impl;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerPromotionComponent {
  private DaggerPromotionComponent() {
  }

  /**
   * Returns a new, empty builder. The 0 passed here is never read by Builder(int), so every
   * builder starts with all nine components unset.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Setters may be called in any order and more than once, with the last value winning. A null
   * argument fails at once with a NullPointerException from Objects.requireNonNull, so an unset
   * field can only mean the setter was never called, which build() then catches.
   */
  public static final class Builder {
    private RumComponent rumComponent;

    private PrivonorDataComponent privonorDataComponent;

    private CashbackRewardsDataComponent cashbackRewardsDataComponent;

    private AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private GraphQlComponent graphQlComponent;

    private CoreComponent coreComponent;

    private PlatformComponent platformComponent;

    /**
     * The int argument is ignored; the constructor only delegates to the private no-arg
     * constructor so that builder() can create instances from outside the class.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Each setter returns this so calls chain, for example
     * builder().coreComponent(c).platformComponent(p) and so on before build().
     */
    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    public Builder privonorDataComponent(PrivonorDataComponent privonorDataComponent) {
      this.privonorDataComponent = Objects.requireNonNull(privonorDataComponent);
      return this;
    }

    public Builder cashbackRewardsDataComponent(
        CashbackRewardsDataComponent cashbackRewardsDataComponent) {
      this.cashbackRewardsDataComponent = Objects.requireNonNull(cashbackRewardsDataComponent);
      return this;
    }

    public Builder affordableBenefitsDataComponent(
        AffordableBenefitsDataComponent affordableBenefitsDataComponent) {
      this.affordableBenefitsDataComponent = Objects.requireNonNull(affordableBenefitsDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
      this.graphQlComponent = Objects.requireNonNull(graphQlComponent);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      this.platformComponent = Objects.requireNonNull(platformComponent);
      return this;
    }

    /**
     * Every call creates a new PromotionComponentImpl with its own DoubleCheck singletons, so two
     * built components share no cached objects. When several components are missing, the error
     * names the first one in check order; with core and rum both unset it names CoreComponent,
     * because GraphQlComponent is checked first and is set. The arguments follow the
     * implementation constructor's parameter order, which differs from the order of the fields
     * above.
     */
    public PromotionComponent build() {
      // Each required component must have been set before building
      Preconditions.checkBuilderRequirement(graphQlComponent, GraphQlComponent.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      Preconditions.checkBuilderRequirement(cashbackRewardsDataComponent, CashbackRewardsDataComponent.class);
      Preconditions.checkBuilderRequirement(affordableBenefitsDataComponent, AffordableBenefitsDataComponent.class);
      Preconditions.checkBuilderRequirement(privonorDataComponent, PrivonorDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      return new PromotionComponentImpl(graphQlComponent, coreComponent, platformComponent, cashbackRewardsDataComponent, affordableBenefitsDataComponent, privonorDataComponent, rumComponent, homeDataComponent, libConfigVarsComponent);
    }
  }

  /**
   * Keeps eight of the nine components as fields for the accessor methods below. CoreComponent is
   * not kept; it is read only inside initialize to build the context provider.
   */
  public static final class PromotionComponentImpl implements PromotionComponent {
    private final PrivonorDataComponent privonorDataComponent;

    private final AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

    private final GraphQlComponent graphQlComponent;

    private final HomeDataComponent homeDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final PlatformComponent platformComponent;

    private final RumComponent rumComponent;

    private final PromotionComponentImpl promotionComponentImpl = this;

    /**
     * Provider fields are raw dagger.internal.Provider values, each assigned once during
     * construction. Their get() returns Object, which is why the accessors below cast the result.
     */
    Provider getMarketplaceListingPropertiesUseCaseImplProvider;

    /**
     * Memoized through DoubleCheck: the first get() creates the cache and every later call returns
     * that same object.
     */
    Provider providesOffersEnrollmentCache$dataProvider;

    Provider getPromotionsUseCaseImplProvider;

    /**
     * The one shared enrollment repository. Each PromotionsRepositoryImpl and
     * GetEnrolledOfferIdsUseCaseImpl built by this component, and getOffersEnrollmentRepository,
     * obtains it through get().
     */
    Provider providesOffersEnrollmentRepository$dataProvider;

    /**
     * Memoized, so the post-cashout use case stays one object for the component's lifetime,
     * together with whatever inputs it received when first created.
     */
    Provider postCashoutPromotionsUseCaseImplProvider;

    Provider getTrackingManagerProvider;

    /**
     * Holds the unscoped factory; bindProductDiscoveryOrderingRum$domainProvider wraps it in
     * DoubleCheck and is the field the accessor reads.
     */
    Provider productDiscoveryOrderingRumImplProvider;

    Provider bindProductDiscoveryOrderingRum$domainProvider;

    Provider trackPromotionUiEventUseCaseImplProvider;

    PromotionCrossSellViewModel_Factory promotionCrossSellViewModelProvider;

    /**
     * Returns the same PromotionCrossSellViewModel factory object on every get(); factoryProvider2
     * does the same for the debug view model.
     */
    Provider factoryProvider;

    PromotionCrossSellDebugViewModel_Factory promotionCrossSellDebugViewModelProvider;

    Provider factoryProvider2;

    Provider offersEnrollmentRepositoryImplProvider;

    Provider viewElementMapperProvider;

    Provider promotionsRepositoryImplProvider;

    Provider getPromotionsWithPropertiesUseCaseImplProvider;

    Provider dynamicContentMapperProvider;

    Provider getPrivonorUiStateRepositoryProvider;

    Provider getAffordableBenefitsConfigVarsProvider;

    Provider getAffordableBenefitsUiStateRepositoryProvider;

    Provider getAnalyticsSessionManagerProvider;

    Provider getCashbackRewardsUiStateRepoProvider;

    Provider getClientProvider;

    Provider getConfigurationManagerProvider;

    Provider getContextProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    Provider getHomeRepositoryProvider;

    Provider getLoggerManagerProvider;

    Provider getPreviMobileConfigVarsProvider;

    Provider getRumActionManagerProvider;

    Provider getRumTraceManagerProvider;

    Provider layoutMapperImplProvider;

    Provider provideVersionNameProvider;

    /**
     * Stores the components that the accessor methods read directly, then wires the provider
     * graph. coreComponentParam is passed on to initialize but not stored.
     */
    public PromotionComponentImpl(GraphQlComponent graphQlComponentParam,
        CoreComponent coreComponentParam, PlatformComponent platformComponentParam,
        CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        PrivonorDataComponent privonorDataComponentParam, RumComponent rumComponentParam,
        HomeDataComponent homeDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {

      this.graphQlComponent = graphQlComponentParam;
      this.platformComponent = platformComponentParam;
      this.rumComponent = rumComponentParam;
      this.cashbackRewardsDataComponent = cashbackRewardsDataComponentParam;
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.privonorDataComponent = privonorDataComponentParam;
      this.homeDataComponent = homeDataComponentParam;

      // Order matters. initialize2 reads the tracking-manager, analytics-session, logger and
      // post-cashout providers that initialize stores, so running it first would hand null
      // providers to the factories it builds.
      initialize(graphQlComponentParam, coreComponentParam, platformComponentParam, cashbackRewardsDataComponentParam, affordableBenefitsDataComponentParam, privonorDataComponentParam, rumComponentParam, homeDataComponentParam, libConfigVarsComponentParam);
      initialize2(graphQlComponentParam, coreComponentParam, platformComponentParam, cashbackRewardsDataComponentParam, affordableBenefitsDataComponentParam, privonorDataComponentParam, rumComponentParam, homeDataComponentParam, libConfigVarsComponentParam);
    }

    /**
     * Builds providers in dependency order: each factory is created only after the providers it
     * receives exist, because it is handed those Provider references when constructed. Several
     * lines assign a field inside an argument expression so that both an unscoped factory and a
     * value built from it are kept.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GraphQlComponent graphQlComponentParam,
        final CoreComponent coreComponentParam, final PlatformComponent platformComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final PrivonorDataComponent privonorDataComponentParam, final RumComponent rumComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      // One cache per component. The repository built next receives this memoized provider, so the
      // shared repository wraps that single cache.
      this.providesOffersEnrollmentCache$dataProvider = DoubleCheck.provider(OffersEnrollmentCacheImpl_Factory.create());
      // The inner assignment keeps the unscoped factory in offersEnrollmentRepositoryImplProvider,
      // while its DoubleCheck wrapper becomes the shared repository provider that the accessors
      // and the promotions repository factory read.
      this.providesOffersEnrollmentRepository$dataProvider = DoubleCheck.provider(this.offersEnrollmentRepositoryImplProvider = new OffersEnrollmentRepositoryImpl_Factory(this.providesOffersEnrollmentCache$dataProvider));
      // The context provider is created inline and also stored. The version-name provider built
      // from it is consumed only by the post-cashout use case factory at the end of this method.
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(this.getContextProvider = new GetContextProvider(coreComponentParam));
      this.getCashbackRewardsUiStateRepoProvider = new GetCashbackRewardsUiStateRepoProvider(cashbackRewardsDataComponentParam);
      this.getAffordableBenefitsUiStateRepositoryProvider = new GetAffordableBenefitsUiStateRepositoryProvider(affordableBenefitsDataComponentParam);
      this.getAffordableBenefitsConfigVarsProvider = new GetAffordableBenefitsConfigVarsProvider(libConfigVarsComponentParam);
      this.getPrivonorUiStateRepositoryProvider = new GetPrivonorUiStateRepositoryProvider(privonorDataComponentParam);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getPreviMobileConfigVarsProvider = new GetPreviMobileConfigVarsProvider(libConfigVarsComponentParam);
      // Kept in a local as well as the field so that the marketplace factory below can take it
      // directly. The same object is later passed to the promotions repository and cross-sell
      // view-model factories.
      GetLoggerManagerProvider loggerManagerProvider = new GetLoggerManagerProvider(platformComponentParam);
      this.getLoggerManagerProvider = loggerManagerProvider;
      // Argument order must match the factory: cashback repo, affordable-benefits repo,
      // affordable-benefits config vars, privonor repo, home repo, previ-mobile config vars, logger.
      this.getMarketplaceListingPropertiesUseCaseImplProvider = new GetMarketplaceListingPropertiesUseCaseImpl_Factory(this.getCashbackRewardsUiStateRepoProvider, this.getAffordableBenefitsUiStateRepositoryProvider, this.getAffordableBenefitsConfigVarsProvider, this.getPrivonorUiStateRepositoryProvider, this.getHomeRepositoryProvider, this.getPreviMobileConfigVarsProvider, loggerManagerProvider);
      // Supplies the ApolloClient to the promotions repository factory further down.
      this.getClientProvider = new GetClientProvider(graphQlComponentParam);
      GetConfigurationManagerProvider configurationManagerProvider = new GetConfigurationManagerProvider(platformComponentParam);
      this.getConfigurationManagerProvider = configurationManagerProvider;
      // Mapper chain: the configuration manager feeds DynamicContentMapper, which feeds
      // ViewElementMapper, which feeds LayoutMapperImpl. Each factory needs the one before it, so
      // these lines cannot be reordered.
      DynamicContentMapper_Factory dynamicContentMapperFactory = new DynamicContentMapper_Factory(configurationManagerProvider);
      this.dynamicContentMapperProvider = dynamicContentMapperFactory;
      ViewElementMapper_Factory viewElementMapperFactory = new ViewElementMapper_Factory(dynamicContentMapperFactory);
      this.viewElementMapperProvider = viewElementMapperFactory;
      this.layoutMapperImplProvider = new LayoutMapperImpl_Factory(viewElementMapperFactory);
      GetAnalyticsSessionManagerProvider analyticsSessionManagerProvider = new GetAnalyticsSessionManagerProvider(platformComponentParam);
      this.getAnalyticsSessionManagerProvider = analyticsSessionManagerProvider;
      // Six inputs in this order: GraphQL client, layout mapper, logger, analytics session
      // manager, JSON serializer and the memoized enrollment repository. This matches the argument
      // order promotionsRepositoryImpl() uses when it builds directly.
      PromotionsRepositoryImpl_Factory promotionsRepositoryImplFactory = new PromotionsRepositoryImpl_Factory(this.getClientProvider, this.layoutMapperImplProvider, this.getLoggerManagerProvider, analyticsSessionManagerProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), this.providesOffersEnrollmentRepository$dataProvider);
      this.promotionsRepositoryImplProvider = promotionsRepositoryImplFactory;
      // Unscoped, so each get() on this factory yields a new use case backed by a new repository
      // from the factory above.
      this.getPromotionsUseCaseImplProvider = new GetPromotionsUseCaseImpl_Factory(promotionsRepositoryImplFactory);
      GetRumTraceManagerProvider rumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
      this.getRumTraceManagerProvider = rumTraceManagerProvider;
      // Combines the marketplace-properties factory, the promotions use case factory and the RUM
      // trace manager, the same three inputs getPromotionsWithPropertiesUseCaseImpl() supplies
      // when it builds directly.
      GetPromotionsWithPropertiesUseCaseImpl_Factory promotionsWithPropertiesUseCaseImplFactory = new GetPromotionsWithPropertiesUseCaseImpl_Factory(this.getMarketplaceListingPropertiesUseCaseImplProvider, this.getPromotionsUseCaseImplProvider, rumTraceManagerProvider);
      this.getPromotionsWithPropertiesUseCaseImplProvider = promotionsWithPropertiesUseCaseImplFactory;
      // DoubleCheck makes the post-cashout use case a per-component singleton. It takes the
      // version name and the promotions-with-properties factory, so both must already be set when
      // this line runs.
      this.postCashoutPromotionsUseCaseImplProvider = DoubleCheck.provider(new PostCashoutPromotionsUseCaseImpl_Factory(this.provideVersionNameProvider, promotionsWithPropertiesUseCaseImplFactory));
      // Stored here only because initialize2 reads it when building the UI-event tracking factory.
      this.getTrackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
    }

    /**
     * Second wiring pass. It relies on fields set by initialize and must run after it.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final GraphQlComponent graphQlComponentParam,
        final CoreComponent coreComponentParam, final PlatformComponent platformComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final PrivonorDataComponent privonorDataComponentParam, final RumComponent rumComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      // Kept in a local as well as the field so that the tracking factory on the next line can
      // take it directly.
      GetRumActionManagerProvider rumActionManagerProvider = new GetRumActionManagerProvider(rumComponentParam);
      this.getRumActionManagerProvider = rumActionManagerProvider;
      // Arguments are the tracking manager, RUM action manager and analytics session manager, the
      // same order that trackPromotionUiEventUseCaseImpl() uses.
      TrackPromotionUiEventUseCaseImpl_Factory trackPromotionUiEventUseCaseImplFactory = new TrackPromotionUiEventUseCaseImpl_Factory(this.getTrackingManagerProvider, rumActionManagerProvider, this.getAnalyticsSessionManagerProvider);
      this.trackPromotionUiEventUseCaseImplProvider = trackPromotionUiEventUseCaseImplFactory;
      // The cross-sell view model receives the UI-event tracking factory and the logger provider
      // from initialize.
      PromotionCrossSellViewModel_Factory promotionCrossSellViewModelFactory = new PromotionCrossSellViewModel_Factory(trackPromotionUiEventUseCaseImplFactory, this.getLoggerManagerProvider);
      this.promotionCrossSellViewModelProvider = promotionCrossSellViewModelFactory;
      // InstanceFactory wraps one already-built Factory_Impl, so
      // getPromotionCrossSellViewModelFactory returns that same object on every call.
      this.factoryProvider = InstanceFactory.create(new PromotionCrossSellViewModel_Factory_Impl(promotionCrossSellViewModelFactory));
      // Receives the memoized post-cashout provider, so each debug view model built through this
      // factory obtains the same post-cashout use case.
      PromotionCrossSellDebugViewModel_Factory promotionCrossSellDebugViewModelFactory = new PromotionCrossSellDebugViewModel_Factory(this.postCashoutPromotionsUseCaseImplProvider);
      this.promotionCrossSellDebugViewModelProvider = promotionCrossSellDebugViewModelFactory;
      this.factoryProvider2 = InstanceFactory.create(new PromotionCrossSellDebugViewModel_Factory_Impl(promotionCrossSellDebugViewModelFactory));
      // Yields the RUM component's factory object rather than a trace manager; it is passed to the
      // product-discovery RUM factory on the next line.
      GetContextRumTraceManagerFactoryProvider contextRumTraceManagerFactoryProvider = new GetContextRumTraceManagerFactoryProvider(rumComponentParam);
      this.getContextRumTraceManagerFactoryProvider = contextRumTraceManagerFactoryProvider;
      // The inner assignment keeps the unscoped factory in
      // productDiscoveryOrderingRumImplProvider; the DoubleCheck wrapper guarantees one
      // ProductDiscoveryOrderingRum per component.
      this.bindProductDiscoveryOrderingRum$domainProvider = DoubleCheck.provider(this.productDiscoveryOrderingRumImplProvider = new ProductDiscoveryOrderingRumImpl_Factory(contextRumTraceManagerFactoryProvider));
    }

    @Override
    public void inject(PromotionActivity activity) {
    }

    /**
     * Delegates to the helper that assigns the fragment's fields; the fragment it returns is
     * discarded here.
     */
    @Override
    public void inject(PromotionDebugFragment fragment) {
      injectPromotionDebugFragment(fragment);
    }

    /**
     * Assigns a newly built use case, so each injection gives the fragment its own use case and
     * promotions repository. Only the enrollment repository inside is shared with the rest of the
     * component.
     */
    private PromotionDebugFragment injectPromotionDebugFragment(PromotionDebugFragment instance) {
      instance.getPromotionsUseCase = getPromotionsUseCaseImpl();
      return instance;
    }

    /**
     * Builds a new use case on every call, reading its seven dependencies straight from the
     * components rather than through getMarketplaceListingPropertiesUseCaseImplProvider.
     * checkNotNullFromComponent throws as soon as any component getter returns null, so a null
     * never reaches the constructor.
     */
    public GetMarketplaceListingPropertiesUseCaseImpl getMarketplaceListingPropertiesUseCaseImpl() {
      CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo = cashbackRewardsDataComponent.getCashbackRewardsUiStateRepo();
      Preconditions.checkNotNullFromComponent(cashbackRewardsUiStateRepo);
      AffordableBenefitsUiStateRepository affordableBenefitsUiStateRepository = affordableBenefitsDataComponent.getAffordableBenefitsUiStateRepository();
      Preconditions.checkNotNullFromComponent(affordableBenefitsUiStateRepository);
      AffordableBenefitsConfigVars affordableBenefitsConfigVars = libConfigVarsComponent.getAffordableBenefitsConfigVars();
      Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars);
      PrivonorUiStateRepository privonorUiStateRepository = privonorDataComponent.getPrivonorUiStateRepository();
      Preconditions.checkNotNullFromComponent(privonorUiStateRepository);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      PreviMobileConfigVars previMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars();
      Preconditions.checkNotNullFromComponent(previMobileConfigVars);
      LoggerManager loggerManager = platformComponent.getLoggerManager();
      Preconditions.checkNotNullFromComponent(loggerManager);
      return new GetMarketplaceListingPropertiesUseCaseImpl(cashbackRewardsUiStateRepo, affordableBenefitsUiStateRepository, affordableBenefitsConfigVars, privonorUiStateRepository, homeRepository, previMobileConfigVars, loggerManager);
    }

    /**
     * Exposes the concrete builder through the interface type; each call yields a distinct
     * instance.
     */
    @Override
    public GetMarketplaceListingPropertiesUseCase getGetMarketplaceListingPropertiesUseCase() {
      return getMarketplaceListingPropertiesUseCaseImpl();
    }

    /**
     * New use case and new repository on every call; promotionsRepositoryImpl shows which parts
     * are shared.
     */
    public GetPromotionsUseCaseImpl getPromotionsUseCaseImpl() {
      return new GetPromotionsUseCaseImpl(promotionsRepositoryImpl());
    }

    @Override
    public GetPromotionsUseCase getGetPromotionsUseCase() {
      return getPromotionsUseCaseImpl();
    }

    /**
     * The use case is new on each call but wraps the single memoized enrollment repository. The
     * cast is needed because the raw provider returns Object.
     */
    public GetEnrolledOfferIdsUseCaseImpl getEnrolledOfferIdsUseCaseImpl() {
      return new GetEnrolledOfferIdsUseCaseImpl((OffersEnrollmentRepository) providesOffersEnrollmentRepository$dataProvider.get());
    }

    @Override
    public GetEnrolledOfferIdsUseCase getGetEnrolledOfferIdsUseCase() {
      return getEnrolledOfferIdsUseCaseImpl();
    }

    /**
     * The first call creates the use case through DoubleCheck, and every later call returns that
     * same object.
     */
    @Override
    public PostCashoutPromotionsUseCase getPostCashoutPromotionsUseCase() {
      return (PostCashoutPromotionsUseCase) postCashoutPromotionsUseCaseImplProvider.get();
    }

    /**
     * Builds all three inputs fresh each time: a new marketplace-properties use case, a new
     * promotions use case with its own repository and mapper chain, and the RUM trace manager,
     * which is null-checked before use.
     */
    public GetPromotionsWithPropertiesUseCaseImpl getPromotionsWithPropertiesUseCaseImpl() {
      GetMarketplaceListingPropertiesUseCaseImpl marketplaceListingPropertiesUseCaseImpl = getMarketplaceListingPropertiesUseCaseImpl();
      GetPromotionsUseCaseImpl promotionsUseCaseImpl = getPromotionsUseCaseImpl();
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      return new GetPromotionsWithPropertiesUseCaseImpl(marketplaceListingPropertiesUseCaseImpl, promotionsUseCaseImpl, rumTraceManager);
    }

    @Override
    public GetPromotionsWithPropertiesUseCase getGetPromotionsWithPropertiesUseCase() {
      return getPromotionsWithPropertiesUseCaseImpl();
    }

    /**
     * Returns the same object on every call because of the DoubleCheck wrapper set up in
     * initialize2.
     */
    @Override
    public ProductDiscoveryOrderingRum getProductDiscoveryOrderingRum() {
      return (ProductDiscoveryOrderingRum) bindProductDiscoveryOrderingRum$domainProvider.get();
    }

    /**
     * Reads the tracking manager, RUM action manager and analytics session manager from their
     * components on each call and throws if any one of them is null.
     */
    public TrackPromotionUiEventUseCaseImpl trackPromotionUiEventUseCaseImpl() {
      TrackingManager trackingManager = platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      RumActionManager rumActionManager = rumComponent.getRumActionManager();
      Preconditions.checkNotNullFromComponent(rumActionManager);
      AnalyticsSessionManager analyticsSessionManager = platformComponent.getAnalyticsSessionManager();
      Preconditions.checkNotNullFromComponent(analyticsSessionManager);
      return new TrackPromotionUiEventUseCaseImpl(trackingManager, rumActionManager, analyticsSessionManager);
    }

    @Override
    public TrackPromotionUiEventUseCase getTrackPromotionUiEventUseCase() {
      return trackPromotionUiEventUseCaseImpl();
    }

    /**
     * Returns the single factory stored in initialize2; only the cast from the raw provider is
     * needed.
     */
    @Override
    public PromotionCrossSellViewModel.Factory getPromotionCrossSellViewModelFactory() {
      return (PromotionCrossSellViewModel.Factory) factoryProvider.get();
    }

    @Override
    public PromotionCrossSellDebugViewModel.Factory getPromotionCrossSellDebugViewModelFactory() {
      return (PromotionCrossSellDebugViewModel.Factory) factoryProvider2.get();
    }

    /**
     * The same repository object that promotions repositories and the enrolled-offer-ids use case
     * receive, so callers and those classes share one instance.
     */
    @Override
    public OffersEnrollmentRepository getOffersEnrollmentRepository() {
      return (OffersEnrollmentRepository) providesOffersEnrollmentRepository$dataProvider.get();
    }

    /**
     * Direct construction path of the mapper chain. Each call builds the whole chain again: a new
     * view element mapper holding a new dynamic content mapper, which in turn holds the
     * configuration manager.
     */
    public LayoutMapperImpl layoutMapperImpl() {
      return new LayoutMapperImpl(viewElementMapper());
    }

    /**
     * Gathers the six constructor arguments in the order the constructor expects. The client,
     * logger and analytics session manager come from components and are null-checked, the
     * serializer comes from a static module method, and the enrollment repository is the shared
     * memoized one.
     */
    public PromotionsRepositoryImpl promotionsRepositoryImpl() {
      ApolloClient client = graphQlComponent.getClient();
      Preconditions.checkNotNullFromComponent(client);
      LayoutMapperImpl layoutMapper = layoutMapperImpl();
      LoggerManager loggerManager = platformComponent.getLoggerManager();
      Preconditions.checkNotNullFromComponent(loggerManager);
      AnalyticsSessionManager analyticsSessionManager = platformComponent.getAnalyticsSessionManager();
      Preconditions.checkNotNullFromComponent(analyticsSessionManager);
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      OffersEnrollmentRepository offersEnrollmentRepository = (OffersEnrollmentRepository) providesOffersEnrollmentRepository$dataProvider.get();
      return new PromotionsRepositoryImpl(client, layoutMapper, loggerManager, analyticsSessionManager, serializer, offersEnrollmentRepository);
    }

    /**
     * Throws before construction when the platform component returns no configuration manager.
     */
    public DynamicContentMapper dynamicContentMapper() {
      ConfigurationSourceManager configurationManager = platformComponent.getConfigurationManager();
      Preconditions.checkNotNullFromComponent(configurationManager);
      return new DynamicContentMapper(configurationManager);
    }

    /**
     * New mapper on each call; it wraps a newly built DynamicContentMapper as well.
     */
    public ViewElementMapper viewElementMapper() {
      return new ViewElementMapper(dynamicContentMapper());
    }

    /**
     * Adapts CoreComponent.getContext() to a Provider. It asks the component again on every get()
     * instead of caching, and throws if the component returns null. Each provider class below
     * follows the same pattern for one getter.
     */
    public static final class GetContextProvider implements Provider {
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
     * Feeds the marketplace-properties factory as its first argument.
     */
    public static final class GetCashbackRewardsUiStateRepoProvider implements Provider {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      public GetCashbackRewardsUiStateRepoProvider(
          CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }

      @Override
      public CashbackRewardsUiStateRepo get() {
        CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo = cashbackRewardsDataComponent.getCashbackRewardsUiStateRepo();
        Preconditions.checkNotNullFromComponent(cashbackRewardsUiStateRepo);
        return cashbackRewardsUiStateRepo;
      }
    }

    /**
     * Feeds the marketplace-properties factory as its second argument.
     */
    public static final class GetAffordableBenefitsUiStateRepositoryProvider implements Provider {
      private final AffordableBenefitsDataComponent affordableBenefitsDataComponent;

      public GetAffordableBenefitsUiStateRepositoryProvider(
          AffordableBenefitsDataComponent affordableBenefitsDataComponent) {
        this.affordableBenefitsDataComponent = affordableBenefitsDataComponent;
      }

      @Override
      public AffordableBenefitsUiStateRepository get() {
        AffordableBenefitsUiStateRepository affordableBenefitsUiStateRepository = affordableBenefitsDataComponent.getAffordableBenefitsUiStateRepository();
        Preconditions.checkNotNullFromComponent(affordableBenefitsUiStateRepository);
        return affordableBenefitsUiStateRepository;
      }
    }

    /**
     * Reads the same LibConfigVarsComponent as GetPreviMobileConfigVarsProvider, but through a
     * different getter.
     */
    public static final class GetAffordableBenefitsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAffordableBenefitsConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AffordableBenefitsConfigVars get() {
        AffordableBenefitsConfigVars affordableBenefitsConfigVars = libConfigVarsComponent.getAffordableBenefitsConfigVars();
        Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars);
        return affordableBenefitsConfigVars;
      }
    }

    /**
     * Feeds the marketplace-properties factory as its fourth argument, after the config vars.
     */
    public static final class GetPrivonorUiStateRepositoryProvider implements Provider {
      private final PrivonorDataComponent privonorDataComponent;

      public GetPrivonorUiStateRepositoryProvider(PrivonorDataComponent privonorDataComponent) {
        this.privonorDataComponent = privonorDataComponent;
      }

      @Override
      public PrivonorUiStateRepository get() {
        PrivonorUiStateRepository privonorUiStateRepository = privonorDataComponent.getPrivonorUiStateRepository();
        Preconditions.checkNotNullFromComponent(privonorUiStateRepository);
        return privonorUiStateRepository;
      }
    }

    /**
     * Feeds the marketplace-properties factory as its fifth argument.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }
    }

    /**
     * Feeds the marketplace-properties factory as its sixth argument, just before the logger.
     */
    public static final class GetPreviMobileConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPreviMobileConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PreviMobileConfigVars get() {
        PreviMobileConfigVars previMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars();
        Preconditions.checkNotNullFromComponent(previMobileConfigVars);
        return previMobileConfigVars;
      }
    }

    /**
     * One instance of this class is shared by the marketplace-properties, promotions repository
     * and cross-sell view-model factories, and each of them calls get() itself.
     */
    public static final class GetLoggerManagerProvider implements Provider {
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
     * Only the promotions repository factory receives this provider.
     */
    public static final class GetClientProvider implements Provider {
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
     * Starts the mapper chain as the input of the DynamicContentMapper factory.
     */
    public static final class GetConfigurationManagerProvider implements Provider {
      private final PlatformComponent platformComponent;

      public GetConfigurationManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public ConfigurationSourceManager get() {
        ConfigurationSourceManager configurationManager = platformComponent.getConfigurationManager();
        Preconditions.checkNotNullFromComponent(configurationManager);
        return configurationManager;
      }
    }

    /**
     * Shared by the promotions repository factory and the UI-event tracking factory.
     */
    public static final class GetAnalyticsSessionManagerProvider implements Provider {
      private final PlatformComponent platformComponent;

      public GetAnalyticsSessionManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public AnalyticsSessionManager get() {
        AnalyticsSessionManager analyticsSessionManager = platformComponent.getAnalyticsSessionManager();
        Preconditions.checkNotNullFromComponent(analyticsSessionManager);
        return analyticsSessionManager;
      }
    }

    /**
     * Its only consumer in this component is the promotions-with-properties factory.
     */
    public static final class GetRumTraceManagerProvider implements Provider {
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
     * Consumed by the UI-event tracking factory built in initialize2.
     */
    public static final class GetTrackingManagerProvider implements Provider {
      private final PlatformComponent platformComponent;

      public GetTrackingManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public TrackingManager get() {
        TrackingManager trackingManager = platformComponent.getTrackingManager();
        Preconditions.checkNotNullFromComponent(trackingManager);
        return trackingManager;
      }
    }

    /**
     * Consumed only by the UI-event tracking factory, as its second argument.
     */
    public static final class GetRumActionManagerProvider implements Provider {
      private final RumComponent rumComponent;

      public GetRumActionManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumActionManager get() {
        RumActionManager rumActionManager = rumComponent.getRumActionManager();
        Preconditions.checkNotNullFromComponent(rumActionManager);
        return rumActionManager;
      }
    }

    /**
     * Its only consumer is the product-discovery RUM factory, which is memoized in initialize2.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider {
      private final RumComponent rumComponent;

      public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public ContextRumTraceManager.Factory get() {
        ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
        Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
        return contextRumTraceManagerFactory;
      }
    }
  }
}
