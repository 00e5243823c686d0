/*
 * Assembles the cashback rewards object graph from ten parent components and hands out ViewModel
 * factories, a RUM monitor and fragment field injection. A Builder collects the parents, rejects
 * null arguments and refuses to build while any parent is unset, then constructs
 * CashbackRewardsComponentImpl. Its constructor wires Provider fields in two passes. Small adapter
 * providers forward each request to a parent component, tracker and monitor factories are wrapped
 * in DoubleCheck so one instance is kept per component, and each ViewModel factory is wrapped once
 * and returned through InstanceFactory. After construction the getters only read these prewired
 * fields, and inject sets a single fragment field.
 */
package com.ralvorio.cashbackrewards.di;

import android.content.Context;

import com.ralvorio.cashbackrewards.catalog.CashbackCatalogViewModel;
import com.ralvorio.cashbackrewards.catalog.CashbackCatalogViewModel_Factory;
import com.ralvorio.cashbackrewards.catalog.CashbackCatalogViewModel_Factory_Impl;
import com.ralvorio.cashbackrewards.catalog.analytics.CashbackCatalogTrackerImpl_Factory;
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsFragment;
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsViewModel;
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsViewModel_Factory;
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsViewModel_Factory_Impl;
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTrackerImpl_Factory;
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTrackerImpl_Factory_Impl;
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsViewModel;
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsViewModel_Factory;
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsViewModel_Factory_Impl;
import com.ralvorio.cashbackrewards.earnings.analytics.CashbackEarningsTrackerImpl_Factory;
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor;
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitorImpl_Factory;
import com.ralvorio.cashbackrewards.onboarding.CashbackOnboardingViewModel;
import com.ralvorio.cashbackrewards.onboarding.CashbackOnboardingViewModel_Factory;
import com.ralvorio.cashbackrewards.onboarding.CashbackOnboardingViewModel_Factory_Impl;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepo;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker;
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.ui.di.ArchUiComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds no state and cannot be instantiated; the static builder() is the only way shown to obtain
 * a component.
 */
public final class DaggerCashbackRewardsComponent {
    private DaggerCashbackRewardsComponent() {
    }

    /**
     * Collects the parent components. Each setter stores its argument and returns this for
     * chaining, and a later call for the same parent replaces the earlier value. Nothing is
     * checked across parents until build().
     */
    public static final class Builder {
        /**
         * All ten fields start null, and build() treats a null field as a parent that was never
         * set.
         */
        private ArchUiComponent archUiComponent;
        private CashbackRewardsDataComponent cashbackRewardsDataComponent;
        private CoreComponent coreComponent;
        private CoreMigrationComponent coreMigrationComponent;
        private GraphQlComponent graphQlComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private MarketplaceDataComponent marketplaceDataComponent;
        private PlatformComponent platformComponent;
        private RumComponent rumComponent;
        private SavingsDataComponent savingsDataComponent;

        /**
         * The int argument is ignored. This constructor only delegates to the private no-argument
         * one, so builder() can pass any value.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * Objects.requireNonNull makes a null argument fail here with NullPointerException rather
         * than later in build(). A parent passed as null and a parent never set are therefore
         * reported by different exceptions.
         */
        public Builder archUiComponent(ArchUiComponent archUiComponent) {
            Objects.requireNonNull(archUiComponent);
            this.archUiComponent = archUiComponent;
            return this;
        }

        /**
         * This parent backs seven of the adapters: claims, offers, debit card details, user
         * location, the offers cache use case, the tile expiry tracker and enrollment.
         */
        public Builder cashbackRewardsDataComponent(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
            Objects.requireNonNull(cashbackRewardsDataComponent);
            this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            return this;
        }

        /**
         * Only the Context is read from this parent. It feeds the image loader provider and the
         * catalog and earnings ViewModel factories.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            Objects.requireNonNull(coreComponent);
            this.coreComponent = coreComponent;
            return this;
        }

        /**
         * Supplies the LocationHelper and SharedPrefsRepository, which only the catalog ViewModel
         * factory receives.
         */
        public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
            Objects.requireNonNull(coreMigrationComponent);
            this.coreMigrationComponent = coreMigrationComponent;
            return this;
        }

        public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
            Objects.requireNonNull(graphQlComponent);
            this.graphQlComponent = graphQlComponent;
            return this;
        }

        /**
         * Supplies CashbackRewardsConfigVars to the offer-details and earnings ViewModel
         * factories.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            Objects.requireNonNull(libConfigVarsComponent);
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * Supplies the TrackingManager shared by all three tracker factories and the LoggerManager
         * used by the earnings ViewModel factory.
         */
        public Builder platformComponent(PlatformComponent platformComponent) {
            Objects.requireNonNull(platformComponent);
            this.platformComponent = platformComponent;
            return this;
        }

        /**
         * The only source of the MultipleEntitlementsDataSource, which the earnings ViewModel
         * factory consumes.
         */
        public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
            Objects.requireNonNull(marketplaceDataComponent);
            this.marketplaceDataComponent = marketplaceDataComponent;
            return this;
        }

        /**
         * Supplies the savings user-status data source and the TipJarsRepository, both consumed
         * only by the earnings ViewModel factory.
         */
        public Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
            Objects.requireNonNull(savingsDataComponent);
            this.savingsDataComponent = savingsDataComponent;
            return this;
        }

        /**
         * Supplies the RumTraceManager that sits behind the single memoized RUM monitor.
         */
        public Builder rumComponent(RumComponent rumComponent) {
            Objects.requireNonNull(rumComponent);
            this.rumComponent = rumComponent;
            return this;
        }

        /**
         * Each call builds a fresh, independent component, so two calls yield two separate sets of
         * memoized trackers and monitors. The builder keeps its fields and can be built from
         * again.
         */
        public CashbackRewardsComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // field is still null. The checks run in this fixed order, so if both coreComponent
            // and rumComponent are unset, only CoreComponent is reported.
            Preconditions.checkBuilderRequirement(this.archUiComponent, ArchUiComponent.class);
            Preconditions.checkBuilderRequirement(this.cashbackRewardsDataComponent, CashbackRewardsDataComponent.class);
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.coreMigrationComponent, CoreMigrationComponent.class);
            Preconditions.checkBuilderRequirement(this.graphQlComponent, GraphQlComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.platformComponent, PlatformComponent.class);
            Preconditions.checkBuilderRequirement(this.marketplaceDataComponent, MarketplaceDataComponent.class);
            Preconditions.checkBuilderRequirement(this.savingsDataComponent, SavingsDataComponent.class);
            Preconditions.checkBuilderRequirement(this.rumComponent, RumComponent.class);
            // The argument order must match the CashbackRewardsComponentImpl constructor. Here
            // platform comes before marketplace, unlike the field order above. Every parameter has
            // a distinct type, so a swapped order would not compile.
            return new CashbackRewardsComponentImpl(this.archUiComponent, this.cashbackRewardsDataComponent, this.coreComponent, this.coreMigrationComponent, this.graphQlComponent, this.libConfigVarsComponent, this.platformComponent, this.marketplaceDataComponent, this.savingsDataComponent, this.rumComponent);
        }
    }

    /**
     * Returns a new, empty Builder. The 0 passed in carries no meaning.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    /**
     * Owns the wired Provider graph. Its fields are assigned only inside the two initialize passes
     * during construction, and only read afterwards by the getters.
     */
    public static final class CashbackRewardsComponentImpl implements CashbackRewardsComponent {
        private final CashbackRewardsComponentImpl cashbackRewardsComponentImpl;
        /**
         * The fields follow a naming pattern. The four bind* providers are DoubleCheck-memoized,
         * so each returns one object per component. The get* providers forward each request to a
         * parent component. Every *ViewModelFactoryProvider returns one fixed Factory_Impl.
         */
        Provider bindCashbackEarningsTrackerProvider;
        Provider bindCashbackOfferDetailsTrackerFactoryProvider;
        Provider bindCashbackRewardsRumMonitorProvider;
        Provider bindCashbackTrackerProvider;
        Provider cashbackCatalogTrackerImplProvider;
        Provider cashbackCatalogViewModelFactoryProvider;
        /**
         * The concretely typed fields ending in ViewModelProvider, and the ImplProvider fields,
         * hold the underlying factories that the Factory_Impl wrappers and DoubleCheck providers
         * were built from. The getters never read them directly.
         */
        CashbackCatalogViewModel_Factory cashbackCatalogViewModelProvider;
        Provider cashbackEarningsTrackerImplProvider;
        Provider cashbackEarningsViewModelFactoryProvider;
        CashbackEarningsViewModel_Factory cashbackEarningsViewModelProvider;
        Provider cashbackOfferDetailsTrackerFactoryProvider;
        CashbackOfferDetailsTrackerImpl_Factory cashbackOfferDetailsTrackerImplProvider;
        Provider cashbackOfferDetailsViewModelFactoryProvider;
        CashbackOfferDetailsViewModel_Factory cashbackOfferDetailsViewModelProvider;
        Provider cashbackOnboardingViewModelFactoryProvider;
        CashbackOnboardingViewModel_Factory cashbackOnboardingViewModelProvider;
        Provider cashbackRewardsRumMonitorImplProvider;
        Provider getCashbackClaimsRepositoryProvider;
        Provider getCashbackOffersRepositoryProvider;
        Provider getCashbackRewardsConfigVarsProvider;
        Provider getCashbackRewardsDebitCardDetailsDataSourceProvider;
        Provider getCashbackRewardsEnrollmentRepoProvider;
        Provider getCashbackRewardsUserLocationRepositoryProvider;
        Provider getContextProvider;
        Provider getEnrolledTileExpiryTrackerProvider;
        Provider getLocationHelperProvider;
        Provider getLoggerManagerProvider;
        Provider getMultipleEntitlementsDataSourceProvider;
        Provider getRumTraceManagerProvider;
        Provider getSaveCashbackOffersCacheUseCaseProvider;
        Provider getSavingsUserStatusDatasourceProvider;
        Provider getSharedPrefsRepositoryProvider;
        Provider getTipJarsRepositoryProvider;
        Provider getTrackingManagerProvider;
        Provider provideCoilImageLoaderProvider;

        /**
         * This constructor does no null checks of its own. A direct caller that passes a null
         * parent gets no error here; instead, the first get() that reaches that parent throws
         * NullPointerException.
         */
        public CashbackRewardsComponentImpl(ArchUiComponent archUiComponent, CashbackRewardsDataComponent cashbackRewardsDataComponent, CoreComponent coreComponent, CoreMigrationComponent coreMigrationComponent, GraphQlComponent graphQlComponent, LibConfigVarsComponent libConfigVarsComponent, PlatformComponent platformComponent, MarketplaceDataComponent marketplaceDataComponent, SavingsDataComponent savingsDataComponent, RumComponent rumComponent) {
            this.cashbackRewardsComponentImpl = this;
            // initialize must run before initialize2. The second pass reads providers stored by
            // the first: claims, debit card details, offers, context, tracking manager, config
            // vars, the RUM monitor and the offer-details tracker factory. Reversing the calls
            // would hand null providers to the offer-details and earnings ViewModel factories.
            initialize(archUiComponent, cashbackRewardsDataComponent, coreComponent, coreMigrationComponent, graphQlComponent, libConfigVarsComponent, platformComponent, marketplaceDataComponent, savingsDataComponent, rumComponent);
            initialize2(archUiComponent, cashbackRewardsDataComponent, coreComponent, coreMigrationComponent, graphQlComponent, libConfigVarsComponent, platformComponent, marketplaceDataComponent, savingsDataComponent, rumComponent);
        }

        /**
         * Asks the data component for the claims repository on every get() without caching.
         * Whether callers share one repository depends entirely on the parent.
         */
        public static final class GetCashbackClaimsRepositoryProvider implements Provider {
            private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

            public GetCashbackClaimsRepositoryProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
                this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            }

            @Override
            public CashbackClaimsRepository get() {
                CashbackClaimsRepository cashbackClaimsRepository = this.cashbackRewardsDataComponent.getCashbackClaimsRepository();
                // checkNotNullFromComponent throws NullPointerException when the parent returns
                // null, so consumers never receive null from this adapter.
                Preconditions.checkNotNullFromComponent(cashbackClaimsRepository);
                return cashbackClaimsRepository;
            }
        }

        /**
         * A single instance of this Context adapter is shared by three consumers: the image loader
         * provider and the catalog and earnings ViewModel factories.
         */
        public static final class GetContextProvider implements Provider {
            private final CoreComponent coreComponent;

            public GetContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                Context context = this.coreComponent.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }

        /**
         * Debit card details adapter, shared by the catalog and offer-details ViewModel factories.
         * It forwards every request to the data component.
         */
        public static final class GetCashbackRewardsDebitCardDetailsDataSourceProvider implements Provider {
            private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

            public GetCashbackRewardsDebitCardDetailsDataSourceProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
                this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            }

            @Override
            public CashbackRewardsDebitCardDetailsDataSource get() {
                CashbackRewardsDebitCardDetailsDataSource cashbackRewardsDebitCardDetailsDataSource = this.cashbackRewardsDataComponent.getCashbackRewardsDebitCardDetailsDataSource();
                Preconditions.checkNotNullFromComponent(cashbackRewardsDebitCardDetailsDataSource);
                return cashbackRewardsDebitCardDetailsDataSource;
            }
        }

        /**
         * LocationHelper adapter over the migration component. Only the catalog ViewModel factory
         * uses it.
         */
        public static final class GetLocationHelperProvider implements Provider {
            private final CoreMigrationComponent coreMigrationComponent;

            public GetLocationHelperProvider(CoreMigrationComponent coreMigrationComponent) {
                this.coreMigrationComponent = coreMigrationComponent;
            }

            @Override
            public LocationHelper get() {
                LocationHelper locationHelper = this.coreMigrationComponent.getLocationHelper();
                Preconditions.checkNotNullFromComponent(locationHelper);
                return locationHelper;
            }
        }

        /**
         * Offers repository adapter, used by both the catalog and earnings ViewModel factories.
         */
        public static final class GetCashbackOffersRepositoryProvider implements Provider {
            private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

            public GetCashbackOffersRepositoryProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
                this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            }

            @Override
            public CashbackOffersRepository get() {
                CashbackOffersRepository cashbackOffersRepository = this.cashbackRewardsDataComponent.getCashbackOffersRepository();
                Preconditions.checkNotNullFromComponent(cashbackOffersRepository);
                return cashbackOffersRepository;
            }
        }

        /**
         * RumTraceManager adapter. Only the RUM monitor factory receives it.
         */
        public static final class GetRumTraceManagerProvider implements Provider {
            private final RumComponent rumComponent;

            public GetRumTraceManagerProvider(RumComponent rumComponent) {
                this.rumComponent = rumComponent;
            }

            @Override
            public RumTraceManager get() {
                RumTraceManager rumTraceManager = this.rumComponent.getRumTraceManager();
                Preconditions.checkNotNullFromComponent(rumTraceManager);
                return rumTraceManager;
            }
        }

        /**
         * TrackingManager adapter handed to the catalog, offer-details and earnings tracker
         * factories.
         */
        public static final class GetTrackingManagerProvider implements Provider {
            private final PlatformComponent platformComponent;

            public GetTrackingManagerProvider(PlatformComponent platformComponent) {
                this.platformComponent = platformComponent;
            }

            @Override
            public TrackingManager get() {
                TrackingManager trackingManager = this.platformComponent.getTrackingManager();
                Preconditions.checkNotNullFromComponent(trackingManager);
                return trackingManager;
            }
        }

        /**
         * User location repository adapter, used only by the catalog ViewModel factory.
         */
        public static final class GetCashbackRewardsUserLocationRepositoryProvider implements Provider {
            private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

            public GetCashbackRewardsUserLocationRepositoryProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
                this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            }

            @Override
            public CashbackRewardsUserLocationRepository get() {
                CashbackRewardsUserLocationRepository cashbackRewardsUserLocationRepository = this.cashbackRewardsDataComponent.getCashbackRewardsUserLocationRepository();
                Preconditions.checkNotNullFromComponent(cashbackRewardsUserLocationRepository);
                return cashbackRewardsUserLocationRepository;
            }
        }

        /**
         * Adapter for the offers cache use case, used only by the catalog ViewModel factory.
         */
        public static final class GetSaveCashbackOffersCacheUseCaseProvider implements Provider {
            private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

            public GetSaveCashbackOffersCacheUseCaseProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
                this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            }

            @Override
            public SaveCashbackOffersCacheUseCase get() {
                SaveCashbackOffersCacheUseCase saveCashbackOffersCacheUseCase = this.cashbackRewardsDataComponent.getSaveCashbackOffersCacheUseCase();
                Preconditions.checkNotNullFromComponent(saveCashbackOffersCacheUseCase);
                return saveCashbackOffersCacheUseCase;
            }
        }

        /**
         * SharedPrefsRepository adapter over the migration component, used only by the catalog
         * ViewModel factory.
         */
        public static final class GetSharedPrefsRepositoryProvider implements Provider {
            private final CoreMigrationComponent coreMigrationComponent;

            public GetSharedPrefsRepositoryProvider(CoreMigrationComponent coreMigrationComponent) {
                this.coreMigrationComponent = coreMigrationComponent;
            }

            @Override
            public SharedPrefsRepository get() {
                SharedPrefsRepository sharedPrefsRepository = this.coreMigrationComponent.getSharedPrefsRepository();
                Preconditions.checkNotNullFromComponent(sharedPrefsRepository);
                return sharedPrefsRepository;
            }
        }

        /**
         * Tile expiry tracker adapter. Unlike the analytics trackers wired below, it is not
         * wrapped in DoubleCheck here, so instance sharing is left to the data component.
         */
        public static final class GetEnrolledTileExpiryTrackerProvider implements Provider {
            private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

            public GetEnrolledTileExpiryTrackerProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
                this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            }

            @Override
            public EnrolledTileExpiryTracker get() {
                EnrolledTileExpiryTracker enrolledTileExpiryTracker = this.cashbackRewardsDataComponent.getEnrolledTileExpiryTracker();
                Preconditions.checkNotNullFromComponent(enrolledTileExpiryTracker);
                return enrolledTileExpiryTracker;
            }
        }

        /**
         * Enrollment repository adapter, the single dependency of the onboarding ViewModel
         * factory.
         */
        public static final class GetCashbackRewardsEnrollmentRepoProvider implements Provider {
            private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

            public GetCashbackRewardsEnrollmentRepoProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
                this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
            }

            @Override
            public CashbackRewardsEnrollmentRepo get() {
                CashbackRewardsEnrollmentRepo cashbackRewardsEnrollmentRepo = this.cashbackRewardsDataComponent.getCashbackRewardsEnrollmentRepo();
                Preconditions.checkNotNullFromComponent(cashbackRewardsEnrollmentRepo);
                return cashbackRewardsEnrollmentRepo;
            }
        }

        /**
         * Config vars adapter shared by the offer-details and earnings ViewModel factories.
         */
        public static final class GetCashbackRewardsConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashbackRewardsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashbackRewardsConfigVars get() {
                CashbackRewardsConfigVars cashbackRewardsConfigVars = this.libConfigVarsComponent.getCashbackRewardsConfigVars();
                Preconditions.checkNotNullFromComponent(cashbackRewardsConfigVars);
                return cashbackRewardsConfigVars;
            }
        }

        /**
         * Entitlements data source adapter over the marketplace component, consumed only by the
         * earnings ViewModel factory.
         */
        public static final class GetMultipleEntitlementsDataSourceProvider implements Provider {
            private final MarketplaceDataComponent marketplaceDataComponent;

            public GetMultipleEntitlementsDataSourceProvider(MarketplaceDataComponent marketplaceDataComponent) {
                this.marketplaceDataComponent = marketplaceDataComponent;
            }

            @Override
            public MultipleEntitlementsDataSource get() {
                MultipleEntitlementsDataSource multipleEntitlementsDataSource = this.marketplaceDataComponent.getMultipleEntitlementsDataSource();
                Preconditions.checkNotNullFromComponent(multipleEntitlementsDataSource);
                return multipleEntitlementsDataSource;
            }
        }

        /**
         * Adapter for the savings user-status data source, consumed only by the earnings ViewModel
         * factory.
         */
        public static final class GetSavingsUserStatusDatasourceProvider implements Provider {
            private final SavingsDataComponent savingsDataComponent;

            public GetSavingsUserStatusDatasourceProvider(SavingsDataComponent savingsDataComponent) {
                this.savingsDataComponent = savingsDataComponent;
            }

            @Override
            public SavingsUserStatusCachedDatasource get() {
                SavingsUserStatusCachedDatasource savingsUserStatusDatasource = this.savingsDataComponent.getSavingsUserStatusDatasource();
                Preconditions.checkNotNullFromComponent(savingsUserStatusDatasource);
                return savingsUserStatusDatasource;
            }
        }

        /**
         * Tip jars repository adapter, consumed only by the earnings ViewModel factory.
         */
        public static final class GetTipJarsRepositoryProvider implements Provider {
            private final SavingsDataComponent savingsDataComponent;

            public GetTipJarsRepositoryProvider(SavingsDataComponent savingsDataComponent) {
                this.savingsDataComponent = savingsDataComponent;
            }

            @Override
            public TipJarsRepository get() {
                TipJarsRepository tipJarsRepository = this.savingsDataComponent.getTipJarsRepository();
                Preconditions.checkNotNullFromComponent(tipJarsRepository);
                return tipJarsRepository;
            }
        }

        /**
         * LoggerManager adapter over the platform component, consumed only by the earnings
         * ViewModel factory.
         */
        public static final class GetLoggerManagerProvider implements Provider {
            private final PlatformComponent platformComponent;

            public GetLoggerManagerProvider(PlatformComponent platformComponent) {
                this.platformComponent = platformComponent;
            }

            @Override
            public LoggerManager get() {
                LoggerManager loggerManager = this.platformComponent.getLoggerManager();
                Preconditions.checkNotNullFromComponent(loggerManager);
                return loggerManager;
            }
        }

        /**
         * First wiring pass. It creates most parent adapters, the memoized RUM monitor and catalog
         * tracker, and the catalog, onboarding and offer-details tracker factories. Statements are
         * ordered so each provider exists before it is passed to a consumer; moving a constructor
         * call above the assignment it reads would pass null.
         */
        private void initialize(ArchUiComponent archUiComponent, CashbackRewardsDataComponent cashbackRewardsDataComponent, CoreComponent coreComponent, CoreMigrationComponent coreMigrationComponent, GraphQlComponent graphQlComponent, LibConfigVarsComponent libConfigVarsComponent, PlatformComponent platformComponent, MarketplaceDataComponent marketplaceDataComponent, SavingsDataComponent savingsDataComponent, RumComponent rumComponent) {
            // Created before the image loader provider, which is built from this field two lines
            // below.
            this.getContextProvider = new GetContextProvider(coreComponent);
            this.getCashbackClaimsRepositoryProvider = new GetCashbackClaimsRepositoryProvider(cashbackRewardsDataComponent);
            // Not wrapped in DoubleCheck, so this component adds no caching of its own to the
            // loader. Any sharing is decided by the module factory.
            this.provideCoilImageLoaderProvider = CashbackRewardsModule_ProvideCoilImageLoaderFactory.create(this.getContextProvider);
            this.getCashbackRewardsDebitCardDetailsDataSourceProvider = new GetCashbackRewardsDebitCardDetailsDataSourceProvider(cashbackRewardsDataComponent);
            this.getCashbackOffersRepositoryProvider = new GetCashbackOffersRepositoryProvider(cashbackRewardsDataComponent);
            this.getLocationHelperProvider = new GetLocationHelperProvider(coreMigrationComponent);
            GetRumTraceManagerProvider getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponent);
            this.getRumTraceManagerProvider = getRumTraceManagerProvider;
            // The raw factory is kept in its own field, while consumers receive the DoubleCheck
            // wrapper on the next assignment.
            CashbackRewardsRumMonitorImpl_Factory rumMonitorImplFactory = new CashbackRewardsRumMonitorImpl_Factory(getRumTraceManagerProvider);
            this.cashbackRewardsRumMonitorImplProvider = rumMonitorImplFactory;
            // DoubleCheck memoizes with locking. The first get() builds the monitor through the
            // factory, and every later get() returns that same object, even when threads race on
            // the first call. Worked trace: the catalog ViewModel's first request creates the
            // monitor, and a later getCashbackRewardsRumMonitor() call returns that identical
            // instance.
            this.bindCashbackRewardsRumMonitorProvider = DoubleCheck.provider(rumMonitorImplFactory);
            GetTrackingManagerProvider getTrackingManagerProvider = new GetTrackingManagerProvider(platformComponent);
            this.getTrackingManagerProvider = getTrackingManagerProvider;
            CashbackCatalogTrackerImpl_Factory catalogTrackerImplFactory = new CashbackCatalogTrackerImpl_Factory(getTrackingManagerProvider);
            this.cashbackCatalogTrackerImplProvider = catalogTrackerImplFactory;
            // Applies the same memoization to the catalog tracker. Only the catalog ViewModel
            // factory receives it.
            this.bindCashbackTrackerProvider = DoubleCheck.provider(catalogTrackerImplFactory);
            this.getCashbackRewardsUserLocationRepositoryProvider = new GetCashbackRewardsUserLocationRepositoryProvider(cashbackRewardsDataComponent);
            this.getSaveCashbackOffersCacheUseCaseProvider = new GetSaveCashbackOffersCacheUseCaseProvider(cashbackRewardsDataComponent);
            this.getSharedPrefsRepositoryProvider = new GetSharedPrefsRepositoryProvider(coreMigrationComponent);
            this.getEnrolledTileExpiryTrackerProvider = new GetEnrolledTileExpiryTrackerProvider(cashbackRewardsDataComponent);
            // Thirteen providers in the factory's constructor order. The location provider comes
            // straight from the module factory and is not stored in a field. The monitor and
            // tracker are passed as their memoized wrappers, not as the raw factories.
            CashbackCatalogViewModel_Factory catalogViewModelFactory = new CashbackCatalogViewModel_Factory(this.getContextProvider, this.getCashbackClaimsRepositoryProvider, this.provideCoilImageLoaderProvider, this.getCashbackRewardsDebitCardDetailsDataSourceProvider, this.getCashbackOffersRepositoryProvider, CashbackRewardsModule_ProvideLocationProviderFactory.create(), this.getLocationHelperProvider, this.bindCashbackRewardsRumMonitorProvider, this.bindCashbackTrackerProvider, this.getCashbackRewardsUserLocationRepositoryProvider, this.getSaveCashbackOffersCacheUseCaseProvider, this.getSharedPrefsRepositoryProvider, this.getEnrolledTileExpiryTrackerProvider);
            this.cashbackCatalogViewModelProvider = catalogViewModelFactory;
            // InstanceFactory returns this one Factory_Impl on every get(), so repeated
            // getCashbackCatalogViewModelFactory() calls yield the same object wrapping the
            // factory stored above.
            this.cashbackCatalogViewModelFactoryProvider = InstanceFactory.create(new CashbackCatalogViewModel_Factory_Impl(catalogViewModelFactory));
            GetCashbackRewardsEnrollmentRepoProvider getCashbackRewardsEnrollmentRepoProvider = new GetCashbackRewardsEnrollmentRepoProvider(cashbackRewardsDataComponent);
            this.getCashbackRewardsEnrollmentRepoProvider = getCashbackRewardsEnrollmentRepoProvider;
            // Onboarding needs only the enrollment repository.
            CashbackOnboardingViewModel_Factory onboardingViewModelFactory = new CashbackOnboardingViewModel_Factory(getCashbackRewardsEnrollmentRepoProvider);
            this.cashbackOnboardingViewModelProvider = onboardingViewModelFactory;
            this.cashbackOnboardingViewModelFactoryProvider = InstanceFactory.create(new CashbackOnboardingViewModel_Factory_Impl(onboardingViewModelFactory));
            // The offer-details tracker factory also draws on the shared TrackingManager adapter.
            CashbackOfferDetailsTrackerImpl_Factory offerDetailsTrackerImplFactory = new CashbackOfferDetailsTrackerImpl_Factory(this.getTrackingManagerProvider);
            this.cashbackOfferDetailsTrackerImplProvider = offerDetailsTrackerImplFactory;
            Provider offerDetailsTrackerFactoryProvider = InstanceFactory.create(new CashbackOfferDetailsTrackerImpl_Factory_Impl(offerDetailsTrackerImplFactory));
            this.cashbackOfferDetailsTrackerFactoryProvider = offerDetailsTrackerFactoryProvider;
            // The DoubleCheck wrapper sits over an InstanceFactory that already returns one fixed
            // Factory_Impl, so both yield the same object. The offer-details ViewModel factory in
            // initialize2 receives this wrapper.
            this.bindCashbackOfferDetailsTrackerFactoryProvider = DoubleCheck.provider(offerDetailsTrackerFactoryProvider);
            // Last assignment of the first pass. The offer-details and earnings factories in
            // initialize2 read this field.
            this.getCashbackRewardsConfigVarsProvider = new GetCashbackRewardsConfigVarsProvider(libConfigVarsComponent);
        }

        /**
         * Second wiring pass. It builds the offer-details and earnings ViewModel factories, the
         * remaining parent adapters and the memoized earnings tracker. It relies on fields filled
         * by initialize.
         */
        private void initialize2(ArchUiComponent archUiComponent, CashbackRewardsDataComponent cashbackRewardsDataComponent, CoreComponent coreComponent, CoreMigrationComponent coreMigrationComponent, GraphQlComponent graphQlComponent, LibConfigVarsComponent libConfigVarsComponent, PlatformComponent platformComponent, MarketplaceDataComponent marketplaceDataComponent, SavingsDataComponent savingsDataComponent, RumComponent rumComponent) {
            // Six providers: the memoized tracker factory, debit card details, claims, a location
            // provider created fresh from the module, config vars and the shared RUM monitor.
            CashbackOfferDetailsViewModel_Factory offerDetailsViewModelFactory = new CashbackOfferDetailsViewModel_Factory(this.bindCashbackOfferDetailsTrackerFactoryProvider, this.getCashbackRewardsDebitCardDetailsDataSourceProvider, this.getCashbackClaimsRepositoryProvider, CashbackRewardsModule_ProvideLocationProviderFactory.create(), this.getCashbackRewardsConfigVarsProvider, this.bindCashbackRewardsRumMonitorProvider);
            this.cashbackOfferDetailsViewModelProvider = offerDetailsViewModelFactory;
            // The fixed instance returned by getCashbackOfferDetailsViewModelFactory().
            this.cashbackOfferDetailsViewModelFactoryProvider = InstanceFactory.create(new CashbackOfferDetailsViewModel_Factory_Impl(offerDetailsViewModelFactory));
            this.getMultipleEntitlementsDataSourceProvider = new GetMultipleEntitlementsDataSourceProvider(marketplaceDataComponent);
            this.getSavingsUserStatusDatasourceProvider = new GetSavingsUserStatusDatasourceProvider(savingsDataComponent);
            this.getTipJarsRepositoryProvider = new GetTipJarsRepositoryProvider(savingsDataComponent);
            this.getLoggerManagerProvider = new GetLoggerManagerProvider(platformComponent);
            // Reuses the TrackingManager adapter from the first pass.
            CashbackEarningsTrackerImpl_Factory earningsTrackerImplFactory = new CashbackEarningsTrackerImpl_Factory(this.getTrackingManagerProvider);
            this.cashbackEarningsTrackerImplProvider = earningsTrackerImplFactory;
            // The memoized earnings tracker: the first get() builds it, and every later get()
            // through this provider returns the same tracker.
            this.bindCashbackEarningsTrackerProvider = DoubleCheck.provider(earningsTrackerImplFactory);
            // Local aliases of fields set earlier in this method or in initialize, listed in the
            // order of the earnings factory constructor. The final Context argument is read
            // directly from its field instead.
            Provider claimsRepositoryProvider = this.getCashbackClaimsRepositoryProvider;
            Provider configVarsProvider = this.getCashbackRewardsConfigVarsProvider;
            Provider entitlementsDataSourceProvider = this.getMultipleEntitlementsDataSourceProvider;
            Provider offersRepositoryProvider = this.getCashbackOffersRepositoryProvider;
            Provider savingsUserStatusProvider = this.getSavingsUserStatusDatasourceProvider;
            Provider tipJarsRepositoryProvider = this.getTipJarsRepositoryProvider;
            Provider loggerManagerProvider = this.getLoggerManagerProvider;
            Provider rumMonitorProvider = this.bindCashbackRewardsRumMonitorProvider;
            Provider earningsTrackerProvider = this.bindCashbackEarningsTrackerProvider;
            // Ten providers in total. Five come from initialize (claims, config vars, offers, RUM
            // monitor, context) and five were created earlier in this method (entitlements,
            // savings status, tip jars, logger, earnings tracker).
            CashbackEarningsViewModel_Factory earningsViewModelFactory = new CashbackEarningsViewModel_Factory(claimsRepositoryProvider, configVarsProvider, entitlementsDataSourceProvider, offersRepositoryProvider, savingsUserStatusProvider, tipJarsRepositoryProvider, loggerManagerProvider, rumMonitorProvider, earningsTrackerProvider, this.getContextProvider);
            this.cashbackEarningsViewModelProvider = earningsViewModelFactory;
            // The fixed instance returned by getCashbackEarningsViewModelFactory().
            this.cashbackEarningsViewModelFactoryProvider = InstanceFactory.create(new CashbackEarningsViewModel_Factory_Impl(earningsViewModelFactory));
        }

        /**
         * Writes only the navigator field and returns the same fragment. The value is requested
         * from the module on each call, and the component keeps no copy of it. A null fragment
         * throws NullPointerException at the field write.
         */
        private CashbackOfferDetailsFragment injectCashbackOfferDetailsFragment(CashbackOfferDetailsFragment cashbackOfferDetailsFragment) {
            cashbackOfferDetailsFragment.navigator = CashbackRewardsModule_NavigatorFactory.navigator();
            return cashbackOfferDetailsFragment;
        }

        @Override // com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
        public CashbackCatalogViewModel.Factory getCashbackCatalogViewModelFactory() {
            // The provider is raw, so its result is cast. The object is the same Factory_Impl on
            // every call.
            return (CashbackCatalogViewModel.Factory) this.cashbackCatalogViewModelFactoryProvider.get();
        }

        @Override // com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
        public CashbackOnboardingViewModel.Factory getCashbackOnboardingViewModelFactory() {
            // Returns the fixed onboarding Factory_Impl built in initialize.
            return (CashbackOnboardingViewModel.Factory) this.cashbackOnboardingViewModelFactoryProvider.get();
        }

        @Override // com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
        public CashbackEarningsViewModel.Factory getCashbackEarningsViewModelFactory() {
            // Returns the fixed earnings Factory_Impl built at the end of initialize2.
            return (CashbackEarningsViewModel.Factory) this.cashbackEarningsViewModelFactoryProvider.get();
        }

        @Override // com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
        public CashbackRewardsRumMonitor getCashbackRewardsRumMonitor() {
            // Returns the memoized monitor, the same object the catalog, offer-details and
            // earnings factories obtain through this provider.
            return (CashbackRewardsRumMonitor) this.bindCashbackRewardsRumMonitorProvider.get();
        }

        @Override // com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
        public void inject(CashbackOfferDetailsFragment cashbackOfferDetailsFragment) {
            // Overwrites any navigator already set on the fragment. Calling it twice simply
            // assigns again.
            injectCashbackOfferDetailsFragment(cashbackOfferDetailsFragment);
        }

        @Override // com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
        public CashbackOfferDetailsViewModel.Factory getCashbackOfferDetailsViewModelFactory() {
            // Returns the fixed offer-details Factory_Impl, built around the factory that holds
            // the memoized tracker factory and RUM monitor.
            return (CashbackOfferDetailsViewModel.Factory) this.cashbackOfferDetailsViewModelFactoryProvider.get();
        }
    }
}
