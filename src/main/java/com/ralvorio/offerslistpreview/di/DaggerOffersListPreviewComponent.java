/*
 * Assembles the offers-list-preview object graph with Dagger from ten dependency components handed
 * in through the builder. The builder collects each component and rejects nulls, and build()
 * refuses to proceed until all ten are set, then passes them to OffersListPreviewComponentImpl.
 * The implementation keeps the components and builds objects on demand by pulling their inputs
 * from them. The home view model, its UI factory, its tracker, the credit monitoring use case and
 * both prefs wrappers are created fresh on every call. The activity tracker is memoized once per
 * built component through a double-checked provider.
 */
package com.ralvorio.offerslistpreview.di;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs;
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.offerslistpreview.analytics.OLPHomeViewModelTracker;
import com.ralvorio.offerslistpreview.analytics.OffersListPreviewActivityTracker;
import com.ralvorio.offerslistpreview.analytics.OffersListPreviewActivityTracker_Factory;
import com.ralvorio.offerslistpreview.analytics.ProductEnrollmentAnalyticsNameMapper;
import com.ralvorio.offerslistpreview.domain.OLPHomeConfigVarsImpl;
import com.ralvorio.offerslistpreview.ui.home.OLPHomeUiFactory;
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewModel;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCase;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Holds only the builder and the implementation. The private constructor blocks instances, so
 * builder() is the single way in.
 */
public final class DaggerOffersListPreviewComponent {
  private DaggerOffersListPreviewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns this for chaining and can be called in any order. Calling the same setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private CoreMigrationComponent coreMigrationComponent;

    private PlatformComponent platformComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private PromotionComponent promotionComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private CreditMonitoringDataComponent creditMonitoringDataComponent;

    private DomainHomeComponent domainHomeComponent;

    private AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private Builder() {
    }

    public Builder affordableBenefitsDataComponent(
        AffordableBenefitsDataComponent affordableBenefitsDataComponent) {
      // Objects.requireNonNull throws NullPointerException right here, so a null argument fails at
      // the setter rather than later at build().
      this.affordableBenefitsDataComponent = Objects.requireNonNull(affordableBenefitsDataComponent);
      return this;
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the class whose setter was never called. The
     * checks run in this fixed order, so only the first unset component is reported. For example,
     * a builder missing both domainHomeComponent and libConfigVarsComponent fails on the domain
     * home check.
     */
    public OffersListPreviewComponent build() {
      Preconditions.checkBuilderRequirement(this.coreMigrationComponent, CoreMigrationComponent.class);
      Preconditions.checkBuilderRequirement(this.platformComponent, PlatformComponent.class);
      Preconditions.checkBuilderRequirement(this.authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(this.promotionComponent, PromotionComponent.class);
      Preconditions.checkBuilderRequirement(this.marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(this.creditMonitoringDataComponent, CreditMonitoringDataComponent.class);
      Preconditions.checkBuilderRequirement(this.domainHomeComponent, DomainHomeComponent.class);
      Preconditions.checkBuilderRequirement(this.affordableBenefitsDataComponent, AffordableBenefitsDataComponent.class);
      Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
      // A new implementation comes back from every build(), so a memoized object such as the
      // activity tracker is shared only within one built instance.
      return new OffersListPreviewComponentImpl(coreMigrationComponent, platformComponent, authenticationDataComponent, promotionComponent, marketplaceDataComponent, creditMonitoringDataComponent, domainHomeComponent, affordableBenefitsDataComponent, homeDataComponent, libConfigVarsComponent);
    }

    public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
      this.coreMigrationComponent = Objects.requireNonNull(coreMigrationComponent);
      return this;
    }

    public Builder creditMonitoringDataComponent(
        CreditMonitoringDataComponent creditMonitoringDataComponent) {
      this.creditMonitoringDataComponent = Objects.requireNonNull(creditMonitoringDataComponent);
      return this;
    }

    public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
      this.domainHomeComponent = Objects.requireNonNull(domainHomeComponent);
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

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      this.marketplaceDataComponent = Objects.requireNonNull(marketplaceDataComponent);
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      this.platformComponent = Objects.requireNonNull(platformComponent);
      return this;
    }

    public Builder promotionComponent(PromotionComponent promotionComponent) {
      this.promotionComponent = Objects.requireNonNull(promotionComponent);
      return this;
    }
  }

  /**
   * Answers the component interface by fetching dependencies from the stored components at call
   * time, not at construction.
   */
  public static final class OffersListPreviewComponentImpl implements OffersListPreviewComponent {
    private final OffersListPreviewComponentImpl offersListPreviewComponentImpl;

    private final CoreMigrationComponent coreMigrationComponent;

    private final AuthenticationDataComponent authenticationDataComponent;

    private final PromotionComponent promotionComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final MarketplaceDataComponent marketplaceDataComponent;

    private final PlatformComponent platformComponent;

    private final CreditMonitoringDataComponent creditMonitoringDataComponent;

    private final DomainHomeComponent domainHomeComponent;

    private final AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    /**
     * Adapter that reads TrackingManager from platformComponent. It is kept next to the memoized
     * provider that wraps it.
     */
    Provider getTrackingManagerProvider;

    /**
     * Wrapped by DoubleCheck, so the first get() creates the activity tracker and later calls
     * return that same instance.
     */
    Provider offersListPreviewActivityTrackerProvider;

    public OffersListPreviewComponentImpl(CoreMigrationComponent coreMigrationComponent,
        PlatformComponent platformComponent,
        AuthenticationDataComponent authenticationDataComponent,
        PromotionComponent promotionComponent, MarketplaceDataComponent marketplaceDataComponent,
        CreditMonitoringDataComponent creditMonitoringDataComponent,
        DomainHomeComponent domainHomeComponent,
        AffordableBenefitsDataComponent affordableBenefitsDataComponent,
        HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent) {
      offersListPreviewComponentImpl = this;

      this.coreMigrationComponent = coreMigrationComponent;
      this.authenticationDataComponent = authenticationDataComponent;
      this.promotionComponent = promotionComponent;
      this.libConfigVarsComponent = libConfigVarsComponent;
      this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      this.domainHomeComponent = domainHomeComponent;
      this.marketplaceDataComponent = marketplaceDataComponent;
      this.platformComponent = platformComponent;
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponent;

      // Runs after every field is assigned. Only platformComponent is used inside, and nothing is
      // fetched from it yet.
      initialize(coreMigrationComponent, platformComponent, authenticationDataComponent, promotionComponent, marketplaceDataComponent, creditMonitoringDataComponent, domainHomeComponent, affordableBenefitsDataComponent, homeDataComponent, libConfigVarsComponent);
    }

    private void initialize(final CoreMigrationComponent coreMigrationComponent,
        final PlatformComponent platformComponent,
        final AuthenticationDataComponent authenticationDataComponent,
        final PromotionComponent promotionComponent,
        final MarketplaceDataComponent marketplaceDataComponent,
        final CreditMonitoringDataComponent creditMonitoringDataComponent,
        final DomainHomeComponent domainHomeComponent,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponent,
        final HomeDataComponent homeDataComponent,
        final LibConfigVarsComponent libConfigVarsComponent) {
      GetTrackingManagerProvider trackingManagerProvider = new GetTrackingManagerProvider(platformComponent);
      this.getTrackingManagerProvider = trackingManagerProvider;
      // DoubleCheck does not call the factory until the first get(), so the TrackingManager is
      // read only when the activity tracker is first requested.
      this.offersListPreviewActivityTrackerProvider = DoubleCheck.provider(new OffersListPreviewActivityTracker_Factory(trackingManagerProvider));
    }

    public CreditMonitoringSharedPrefs creditMonitoringSharedPrefs() {
      SharedPrefsRepository sharedPrefsRepository = this.coreMigrationComponent.getSharedPrefsRepository();
      // checkNotNullFromComponent throws NullPointerException if a dependency component returns
      // null. A missing repository therefore fails here instead of inside
      // CreditMonitoringSharedPrefs.
      Preconditions.checkNotNullFromComponent(sharedPrefsRepository);
      return new CreditMonitoringSharedPrefs(sharedPrefsRepository);
    }

    /**
     * Built fresh on each call from three components: credit monitoring supplies the data source
     * and config vars, and domain home supplies the account data source. Both prefs wrappers come
     * from the local helper methods below, and each helper re-reads the shared prefs repository.
     */
    public CreditMonitoringStatusUseCase creditMonitoringStatusUseCase() {
      CreditMonitoringStatusDataSource creditMonitoringDataSource = this.creditMonitoringDataComponent.getCreditMonitoringDataSource();
      Preconditions.checkNotNullFromComponent(creditMonitoringDataSource);
      RalvorioAccountDataSource ralvorioAccountDataSource = this.domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
      CreditMonitoringConfigVars creditMonitoringConfigVars = this.creditMonitoringDataComponent.getCreditMonitoringConfigVars();
      Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars);
      // Arguments are evaluated left to right, so the credit monitoring prefs are built before the
      // onboarding prefs. A null repository therefore fails in creditMonitoringSharedPrefs()
      // first.
      return new CreditMonitoringStatusUseCase(creditMonitoringDataSource, ralvorioAccountDataSource, creditMonitoringConfigVars, creditMonitoringSharedPrefs(), onboardingSharedPrefs());
    }

    @Override
    public AffordableBenefitsWebNavigationUseCase getAffordableBenefitsWebNavigationUseCase() {
      // Passed straight through with a null check and no caching here. Whether the same instance
      // comes back depends on the affordable benefits component.
      AffordableBenefitsWebNavigationUseCase affordableBenefitsWebNavigationUseCase = this.affordableBenefitsDataComponent.getAffordableBenefitsWebNavigationUseCase();
      Preconditions.checkNotNullFromComponent(affordableBenefitsWebNavigationUseCase);
      return affordableBenefitsWebNavigationUseCase;
    }

    @Override
    public OffersListPreviewActivityTracker getOffersListPreviewActivityTracker() {
      // The cast is needed because the field is a raw Provider. Through DoubleCheck, every call on
      // this component instance returns the same tracker.
      return (OffersListPreviewActivityTracker) offersListPreviewActivityTrackerProvider.get();
    }

    @Override
    public OLPHomeViewModel getOlpHomeViewModel() {
      // Gathers the thirteen constructor arguments in order, null-checking each component value as
      // soon as it is fetched. The first null aborts with NullPointerException before any later
      // getter runs and before a view model exists. Every successful call returns a new view
      // model.
      String versionName = coreMigrationComponent.getVersionName();
      Preconditions.checkNotNullFromComponent(versionName);
      UserModelPrefs userModelPrefs = this.coreMigrationComponent.getUserModelPrefs();
      Preconditions.checkNotNullFromComponent(userModelPrefs);
      GetUserIdentityUseCase getUserIdentityUseCase = this.authenticationDataComponent.getGetUserIdentityUseCase();
      Preconditions.checkNotNullFromComponent(getUserIdentityUseCase);
      GetPromotionsWithPropertiesUseCase getPromotionsWithPropertiesUseCase = this.promotionComponent.getGetPromotionsWithPropertiesUseCase();
      Preconditions.checkNotNullFromComponent(getPromotionsWithPropertiesUseCase);
      OLPHomeUiFactory uiFactory = oLPHomeUiFactory();
      AffordableBenefitsConfigVars affordableBenefitsConfigVars = this.libConfigVarsComponent.getAffordableBenefitsConfigVars();
      Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars);
      PreviMobileConfigVars previMobileConfigVars = this.libConfigVarsComponent.getPreviMobileConfigVars();
      Preconditions.checkNotNullFromComponent(previMobileConfigVars);
      CashbackRewardsConfigVars cashbackRewardsConfigVars = this.libConfigVarsComponent.getCashbackRewardsConfigVars();
      Preconditions.checkNotNullFromComponent(cashbackRewardsConfigVars);
      // Unlike most arguments, this one is assembled locally and draws on the credit monitoring,
      // domain home and core migration components.
      CreditMonitoringStatusUseCase creditMonitoringStatusUseCase = creditMonitoringStatusUseCase();
      MarketplaceRepository marketplaceRepository = this.marketplaceDataComponent.getMarketplaceRepository();
      Preconditions.checkNotNullFromComponent(marketplaceRepository);
      LoggerManager loggerManager = this.platformComponent.getLoggerManager();
      Preconditions.checkNotNullFromComponent(loggerManager);
      // A fresh tracker for each view model, unlike the memoized activity tracker.
      OLPHomeViewModelTracker tracker = oLPHomeViewModelTracker();
      GetEnrolledOfferIdsUseCase getEnrolledOfferIdsUseCase = this.promotionComponent.getGetEnrolledOfferIdsUseCase();
      Preconditions.checkNotNullFromComponent(getEnrolledOfferIdsUseCase);
      return new OLPHomeViewModel(versionName, userModelPrefs, getUserIdentityUseCase, getPromotionsWithPropertiesUseCase, uiFactory, affordableBenefitsConfigVars, previMobileConfigVars, cashbackRewardsConfigVars, creditMonitoringStatusUseCase, marketplaceRepository, loggerManager, tracker, getEnrolledOfferIdsUseCase);
    }

    public OLPHomeUiFactory oLPHomeUiFactory() {
      // The config vars are a new local OLPHomeConfigVarsImpl rather than anything from
      // libConfigVarsComponent, so each UI factory gets its own instance.
      return new OLPHomeUiFactory(new OLPHomeConfigVarsImpl());
    }

    public OLPHomeViewModelTracker oLPHomeViewModelTracker() {
      // Reads TrackingManager directly from the platform component rather than through
      // getTrackingManagerProvider. Both routes end at the same getter.
      TrackingManager trackingManager = this.platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      return new OLPHomeViewModelTracker(trackingManager, new ProductEnrollmentAnalyticsNameMapper());
    }

    public OnboardingSharedPrefs onboardingSharedPrefs() {
      SharedPrefsRepository sharedPrefsRepository = this.coreMigrationComponent.getSharedPrefsRepository();
      Preconditions.checkNotNullFromComponent(sharedPrefsRepository);
      // Calls the static helper, so no Provider object is needed. The helper adds its own null
      // check on the module's result.
      return OffersListPreviewModule_Companion_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs(sharedPrefsRepository);
    }

    /**
     * Adapts the platform component's getter to the Provider interface without caching, so each
     * get() asks the platform component again. For the activity tracker, the DoubleCheck wrapper
     * is what limits this to one call.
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
