package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase_Factory;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.maxes.di.MaxesDataComponent;
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurveySharedPrefs_Factory;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyToastTracker_Factory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.data.AppRatingConfigVars_Factory;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds only the nested implementation; all wiring lives in HomeComponentImpl.
 */
public final class DaggerHomeComponent {
    /**
     * Every provider field below stays null until initialize runs, so none may be read before
     * that.
     */
    public static final class HomeComponentImpl implements HomeComponent {
        /**
         * Fields are package-private and non-final because initialize assigns them after
         * construction rather than in a constructor.
         */
        Provider getAppRatingManagerProvider;

        Provider feedbackSurveySharedPrefsProvider;

        Provider getClockProvider;

        Provider getLoggerManagerProvider;

        Provider npsFeedbackSurveyToastTrackerProvider;

        Provider providesNpsFeedbackSurveyAlertToastManagerProvider;

        Provider provideAppRatingCardProvider;

        Provider getHomeRepositoryProvider;

        Provider getProductRepositoryProvider;

        Provider getBashHeroCardEntryPointConfigVarsProvider;

        Provider isBashHeroTileEnabledUseCaseProvider;

        Provider provideBankCardProvider;

        Provider isActiveRalvoRioPayrollUseCaseProvider;

        Provider getMultiProductConfigVarsProvider;

        Provider getManualRestoreConfigProvider;

        Provider provideUpcomingRepaymentCardProvider;

        Provider getRecentActivityDataSourceProvider;

        Provider getRalvorioAccountApiDataSourceProvider;

        Provider getCashOutLinkConfigVarsProvider;

        Provider provideRecentTransactionsCardProvider;

        Provider provideBashPromoUseCaseProvider;

        Provider getBashConfigProvider;

        Provider getBalanceShieldCachedDataSourceProvider;

        Provider provideGetLegacyBashEnrollmentStatusUseCaseProvider;

        Provider provideIsBlockedByProductUseCaseProvider;

        // Wires up the providers for the home cards and their dependencies.
        private void initialize(CoreComponent coreComponent, HomeDataComponent homeDataComponent,
                DomainHomeComponent domainHomeComponent, OnboardingDataComponent onboardingDataComponent,
                CardDataComponent cardDataComponent, CashoutDataComponent cashoutDataComponent,
                BashDataComponent bashDataComponent, AccountActivityDataComponent accountActivityDataComponent,
                SettingsDataComponent settingsDataComponent,
                LightningSpeedPublicComponent lightningSpeedPublicComponent,
                AuthenticationDataComponent authenticationDataComponent,
                CreditMonitoringDataComponent creditMonitoringDataComponent,
                CarInsuranceDataComponent carInsuranceDataComponent, SavingsDataComponent savingsDataComponent,
                LibProductComponent libProductComponent, LightningSpeedDataComponent lightningSpeedDataComponent,
                AppDataComponent appDataComponent, LibConfigVarsComponent libConfigVarsComponent,
                CashOutComponent cashOutComponent, ProductDataComponent productDataComponent,
                EarlyPayDataComponent earlyPayDataComponent,
                NotificationPreferenceDataComponent notificationPreferenceDataComponent,
                MarketplaceDataComponent marketplaceDataComponent, ReferralsDataComponent referralsDataComponent,
                LibReferralsComponent libReferralsComponent, MaxesDataComponent maxesDataComponent,
                DeepLinkComponent deepLinkComponent, LibSensorComponent libSensorComponent,
                AppRatingComponent appRatingComponent, PrivonorDataComponent privonorDataComponent,
                RumComponent rumComponent, CashbackRewardsDataComponent cashbackRewardsDataComponent,
                NotificationCenterComponent notificationCenterComponent, PromotionComponent promotionComponent,
                RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
                AffordableBenefitsDataComponent affordableBenefitsDataComponent,
                SavingsV2DataComponent savingsV2DataComponent, SavingsV2Component savingsV2Component,
                PlatformComponent platformComponent, LibExperimentationServiceComponent libExperimentationServiceComponent) {
            // Assignment order matters. Each factory captures the field values it is given at this
            // moment, so a field passed before its own assignment would hand over null and fail
            // only when that card is first requested.
            this.getAppRatingManagerProvider = new GetAppRatingManagerProvider(appRatingComponent);
            this.feedbackSurveySharedPrefsProvider = new FeedbackSurveySharedPrefs_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
            // The clock comes from the cash-out component, so these toasts use whatever clock that
            // component supplies.
            this.getClockProvider = new GetClockProviderProvider(cashOutComponent);
            this.getLoggerManagerProvider = new GetLoggerManagerProvider(platformComponent);
            // Relies on the logger provider assigned just above; swapping these two lines would
            // pass null.
            this.npsFeedbackSurveyToastTrackerProvider = new NpsFeedbackSurveyToastTracker_Factory(getLoggerManagerProvider);
            // Built from three providers that must all be assigned first. Unlike the card
            // providers, it is not wrapped in a.c.
            this.providesNpsFeedbackSurveyAlertToastManagerProvider = HomeModule_ProvidesNpsFeedbackSurveyAlertToastManagerFactory.create(feedbackSurveySharedPrefsProvider, getClockProvider, npsFeedbackSurveyToastTrackerProvider);
            // The NPS toast manager feeds the app-rating card, so it must be assigned before this
            // line.
            this.provideAppRatingCardProvider = DoubleCheck.provider(HomeModule_ProvideAppRatingCardProviderFactory.create(getAppRatingManagerProvider, providesNpsFeedbackSurveyAlertToastManagerProvider, AppRatingConfigVars_Factory.create()));
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
            this.getBashHeroCardEntryPointConfigVarsProvider = new GetBashHeroCardEntryPointConfigVarsProvider(libConfigVarsComponent);
            // The use case and the bank card factory below receive the same config-vars provider
            // instance, so both read BashHeroCardEntryPointConfigVars from libConfigVarsComponent.
            this.isBashHeroTileEnabledUseCaseProvider = new IsBashHeroTileEnabledUseCase_Factory(getBashHeroCardEntryPointConfigVarsProvider);
            // Needs the home repository, product repository, config-vars and tile-enabled
            // providers already set. The mapper, level-up model and onboarding prefs factories are
            // created inline here.
            this.provideBankCardProvider = DoubleCheck.provider(HomeModule_ProvideBankCardProviderFactory.create(HomeModule_ProvideBankCardMapperFactory.create(), getHomeRepositoryProvider, HomeModule_ProvideLevelUpDataModelFactory.create(), getProductRepositoryProvider, getBashHeroCardEntryPointConfigVarsProvider, isBashHeroTileEnabledUseCaseProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create()));
            this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent);
            // Shared by the upcoming-repayment card, recent-transactions card and
            // blocked-by-product use case, so it must come before all three.
            this.getMultiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponent);
            this.getManualRestoreConfigProvider = new GetManualRestoreConfigProvider(libConfigVarsComponent);
            // The level-up data model factory is created again here rather than shared through a
            // field with the bank card.
            this.provideUpcomingRepaymentCardProvider = DoubleCheck.provider(HomeModule_ProvideUpcomingRepaymentCardProviderFactory.create(HomeModule_ProvideLevelUpDataModelFactory.create(), getHomeRepositoryProvider, getProductRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, getMultiProductConfigVarsProvider, getManualRestoreConfigProvider));
            this.getRecentActivityDataSourceProvider = new GetRecentActivityDataSourceProvider(accountActivityDataComponent);
            this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponent);
            // Also reused by the bash promo use case further down.
            this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponent);
            this.provideRecentTransactionsCardProvider = DoubleCheck.provider(HomeModule_ProvideRecentTransactionsCardProviderFactory.create(getRecentActivityDataSourceProvider, getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getCashOutLinkConfigVarsProvider));
            // Assigned before the promo factory reads it, even though its field is declared after
            // the promo field. Only assignment order counts, not declaration order.
            this.getBashConfigProvider = new GetBashConfigProvider(libConfigVarsComponent);
            this.provideBashPromoUseCaseProvider = HomeModule_ProvideBashPromoUseCaseFactory.create(getBashConfigProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider);
            this.getBalanceShieldCachedDataSourceProvider = new GetBalanceShieldCachedDataSourceProvider(bashDataComponent);
            // Depends only on the balance-shield cached data source from bashDataComponent.
            this.provideGetLegacyBashEnrollmentStatusUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetLegacyBashEnrollmentStatusUseCaseFactory.create(getBalanceShieldCachedDataSourceProvider));
            // Reads two fields set earlier, so it can stay last.
            this.provideIsBlockedByProductUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideIsBlockedByProductUseCaseFactory.create(getMultiProductConfigVarsProvider, getProductRepositoryProvider));
        }

        /**
         * Static nested class, so it keeps no reference to HomeComponentImpl, only to the
         * component it wraps.
         */
        public static final class GetAppRatingManagerProvider implements Provider {
            private final AppRatingComponent appRatingComponent;

            /**
             * The component is not checked here. A null one surfaces as a NullPointerException on
             * the first get(), not at wiring time.
             */
            public GetAppRatingManagerProvider(AppRatingComponent appRatingComponent) {
                this.appRatingComponent = appRatingComponent;
            }

            @Override
            public AppRatingManager get() {
                // Asks the component on every call. This class keeps no copy of the result.
                AppRatingManager appRatingManager = appRatingComponent.getAppRatingManager();
                Preconditions.checkNotNullFromComponent(appRatingManager);
                return appRatingManager;
            }
        }

        public static final class GetClockProviderProvider implements Provider {
            private final CashOutComponent cashOutComponent;

            public GetClockProviderProvider(CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public ClockProvider get() {
                // Each call goes back to cashOutComponent, so swapping that component changes the
                // clock every dependent sees.
                ClockProvider clockProvider = cashOutComponent.getClockProvider();
                Preconditions.checkNotNullFromComponent(clockProvider);
                return clockProvider;
            }
        }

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

        public static final class GetHomeRepositoryProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public HomeRepository get() {
                // Fetched fresh from homeDataComponent on each get(). The same wrapper instance is
                // shared by the bank card, repayment card and transactions card.
                HomeRepository repository = homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(repository);
                return repository;
            }
        }

        public static final class GetProductRepositoryProvider implements Provider {
            private final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
                this.productDataComponent = productDataComponent;
            }

            @Override
            public ProductRepository get() {
                // Shared by four factories, so every one of them reaches productDataComponent
                // through this single wrapper.
                ProductRepository productRepository = productDataComponent.getProductRepository();
                Preconditions.checkNotNullFromComponent(productRepository);
                return productRepository;
            }
        }

        public static final class GetBashHeroCardEntryPointConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetBashHeroCardEntryPointConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public BashHeroCardEntryPointConfigVars get() {
                BashHeroCardEntryPointConfigVars bashHeroCardEntryPointConfigVars = libConfigVarsComponent.getBashHeroCardEntryPointConfigVars();
                Preconditions.checkNotNullFromComponent(bashHeroCardEntryPointConfigVars);
                return bashHeroCardEntryPointConfigVars;
            }
        }

        public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
            private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

            public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
                this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            }

            @Override
            public IsActiveRalvoRioPayrollUseCase get() {
                // The component method has no "get" prefix, unlike the others here.
                IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
                Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
                return activeRalvoRioPayrollUseCase;
            }
        }
    }
}
