/*
 * Assembles the marketplace data layer from four parent components. A builder collects the core,
 * GraphQL, home data and RUM components, and the built component answers each accessor from module
 * provide methods, parent-component getters and constructors. Two objects, the marketplace
 * repository and the public user GUID use case, are memoized per component and shared by every
 * accessor that needs them. Every other accessor builds new instances on each call. Parent
 * components are queried when an accessor runs, and a null answer from them becomes an immediate
 * exception.
 */
package com.ralvorio.data.marketplace.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars;
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementConfigVarsImpl;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVarsImpl;
import com.ralvorio.data.marketplace.config.PartnerBanksRedirectSheetConfigVars;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSourceImpl;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.data.marketplace.template.data.datasources.OffersDataSourceImpl;
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepositoryImpl;
import com.ralvorio.data.marketplace.template.domain.TemplateStringManager;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitorImpl;
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase;
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCaseImpl;
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCase;
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCaseImpl;
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase;
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCaseImpl;
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase;
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase;
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.network.NetworkModule_ProvideMarketplaceExternalServiceUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.marketplaceexternal.MarketplaceExternalApiModule_ProvidesMarketplaceExternalApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only the static builder entry point. The private constructor keeps callers from
 * instantiating it, so components are obtained solely through builder().build().
 */
public final class DaggerMarketplaceDataComponent {
  private DaggerMarketplaceDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four parent components through chainable setters. Each field stays null until its
   * setter is called, which is what build checks.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private GraphQlComponent graphQlComponent;

    private HomeDataComponent homeDataComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    /**
     * Each call constructs a separate component, so two builds from one builder get two
     * independent memoized repositories and GUID use cases while sharing the same parent
     * components.
     */
    public MarketplaceDataComponent build() {
      // Every component dependency has to be set before building.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(graphQlComponent, GraphQlComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      // The constructor takes core, GraphQL, RUM, then home data, which differs from the setter
      // order. Keep the arguments matched to the constructor when editing.
      return new MarketplaceDataComponentImpl(coreComponent, graphQlComponent, rumComponent, homeDataComponent);
    }

    /**
     * Setters throw NullPointerException at once on a null argument, so a missing dependency can
     * only reach build if its setter was never called. Calling a setter twice keeps the last
     * value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
      this.graphQlComponent = Objects.requireNonNull(graphQlComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }
  }

  /**
   * Keeps the core, GraphQL and RUM components for reads on each call, while the home data
   * component is kept only inside GetHomeRepositoryProvider. The provider fields are filled once
   * by initialize during construction.
   */
  public static final class MarketplaceDataComponentImpl implements MarketplaceDataComponent {
    private final MarketplaceDataComponentImpl marketplaceDataComponentImpl = this;

    private final CoreComponent coreComponent;

    private final GraphQlComponent graphQlComponent;

    private final RumComponent rumComponent;

    /**
     * Unmemoized provider for the marketplace external API, built from the service URL, HTTP
     * client and JSON serializer factories. Here it is consumed only by the memoized repository
     * provider.
     */
    Provider providesMarketplaceExternalApiProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the repository and every later get returns
     * that same object. getMarketplaceRepository and getGetBankOffersUrlUseCase therefore share
     * one repository per component.
     */
    Provider<MarketplaceRepository> provideMarketplaceRepository$data_marketplace_releaseProvider;

    Provider<HomeRepository> getHomeRepositoryProvider;

    /**
     * Also memoized, so getGetPublicUserGuidUseCase, isInMarketplacePrimaryGroupUseCase and,
     * through it, getGetMarketplaceVendorNameUseCase all receive the same GUID use case instance.
     */
    Provider<GetPublicUserGuidUseCase> provideGetPublicUserGuidUseCaseProvider;

    public MarketplaceDataComponentImpl(CoreComponent coreComponentParam,
        GraphQlComponent graphQlComponentParam, RumComponent rumComponentParam,
        HomeDataComponent homeDataComponentParam) {
      this.coreComponent = coreComponentParam;
      this.graphQlComponent = graphQlComponentParam;
      this.rumComponent = rumComponentParam;
      initialize(coreComponentParam, graphQlComponentParam, rumComponentParam, homeDataComponentParam);
    }

    /**
     * Providers are created in dependency order: the external API provider before the repository
     * provider that wraps it, and the home repository provider before the GUID provider. If the
     * repository line ran first, create would receive the still-null field instead of a provider.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final GraphQlComponent graphQlComponentParam, final RumComponent rumComponentParam,
        final HomeDataComponent homeDataComponentParam) {
      this.providesMarketplaceExternalApiProvider = new MarketplaceExternalApiModule_ProvidesMarketplaceExternalApiFactory(NetworkModule_ProvideMarketplaceExternalServiceUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.provideMarketplaceRepository$data_marketplace_releaseProvider = DoubleCheck.provider(MarketplaceDataModule_ProvideMarketplaceRepository$data_marketplace_releaseFactory.create(providesMarketplaceExternalApiProvider));
      // Nothing is read from the home data component here. Its repository is fetched only when
      // this provider's get runs.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.provideGetPublicUserGuidUseCaseProvider = DoubleCheck.provider(MarketplaceDataModule_ProvideGetPublicUserGuidUseCaseFactory.create(getHomeRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create()));
    }

    @Override
    public GetDiscoveryPageCardTemplateUseCase getGetDiscoveryPageCardTemplateUseCase() {
      return getDiscoveryPageCardTemplateUseCaseImpl();
    }

    @Override
    public GetLandingPageTemplateUseCase getGetLandingPageTemplateUseCase() {
      return getLandingPageTemplateUseCaseImpl();
    }

    @Override
    public MarketplacePersonalizationConfigVars getMarketplacePersonalizationConfigVars() {
      // Returns a new config vars object on each call. The same holds for the entitlement and
      // partner bank redirect config accessors, so callers never share these through the
      // component.
      return new MarketplacePersonalizationConfigVarsImpl();
    }

    @Override
    public MarketplaceEntitlementsConfigVars getMarketplaceEntitlementsConfigVars() {
      return new MarketplaceEntitlementConfigVarsImpl();
    }

    @Override
    public GetBankOffersUrlUseCase getGetBankOffersUrlUseCase() {
      // Combines the single memoized repository with a logger manager and a
      // GoBankingRatesConfigVars that are created again for every use case returned.
      return new GetBankOffersUrlUseCase(provideMarketplaceRepository$data_marketplace_releaseProvider.get(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), new GoBankingRatesConfigVars());
    }

    @Override
    public PartnerBanksRedirectSheetConfigVars getPartnerBanksRedirectSheetConfigVars() {
      return new PartnerBanksRedirectSheetConfigVars();
    }

    @Override
    public MultipleEntitlementsDataSource getMultipleEntitlementsDataSource() {
      return multipleEntitlementsDataSourceImpl();
    }

    @Override
    public MarketplaceRepository getMarketplaceRepository() {
      return provideMarketplaceRepository$data_marketplace_releaseProvider.get();
    }

    @Override
    public GetPublicUserGuidUseCase getGetPublicUserGuidUseCase() {
      return provideGetPublicUserGuidUseCaseProvider.get();
    }

    @Override
    public GetPromoCardTemplateUseCase getGetPromoCardTemplateUseCase() {
      return getPromoCardTemplateUseCaseImpl();
    }

    @Override
    public IsInMarketplacePrimaryGroupUseCase isInMarketplacePrimaryGroupUseCase() {
      // Each call pairs a newly built GoBankingRates primary-group use case with the shared GUID
      // use case, then lets the module build the marketplace check from them.
      return MarketplaceDataModule_ProvideIsInMarketplacePrimaryGroupUseCase$data_marketplace_releaseFactory.provideIsInMarketplacePrimaryGroupUseCase$data_marketplace_release(isInGoBankingRatesPrimaryGroupUseCase(), provideGetPublicUserGuidUseCaseProvider.get());
    }

    @Override
    public MarketplacePersonalizationTemplateMonitor getMarketplacePersonalizationTemplateMonitor(
        ) {
      return marketplacePersonalizationTemplateMonitorImpl();
    }

    @Override
    public GetMarketplaceVendorNameUseCase getGetMarketplaceVendorNameUseCase() {
      // Goes through isInMarketplacePrimaryGroupUseCase, so every vendor-name use case owns a
      // fresh primary-group check while still sharing the memoized GUID use case.
      return MarketplaceDataModule_ProvideGetMarketplaceVendorNameUseCase$data_marketplace_releaseFactory.provideGetMarketplaceVendorNameUseCase$data_marketplace_release(isInMarketplacePrimaryGroupUseCase());
    }

    /**
     * Every template use case gets its own repository chain. Calling this twice builds two
     * OfferTemplatesRepositoryImpl objects and two OffersDataSourceImpl objects, and asks the
     * module for a coroutine scope twice.
     */
    public GetPromoCardTemplateUseCaseImpl getPromoCardTemplateUseCaseImpl() {
      return new GetPromoCardTemplateUseCaseImpl(offerTemplatesRepositoryImpl(), new TemplateStringManager(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    public GetLandingPageTemplateUseCaseImpl getLandingPageTemplateUseCaseImpl() {
      // Unlike the promo card and discovery page variants, the landing page use case is built
      // without a JSON serializer.
      return new GetLandingPageTemplateUseCaseImpl(offerTemplatesRepositoryImpl(), new TemplateStringManager());
    }

    public GetDiscoveryPageCardTemplateUseCaseImpl getDiscoveryPageCardTemplateUseCaseImpl() {
      return new GetDiscoveryPageCardTemplateUseCaseImpl(offerTemplatesRepositoryImpl(), new TemplateStringManager(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    public OfferTemplatesRepositoryImpl offerTemplatesRepositoryImpl() {
      return new OfferTemplatesRepositoryImpl(offersDataSourceImpl());
    }

    /**
     * The context and Apollo client are requested from the parent components on every call.
     * checkNotNullFromComponent throws if either returns null, so the data source is never
     * constructed with a missing dependency.
     */
    public OffersDataSourceImpl offersDataSourceImpl() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      ApolloClient client = graphQlComponent.getClient();
      Preconditions.checkNotNullFromComponent(client);
      return new OffersDataSourceImpl(context, client, coroutineScope(), MarketplaceDataModule_ProvideClockProviderFactory.provideClockProvider(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    public IsInGoBankingRatesPrimaryGroupUseCase isInGoBankingRatesPrimaryGroupUseCase() {
      return new IsInGoBankingRatesPrimaryGroupUseCase(new GoBankingRatesConfigVars(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
    }

    /**
     * Builds a new entitlements data source on each call, with its own coroutine scope request and
     * a fresh entitlement config vars object. The Apollo client is null-checked before
     * construction.
     */
    public MultipleEntitlementsDataSourceImpl multipleEntitlementsDataSourceImpl() {
      CoroutineScope scope = coroutineScope();
      CoroutineDispatcher ioDispatcher = DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher();
      ClockProvider clockProvider = MarketplaceDataModule_ProvideClockProviderFactory.provideClockProvider();
      ApolloClient client = graphQlComponent.getClient();
      Preconditions.checkNotNullFromComponent(client);
      return new MultipleEntitlementsDataSourceImpl(scope, ioDispatcher, clockProvider, client, new MarketplaceEntitlementConfigVarsImpl());
    }

    public MarketplacePersonalizationTemplateMonitorImpl marketplacePersonalizationTemplateMonitorImpl(
        ) {
      // The RUM trace manager is read from the RUM component on each call and rejected if null
      // before the monitor is built.
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      return new MarketplacePersonalizationTemplateMonitorImpl(rumTraceManager);
    }

    /**
     * Asks the module for a scope bound to the IO dispatcher on every call. The offers and
     * entitlements data sources each call this, so whether they share a scope is decided by the
     * module.
     */
    public CoroutineScope coroutineScope() {
      return MarketplaceDataModule_ProvideCoroutineScopeFactory.provideCoroutineScope(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Defers reading the home repository until get and null-checks it on each read, so a null from
     * the home data component fails here rather than inside a use case.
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
  }
}
