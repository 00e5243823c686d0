/*
 * Wires the marketplace promo dependency graph from seven parent components that are collected
 * through a builder. build() checks that all seven are set and passes them to
 * MarketplacePromoComponentImpl, whose constructor keeps five of them and runs initialize() to
 * chain providers together. Adapter classes at the bottom turn a parent getter into a Provider, so
 * every get() asks the parent again and rejects a null answer. The promo view model, web view view
 * model and promo tracker factories are each wrapped once and returned as the same object per
 * call, while the partner banks view model and its tracker are built fresh each time.
 */
package com.ralvorio.marketplace.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.marketplace.config.PartnerBanksRedirectSheetConfigVars;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCase;
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase;
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;
import com.ralvorio.marketplace.MarketplacePromoViewModel;
import com.ralvorio.marketplace.MarketplacePromoViewModel_Factory;
import com.ralvorio.marketplace.MarketplacePromoViewModel_Factory_Impl;
import com.ralvorio.marketplace.analytics.MarketplacePromoTracker;
import com.ralvorio.marketplace.analytics.MarketplacePromoTrackerImpl_Factory;
import com.ralvorio.marketplace.analytics.MarketplacePromoTrackerImpl_Factory_Impl;
import com.ralvorio.marketplace.disclosures.LandingPageDisclosuresFactoryImpl_Factory;
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectSheetViewModel;
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectTrackerImpl;
import com.ralvorio.marketplace.previ.PreviMobileDisclosuresFragment;
import com.ralvorio.marketplace.webview.MarketplaceWebViewViewModel;
import com.ralvorio.marketplace.webview.MarketplaceWebViewViewModel_Factory;
import com.ralvorio.marketplace.webview.MarketplaceWebViewViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCase;
import com.ralvorio.routing.Navigator;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "javadoc"})
public final class DaggerMarketplacePromoComponent {
  // No instances are made of the outer class; the only entry point is the static builder().
  private DaggerMarketplacePromoComponent() {
  }

  public static Builder builder() {
    // Each call starts an empty builder, so parents set on one builder never carry over into
    // another.
    return new Builder();
  }

  // Setters may be called in any order and repeated, with a later call overwriting the earlier
  // value; nothing checks for completeness until build().
  public static final class Builder {
    private AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private PlatformComponent platformComponent;

    private PromotionComponent promotionComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    public Builder affordableBenefitsDataComponent(
        AffordableBenefitsDataComponent affordableBenefitsDataComponent) {
      // getClass() on a null argument throws NullPointerException, so a null parent is rejected at
      // the setter rather than inside build(); every setter below uses the same pattern.
      affordableBenefitsDataComponent.getClass();
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponent;
      return this;
    }

    /**
     * All seven parents are required, and the first one still unset stops construction with an
     * error naming its class before any provider is wired. Calling build() twice gives two
     * separate component objects that share the same parent instances.
     */
    public MarketplacePromoComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(affordableBenefitsDataComponent, AffordableBenefitsDataComponent.class);
      Preconditions.checkBuilderRequirement(promotionComponent, PromotionComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      return new MarketplacePromoComponentImpl(coreComponent, platformComponent, libConfigVarsComponent, marketplaceDataComponent, affordableBenefitsDataComponent, promotionComponent, rumComponent);
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      marketplaceDataComponent.getClass();
      this.marketplaceDataComponent = marketplaceDataComponent;
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      platformComponent.getClass();
      this.platformComponent = platformComponent;
      return this;
    }

    public Builder promotionComponent(PromotionComponent promotionComponent) {
      promotionComponent.getClass();
      this.promotionComponent = promotionComponent;
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      rumComponent.getClass();
      this.rumComponent = rumComponent;
      return this;
    }
  }

  // All public getters read from providers set up in initialize() or directly from a stored
  // parent, so wiring must finish before any getter runs, which the constructor ensures by calling
  // initialize() last.
  public static final class MarketplacePromoComponentImpl implements MarketplacePromoComponent {
    private final MarketplacePromoComponentImpl marketplacePromoComponentImpl = this;

    /**
     * These provider fields are assigned once in initialize(); factories built there capture the
     * provider objects themselves, so reassigning a field afterwards would not change what those
     * factories use.
     */
    Provider<GetLandingPageTemplateUseCase> getGetLandingPageTemplateUseCaseProvider;

    Provider<GetMarketplaceListingPropertiesUseCase> getGetMarketplaceListingPropertiesUseCaseProvider;

    Provider<MarketplaceRepository> getMarketplaceRepositoryProvider;

    Provider<LoggerManager> getLoggerManagerProvider;

    Provider<PreviMobileConfigVars> getPreviMobileConfigVarsProvider;

    /**
     * Raw type, held only to be passed into the promo view model factory.
     */
    Provider landingPageDisclosuresFactoryImplProvider;

    /**
     * The shared tracker factory, read both by getMarketplacePromoTracker() and by fragment
     * injection, so both receive the same factory object.
     */
    Provider<MarketplacePromoTracker.Factory> factoryProvider;

    Provider<TrackingManager> getTrackingManagerProvider;

    /**
     * Kept as the concrete factory type because the tracker factory wrapper is constructed from
     * it.
     */
    MarketplacePromoTrackerImpl_Factory marketplacePromoTrackerImplProvider;

    MarketplacePromoViewModel_Factory marketplacePromoViewModelProvider;

    MarketplaceWebViewViewModel_Factory marketplaceWebViewViewModelProvider;

    /**
     * factoryProvider2 holds the promo view model factory and factoryProvider3 the web view view
     * model factory.
     */
    Provider<MarketplacePromoViewModel.Factory> factoryProvider2;

    Provider<MarketplaceWebViewViewModel.Factory> factoryProvider3;

    /**
     * Only the parents that getters read after construction are kept; the core and promotion
     * parents are only passed to initialize().
     */
    private final MarketplaceDataComponent marketplaceDataComponent;

    private final AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final RumComponent rumComponent;

    private final PlatformComponent platformComponent;

    public MarketplacePromoComponentImpl(CoreComponent coreComponentParam,
        PlatformComponent platformComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        MarketplaceDataComponent marketplaceDataComponentParam,
        AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        PromotionComponent promotionComponentParam, RumComponent rumComponentParam) {
      // Fields are stored before initialize() runs, although the wiring there reads the
      // constructor parameters rather than these fields.
      this.marketplaceDataComponent = marketplaceDataComponentParam;
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.rumComponent = rumComponentParam;
      this.platformComponent = platformComponentParam;

      initialize(coreComponentParam, platformComponentParam, libConfigVarsComponentParam, marketplaceDataComponentParam, affordableBenefitsDataComponentParam, promotionComponentParam, rumComponentParam);

    }


    /**
     * Order matters: each provider is assigned before the factory that captures it, e.g.
     * getPreviMobileConfigVarsProvider before LandingPageDisclosuresFactoryImpl_Factory, and all
     * five inputs before MarketplacePromoViewModel_Factory. Moving a line earlier would hand a
     * still-null field to a constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final PlatformComponent platformComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final PromotionComponent promotionComponentParam, final RumComponent rumComponentParam) {
      this.getGetLandingPageTemplateUseCaseProvider = new GetGetLandingPageTemplateUseCaseProvider(marketplaceDataComponentParam);
      this.getGetMarketplaceListingPropertiesUseCaseProvider = new GetGetMarketplaceListingPropertiesUseCaseProvider(promotionComponentParam);
      this.getMarketplaceRepositoryProvider = new GetMarketplaceRepositoryProvider(marketplaceDataComponentParam);
      this.getLoggerManagerProvider = new GetLoggerManagerProvider(platformComponentParam);
      this.getPreviMobileConfigVarsProvider = new GetPreviMobileConfigVarsProvider(libConfigVarsComponentParam);
      this.landingPageDisclosuresFactoryImplProvider = new LandingPageDisclosuresFactoryImpl_Factory(getPreviMobileConfigVarsProvider);
      this.marketplacePromoViewModelProvider = new MarketplacePromoViewModel_Factory(getGetLandingPageTemplateUseCaseProvider, getGetMarketplaceListingPropertiesUseCaseProvider, getMarketplaceRepositoryProvider, getLoggerManagerProvider, landingPageDisclosuresFactoryImplProvider);
      // InstanceFactory wraps one factory object, so every call to
      // getMarketplacePromoViewModelFactory() returns that same object.
      this.factoryProvider2 = InstanceFactory.create(new MarketplacePromoViewModel_Factory_Impl(marketplacePromoViewModelProvider));
      this.getTrackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
      this.marketplacePromoTrackerImplProvider = new MarketplacePromoTrackerImpl_Factory(getTrackingManagerProvider);
      // Wrapped the same way, so the tracker factory is one object for the life of this component.
      this.factoryProvider = InstanceFactory.create(new MarketplacePromoTrackerImpl_Factory_Impl(marketplacePromoTrackerImplProvider));
      // The web view view model factory takes no inputs from any parent component.
      this.marketplaceWebViewViewModelProvider = MarketplaceWebViewViewModel_Factory.getInstance();
      this.factoryProvider3 = InstanceFactory.create(new MarketplaceWebViewViewModel_Factory_Impl(marketplaceWebViewViewModelProvider));
    }

    @Override
    public Navigator getNavigator() {
      // Asks the module for a navigator on each call; nothing is cached here.
      return MarketplacePromoModule_ProvideNavigatorFactory.provideNavigator();
    }

    @Override
    public AffordableBenefitsWebNavigationUseCase getAffordableBenefitsWebNavigationUseCase() {
      // Passed straight through from the affordable benefits parent; a null result fails here
      // rather than reaching the caller.
      AffordableBenefitsWebNavigationUseCase affordableBenefitsWebNavigationUseCase = affordableBenefitsDataComponent.getAffordableBenefitsWebNavigationUseCase();
      Preconditions.checkNotNullFromComponent(affordableBenefitsWebNavigationUseCase);
      return affordableBenefitsWebNavigationUseCase;
    }

    @Override
    public MarketplacePromoTracker.Factory getMarketplacePromoTracker() {
      // Same object on every call, as wrapped in initialize().
      return factoryProvider.get();
    }

    @Override
    public MarketplacePromoViewModel.Factory getMarketplacePromoViewModelFactory() {
      return factoryProvider2.get();
    }

    @Override
    public PartnerBanksRedirectSheetViewModel getPartnerBanksRedirectSheetViewModel() {
      // Builds a new view model on every call from four marketplace data collaborators, each
      // null-checked in turn, plus a new partner banks tracker. A null from any parent getter
      // stops before the view model is created.
      GetPublicUserGuidUseCase getPublicUserGuidUseCase = marketplaceDataComponent.getGetPublicUserGuidUseCase();
      Preconditions.checkNotNullFromComponent(getPublicUserGuidUseCase);
      IsInMarketplacePrimaryGroupUseCase isInMarketplacePrimaryGroupUseCase = marketplaceDataComponent.isInMarketplacePrimaryGroupUseCase();
      Preconditions.checkNotNullFromComponent(isInMarketplacePrimaryGroupUseCase);
      GetBankOffersUrlUseCase getBankOffersUrlUseCase = marketplaceDataComponent.getGetBankOffersUrlUseCase();
      Preconditions.checkNotNullFromComponent(getBankOffersUrlUseCase);
      PartnerBanksRedirectSheetConfigVars partnerBanksRedirectSheetConfigVars = marketplaceDataComponent.getPartnerBanksRedirectSheetConfigVars();
      Preconditions.checkNotNullFromComponent(partnerBanksRedirectSheetConfigVars);
      PartnerBanksRedirectTrackerImpl tracker = partnerBanksRedirectTrackerImpl();
      return new PartnerBanksRedirectSheetViewModel(getPublicUserGuidUseCase, isInMarketplacePrimaryGroupUseCase, getBankOffersUrlUseCase, partnerBanksRedirectSheetConfigVars, tracker);
    }

    @Override
    public MarketplaceWebViewViewModel.Factory getMarketplaceWebViewViewModelFactory() {
      return factoryProvider3.get();
    }

    @Override
    public RumTraceManager getRumTraceManager() {
      // Read from the stored RUM parent on each call, with the same null check as the other
      // pass-through getters.
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      return rumTraceManager;
    }

    @Override
    public void inject(PreviMobileDisclosuresFragment previMobileDisclosuresFragment) {
      // Delegates to the field-injecting helper and ignores its return value.
      injectPreviMobileDisclosuresFragment(previMobileDisclosuresFragment);
    }

    private PreviMobileDisclosuresFragment injectPreviMobileDisclosuresFragment(
        PreviMobileDisclosuresFragment instance) {
      // Config vars come directly from the library parent rather than through
      // getPreviMobileConfigVarsProvider, but both paths call the same getter and null-check it.
      PreviMobileConfigVars previMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars();
      Preconditions.checkNotNullFromComponent(previMobileConfigVars);
      instance.previMobileConfigVars = previMobileConfigVars;
      // The same tracker factory instance that getMarketplacePromoTracker() returns.
      instance.trackerFactory = factoryProvider.get();
      return instance;
    }

    /**
     * Also the tracker source for getPartnerBanksRedirectSheetViewModel(); each call makes a new
     * tracker over the platform's tracking manager.
     */
    public PartnerBanksRedirectTrackerImpl partnerBanksRedirectTrackerImpl() {
      TrackingManager trackingManager = platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      return new PartnerBanksRedirectTrackerImpl(trackingManager);
    }

    /**
     * The adapter classes below share one shape: they hold a parent component and, on every get(),
     * call its getter and reject null. No result is cached, so repeated get() calls return
     * whatever the parent gives each time.
     */
    public static final class GetGetLandingPageTemplateUseCaseProvider implements Provider<GetLandingPageTemplateUseCase> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetGetLandingPageTemplateUseCaseProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public GetLandingPageTemplateUseCase get() {
        GetLandingPageTemplateUseCase getLandingPageTemplateUseCase = marketplaceDataComponent.getGetLandingPageTemplateUseCase();
        Preconditions.checkNotNullFromComponent(getLandingPageTemplateUseCase);
        return getLandingPageTemplateUseCase;
      }
    }

    public static final class GetGetMarketplaceListingPropertiesUseCaseProvider implements Provider<GetMarketplaceListingPropertiesUseCase> {
      private final PromotionComponent promotionComponent;

      public GetGetMarketplaceListingPropertiesUseCaseProvider(PromotionComponent promotionComponent) {
        this.promotionComponent = promotionComponent;
      }

      @Override
      public GetMarketplaceListingPropertiesUseCase get() {
        GetMarketplaceListingPropertiesUseCase getMarketplaceListingPropertiesUseCase = promotionComponent.getGetMarketplaceListingPropertiesUseCase();
        Preconditions.checkNotNullFromComponent(getMarketplaceListingPropertiesUseCase);
        return getMarketplaceListingPropertiesUseCase;
      }
    }

    public static final class GetMarketplaceRepositoryProvider implements Provider<MarketplaceRepository> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceRepositoryProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplaceRepository get() {
        MarketplaceRepository marketplaceRepository = marketplaceDataComponent.getMarketplaceRepository();
        Preconditions.checkNotNullFromComponent(marketplaceRepository);
        return marketplaceRepository;
      }
    }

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

    public static final class GetPreviMobileConfigVarsProvider implements Provider<PreviMobileConfigVars> {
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
     * Used only for the promo tracker factory; partnerBanksRedirectTrackerImpl() reads the
     * tracking manager from the stored platform component instead.
     */
    public static final class GetTrackingManagerProvider implements Provider<TrackingManager> {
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
  }
}
