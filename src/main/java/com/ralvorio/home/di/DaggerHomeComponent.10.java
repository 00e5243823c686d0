package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars;
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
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
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.maxes.di.MaxesDataComponent;
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase_Factory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holder for the generated HomeComponentImpl. Its nested provider classes take a parent component
 * in their constructor and read from it on each get().
 */
public final class DaggerHomeComponent {
    /**
     * The d fields hold the providers this component hands out. initialize6 assigns some of them
     * and reads others that it never assigns. Those others must already be set before initialize6
     * runs.
     */
    public static final class HomeComponentImpl implements HomeComponent {
        Provider checkManualDDSetupConfirmedUseCaseProvider;
        Provider getCardCardDataSourceProvider;
        Provider getCashOutNMLSConfigVarsProvider;
        Provider getCashoutDataSourceProvider;
        Provider getContextProvider;
        Provider getContextRumTraceManagerFactoryProvider;
        Provider getDDUpgradeConfigProvider;
        Provider getDirectDepositApiRepositoryProvider;
        Provider getRalvoRioCardRepaymentStringsConfigVarsProvider;
        Provider getRalvorioAccountApiDataSourceProvider;
        Provider getRalvorioAccountConfigVarsProvider;
        Provider getHomeRepositoryProvider;
        Provider getHomeSharedPrefsProvider;
        Provider getMultiProductConfigVarsProvider;
        Provider getNeobankDDUpgradeConfigVarsProvider;
        Provider getObserveRalvoRioCardEligibilityUseCaseProvider;
        Provider getProductRepositoryProvider;
        Provider getTrackingManagerProvider;
        Provider isActiveRalvoRioPayrollUseCaseProvider;
        Provider isNeobankCashOutUnlockedEligibleUseCaseProvider;
        Provider isNeobankDDReconnectEligibleUseCaseProvider;
        Provider isNeobankDDUpgradeEligibleUseCaseProvider;
        Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
        Provider isNeobankDepositBelowThresholdEligibleUseCaseProvider;
        Provider isNeobankResumeCashOutSetupEligibleUseCaseProvider;
        Provider isUserEligibleForTiplessCashOutUseCaseProvider;
        Provider provideAdCardConfigProvider;
        Provider provideAdCardProvider;
        Provider provideDDAccountIncentiveAlertCardProvider;
        Provider provideDirectDepositUpgradeAlertCardProvider;
        Provider provideDowngradeAlertCardProvider;
        Provider provideEarlyPayHeroCardProvider;
        Provider provideEarlyPayPaycheckTileMapperHelperProvider;
        Provider provideEarlyPayPaycheckTileMapperProvider;
        Provider provideEarlyPayPaycheckTileProvider;
        Provider provideRalvoRioCardRepaymentCardProvider;
        Provider provideGetEarlyPayPaycheckTileDataUseCaseProvider;
        Provider provideIsBlockedByProductUseCaseProvider;
        Provider provideNMLSCardProvider;
        Provider provideNeobankDDUpgradeAlertCardProvider;
        Provider providesEarlyPayHeroCardMapperProvider;

        /**
         * Keeps only the CashoutDataComponent. Every get() asks that component again, so this
         * class holds no use case instance of its own.
         */
        public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider {
            private final CashoutDataComponent cashoutDataComponent;

            @Override
            public IsUserEligibleForTiplessCashOutUseCase get() {
                // Unlike the config and prefs providers below, this result goes back without
                // passing through e2.b.
                return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
            }

            public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }
        }

        /**
         * Forwards to LibConfigVarsComponent on each get(). The result is passed to e2.b before it
         * is returned.
         */
        public static final class GetRalvorioAccountConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            @Override
            public RalvorioAccountConfigVars get() {
                RalvorioAccountConfigVars ralvorioAccountConfigVars = libConfigVarsComponent.getRalvorioAccountConfigVars();
                // This runs on every get(), not once at construction.
                Preconditions.checkNotNullFromComponent(ralvorioAccountConfigVars);
                return ralvorioAccountConfigVars;
            }

            public GetRalvorioAccountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }
        }

        /**
         * Same shape as GetRalvorioAccountConfigVarsProvider, with the same LibConfigVarsComponent
         * but a different getter.
         */
        public static final class GetRalvoRioCardRepaymentStringsConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            @Override
            public RalvoRioCardRepaymentStringsConfigVars get() {
                RalvoRioCardRepaymentStringsConfigVars ralvoRioCardRepaymentStringsConfigVars = libConfigVarsComponent.getRalvoRioCardRepaymentStringsConfigVars();
                Preconditions.checkNotNullFromComponent(ralvoRioCardRepaymentStringsConfigVars);
                return ralvoRioCardRepaymentStringsConfigVars;
            }

            public GetRalvoRioCardRepaymentStringsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }
        }

        /**
         * Forwards to HomeDataComponent on each get(). The result goes through e2.b before it is
         * returned.
         */
        public static final class GetHomeSharedPrefsProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            @Override
            public HomeStateSharedPrefs get() {
                HomeStateSharedPrefs homeStateSharedPrefs = homeDataComponent.getHomeSharedPrefs();
                Preconditions.checkNotNullFromComponent(homeStateSharedPrefs);
                return homeStateSharedPrefs;
            }

            public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }
        }

        /**
         * Each create(...) call receives whatever the provider fields hold at that moment. A field
         * assigned after the factory that uses it, or never assigned, reaches that factory as
         * null, and a later reassignment does not reach it. Keep each assignment above every
         * factory that reads it.
         */
        private void initialize6(CoreComponent coreComponent, HomeDataComponent homeDataComponent, DomainHomeComponent domainHomeComponent,
                OnboardingDataComponent onboardingDataComponent, CardDataComponent cardDataComponent, CashoutDataComponent cashoutDataComponent,
                BashDataComponent bashDataComponent, AccountActivityDataComponent accountActivityDataComponent, SettingsDataComponent settingsDataComponent,
                LightningSpeedPublicComponent lightningSpeedPublicComponent, AuthenticationDataComponent authenticationDataComponent,
                CreditMonitoringDataComponent creditMonitoringDataComponent, CarInsuranceDataComponent carInsuranceDataComponent,
                SavingsDataComponent savingsDataComponent, LibProductComponent libProductComponent,
                LightningSpeedDataComponent lightningSpeedDataComponent, AppDataComponent appDataComponent,
                LibConfigVarsComponent libConfigVarsComponent, CashOutComponent cashOutComponent, ProductDataComponent productDataComponent,
                EarlyPayDataComponent earlyPayDataComponent, NotificationPreferenceDataComponent notificationPreferenceDataComponent,
                MarketplaceDataComponent marketplaceDataComponent, ReferralsDataComponent referralsDataComponent,
                LibReferralsComponent libReferralsComponent, MaxesDataComponent maxesDataComponent, DeepLinkComponent deepLinkComponent,
                LibSensorComponent libSensorComponent, AppRatingComponent appRatingComponent, PrivonorDataComponent privonorDataComponent,
                RumComponent rumComponent, CashbackRewardsDataComponent cashbackRewardsDataComponent,
                NotificationCenterComponent notificationCenterComponent, PromotionComponent promotionComponent,
                RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, AffordableBenefitsDataComponent affordableBenefitsDataComponent,
                SavingsV2DataComponent savingsV2DataComponent, SavingsV2Component savingsV2Component, PlatformComponent platformComponent,
                LibExperimentationServiceComponent libExperimentationServiceComponent) {
            // Assigns the field and a typed local in one step. The local passed below is the same
            // object stored in isUserEligibleForTiplessCashOutUseCaseProvider.
            IsUserEligibleForTiplessCashOutUseCaseProvider tiplessCashOutProvider = (IsUserEligibleForTiplessCashOutUseCaseProvider) (isUserEligibleForTiplessCashOutUseCaseProvider = new IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponent));
            // provideAdCardConfigProvider, getCashoutDataSourceProvider, getHomeRepositoryProvider
            // and getProductRepositoryProvider are not assigned in this method, so they must be
            // set before it is called.
            provideAdCardProvider = DoubleCheck.provider(HomeModule_ProvideAdCardProviderFactory.create(provideAdCardConfigProvider,
                    getCashoutDataSourceProvider, getHomeRepositoryProvider, getProductRepositoryProvider, tiplessCashOutProvider));
            // Must stay above the repayment card factory, which reads this field.
            getRalvorioAccountConfigVarsProvider = new GetRalvorioAccountConfigVarsProvider(libConfigVarsComponent);
            getRalvoRioCardRepaymentStringsConfigVarsProvider = new GetRalvoRioCardRepaymentStringsConfigVarsProvider(libConfigVarsComponent);
            // The field and the local refer to the same provider. The repayment card gets the
            // local, while the upgrade alert and NMLS cards read the field.
            GetHomeSharedPrefsProvider homeSharedPrefsProvider = (GetHomeSharedPrefsProvider) (getHomeSharedPrefsProvider = new GetHomeSharedPrefsProvider(homeDataComponent));
            provideRalvoRioCardRepaymentCardProvider = DoubleCheck.provider(HomeModule_ProvideRalvoRioCardRepaymentCardProviderFactory.create(getRalvorioAccountConfigVarsProvider,
                    getRalvoRioCardRepaymentStringsConfigVarsProvider, getRalvorioAccountApiDataSourceProvider,
                    getHomeRepositoryProvider, homeSharedPrefsProvider));
            provideDowngradeAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideDowngradeAlertCardProviderFactory.create(getRalvorioAccountApiDataSourceProvider,
                    getHomeRepositoryProvider));
            // Must precede both upgrade alert factories. Both read this field and the next one.
            getNeobankDDUpgradeConfigVarsProvider = new GetNeobankDDUpgradeConfigVarsProvider(libConfigVarsComponent);
            isNeobankDDUpgradeEligibleUseCaseProvider = new IsNeobankDDUpgradeEligibleUseCaseProvider(domainHomeComponent);
            provideDirectDepositUpgradeAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideDirectDepositUpgradeAlertCardProviderFactory.create(getContextProvider,
                    getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, getDDUpgradeConfigProvider,
                    getDirectDepositApiRepositoryProvider, getHomeSharedPrefsProvider,
                    isActiveRalvoRioPayrollUseCaseProvider, ClockModule_ProvideUtcClockProviderFactory.create(),
                    DispatcherModule_ProvideDefaultDispatcherFactory.create(),
                    getObserveRalvoRioCardEligibilityUseCaseProvider, getCardCardDataSourceProvider,
                    getProductRepositoryProvider, getNeobankDDUpgradeConfigVarsProvider,
                    isNeobankDDUpgradeExperimentEnabledUseCaseProvider, isNeobankDDUpgradeEligibleUseCaseProvider));
            // These four eligibility providers all wrap domainHomeComponent. They must be assigned
            // before the Neobank upgrade alert factory, which reads all four.
            isNeobankCashOutUnlockedEligibleUseCaseProvider = new IsNeobankCashOutUnlockedEligibleUseCaseProvider(domainHomeComponent);
            isNeobankDepositBelowThresholdEligibleUseCaseProvider = new IsNeobankDepositBelowThresholdEligibleUseCaseProvider(domainHomeComponent);
            isNeobankDDReconnectEligibleUseCaseProvider = new IsNeobankDDReconnectEligibleUseCaseProvider(domainHomeComponent);
            isNeobankResumeCashOutSetupEligibleUseCaseProvider = new IsNeobankResumeCashOutSetupEligibleUseCaseProvider(domainHomeComponent);
            // This instance goes only to CheckManualDDSetupConfirmedUseCase_Factory. The later
            // arguments call create() again instead of reusing it.
            CoreModule_ProvideSharedPrefsRepositoryFactory sharedPrefsRepositoryFactory = CoreModule_ProvideSharedPrefsRepositoryFactory.create();
            // Assigned here because both the Neobank upgrade alert and the paycheck tile mapper
            // read it. Moving it below either would hand them null.
            CheckManualDDSetupConfirmedUseCase_Factory checkManualDDSetupConfirmedFactory = (CheckManualDDSetupConfirmedUseCase_Factory) (checkManualDDSetupConfirmedUseCaseProvider = new CheckManualDDSetupConfirmedUseCase_Factory(sharedPrefsRepositoryFactory));
            provideNeobankDDUpgradeAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideNeobankDDUpgradeAlertCardProviderFactory.create(getContextProvider,
                    getNeobankDDUpgradeConfigVarsProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider,
                    isNeobankDDUpgradeEligibleUseCaseProvider, isNeobankCashOutUnlockedEligibleUseCaseProvider,
                    isNeobankDepositBelowThresholdEligibleUseCaseProvider, isNeobankDDReconnectEligibleUseCaseProvider,
                    isNeobankResumeCashOutSetupEligibleUseCaseProvider, getHomeRepositoryProvider,
                    getDirectDepositApiRepositoryProvider, checkManualDDSetupConfirmedFactory,
                    CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getRalvorioAccountApiDataSourceProvider));
            // The NMLS config provider is built and stored in its field inside the argument list.
            // The factory and getCashOutNMLSConfigVarsProvider end up holding the same object.
            provideNMLSCardProvider = DoubleCheck.provider(HomeModule_ProvideNMLSCardProviderFactory.create(getCashOutNMLSConfigVarsProvider = new GetCashOutNMLSConfigVarsProvider(libConfigVarsComponent),
                    getHomeSharedPrefsProvider));
            // provideIsBlockedByProductUseCaseProvider and getDDUpgradeConfigProvider are only
            // read here, so they must come from earlier setup.
            provideDDAccountIncentiveAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideDDAccountIncentiveAlertCardProviderFactory.create(getDDUpgradeConfigProvider,
                    getDirectDepositApiRepositoryProvider, provideIsBlockedByProductUseCaseProvider,
                    getProductRepositoryProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create()));
            // The local and providesEarlyPayHeroCardMapperProvider hold the same provider. The
            // hero card gets the local, and the paycheck tile mapper reads the field.
            Provider earlyPayHeroCardMapperProvider = providesEarlyPayHeroCardMapperProvider = DoubleCheck.provider(HomeModule_ProvidesEarlyPayHeroCardMapperFactory.create());
            provideEarlyPayHeroCardProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayHeroCardProviderFactory.create(getProductRepositoryProvider,
                    getDirectDepositApiRepositoryProvider, getMultiProductConfigVarsProvider, earlyPayHeroCardMapperProvider,
                    getHomeRepositoryProvider, getRalvorioAccountApiDataSourceProvider,
                    SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getDDUpgradeConfigProvider,
                    getContextRumTraceManagerFactoryProvider, isActiveRalvoRioPayrollUseCaseProvider,
                    DispatcherModule_ProvideDefaultDispatcherFactory.create(), getTrackingManagerProvider));
            // Unlike its neighbours, this factory result is stored as is, without a.c.
            provideGetEarlyPayPaycheckTileDataUseCaseProvider = HomeModule_ProvideGetEarlyPayPaycheckTileDataUseCaseFactory.create(getProductRepositoryProvider,
                    getDirectDepositApiRepositoryProvider, getHomeRepositoryProvider,
                    getRalvorioAccountApiDataSourceProvider, getDDUpgradeConfigProvider,
                    isActiveRalvoRioPayrollUseCaseProvider);
            // Must stay above the paycheck tile mapper, which reads this field.
            provideEarlyPayPaycheckTileMapperHelperProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory.create());
            // Needs checkManualDDSetupConfirmedUseCaseProvider from 203,
            // providesEarlyPayHeroCardMapperProvider from 216 and the helper from 227 all assigned
            // first.
            Provider paycheckTileMapperProvider = provideEarlyPayPaycheckTileMapperProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayPaycheckTileMapperFactory.create(checkManualDDSetupConfirmedUseCaseProvider,
                    providesEarlyPayHeroCardMapperProvider,
                    HomeModule_ProvideGetPayCycleCalendarDaysForScenarioUseCaseFactory.create(),
                    provideEarlyPayPaycheckTileMapperHelperProvider,
                    HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory.create(),
                    isNeobankDDUpgradeExperimentEnabledUseCaseProvider));
            // Depends on the tile data use case from 223 and the mapper from 228, so it has to be
            // the last step.
            provideEarlyPayPaycheckTileProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayPaycheckTileProviderFactory.create(provideGetEarlyPayPaycheckTileDataUseCaseProvider,
                    paycheckTileMapperProvider));
        }
    }
}
