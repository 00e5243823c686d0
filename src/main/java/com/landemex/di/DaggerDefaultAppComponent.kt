/*
 * Builds the app's Dagger component from a set of dependency components. The Builder collects
 * those components and an optional FinancialCalculatorsModule, and build() checks that each
 * required one is set before passing them all to DefaultAppComponentImpl. The implementation wraps
 * single component getters in small Provider classes and chains them into factory objects, such as
 * the home navigation view model factory and the worker factories, and those factories are built
 * once, when the component is constructed. Its other methods either build a new view model on each
 * call from direct getter calls, or fill the fields of an activity, initializer or manager in a
 * fixed order. Values read from dependency components pass a null check that throws
 * NullPointerException, so a component that returns null fails when a method or provider first
 * asks for the value, not when build() runs.
 */
package com.landemex.di

import android.content.Context

import com.landemex.core.ActiveHoursManager
import com.landemex.core.ApplicationOpenedConfigVarsImpl
import com.landemex.core.ApplicationOpenedConfigVarsImpl_Factory
import com.landemex.core.ApplicationOpenedSharedPrefs
import com.landemex.core.ApplicationOpenedTracker
import com.landemex.core.ApplicationOpenedTracker_Factory
import com.landemex.core.ApplicationOpenedWorker
import com.landemex.core.ApplicationOpenedWorker_Factory
import com.landemex.core.ApplicationOpenedWorker_Factory_Impl
import com.landemex.core.EndpointHandlerNetworkInterface
import com.landemex.core.GpsPermissionsStatusWorker
import com.landemex.core.GpsPermissionsStatusWorker_Factory
import com.landemex.core.GpsPermissionsStatusWorker_Factory_Impl
import com.landemex.core.LegacyTokenExpirationHandler
import com.landemex.core.init.DeepLinkModuleInitializer
import com.landemex.core.init.NetworkInitializer
import com.landemex.core.init.ProductModuleInitializer
import com.landemex.core.init.PushNotificationHandlingManagersInitializer
import com.landemex.core.init.datadog.DatadogRumInitializer
import com.landemex.core.init.datadog.DatadogTracingInitializer
import com.landemex.features.deeplink.DeepLinkViewModel
import com.landemex.features.earningsselection.ChooseEarningsViewModel
import com.landemex.features.home.usecases.ShouldCheckWelcomeBackFlowUseCaseImpl_Factory
import com.landemex.features.splash.BrandedSplashViewModel
import com.landemex.features.splash.SplashActivity
import com.landemex.features.splash.SplashViewModel
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.landemex.models.viewmodel.HomeNavigationViewModel_Factory
import com.landemex.models.viewmodel.HomeNavigationViewModel_Factory_Impl
import com.landemex.models.viewmodel.OffersListPreviewViewModel
import com.landemex.models.viewmodel.ShouldShowSavingsKycBottomSheetUseCase_Factory
import com.landemex.models.viewmodel.home.deeplink.HomeDeepLinkViewModel
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel_Factory
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel_Factory_Impl
import com.landemex.models.viewmodel.olp.deeplink.OLPGetMarketplaceEnrolledUrlUseCase
import com.landemex.models.viewmodel.olp.deeplink.OffersListPreviewDeeplinkViewModel
import com.landemex.tracking.HomeDeepLinkLogger
import com.landemex.tracking.OLPDeepLinkLogger
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActLanding
import com.landemex.ui.activities.ActManagePin
import com.landemex.ui.activities.HomeRouterActivity
import com.landemex.ui.activities.OffersListPreviewActivity
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.welmetor.v2.NativeApiService
import com.ralvorio.privonor.di.PrivonorStatusModule_ProvidePrivonorStatusProviderFactory
import com.ralvorio.affordablebenefits.di.AffordableBenefitsStatusModule_ProvideAffordableBenefitsStatusProviderFactory
import com.ralvorio.authentication.util.CustomTabsServiceCoordinator
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.autorefinance.di.AutoRefinanceStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.balanceshieldv4.di.BalanceShieldStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.calculators.di.FinancialCalculatorsModule
import com.ralvorio.calculators.di.FinancialCalculatorsModule_ProvideFinancialCalculatorsStatusProviderFactory
import com.ralvorio.card.di.RalvoRioCardStatusModule_ProvideRalvoRioCardStatusProviderFactory
import com.ralvorio.carinsurance.di.CarInsuranceStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.cashbackrewards.di.CashbackRewardsStatusModule_ProvideCashbackRewardsStatusProviderFactory
import com.ralvorio.cashout.cashout.usecase.ShouldHandlePendingTransferOutDeeplinkUseCase
import com.ralvorio.cashout.cashout.usecase.ShouldShowCoolOffModalAfterCashoutUseCase
import com.ralvorio.cashout.cashout.usecase.ShouldSkipAttributionForSocialSecurityUseCase_Factory
import com.ralvorio.cashout.di.CashOutComponent
import com.ralvorio.cashout.di.CashOutStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase_Factory
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.quorumcampaign.explainer.ShouldShowQuorumCampaignExplainerUseCase_Factory
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCase
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.deeplink.DeepLinkConfigVars
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.experimentationrepo.ExperimentServiceInitializer
import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVars
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVars
import com.ralvorio.configvars.lowmemory.LowMemoryLoggingConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.core.data.crypto.Crypto
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory
import com.ralvorio.core.di.CoreModule_ProvideQuorumCampaignSharedPrefsFactory
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideHomeSharedPrefsFactory
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideSavingsSharedPrefsFactory
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.creditmonitoring.di.CreditMonitoringStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent
import com.ralvorio.data.privonor.di.PrivonorDataComponent
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.authentication.dpop.util.DPoPNetworkManager
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCase
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCase
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.usecase.onetappayment.OneTapPaymentUseCase_Factory
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.toast.HomeToastManager
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase
import com.ralvorio.data.maxes.di.MaxesDataComponent
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.offerslistpreview.di.OffersListPreviewDataComponent
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCase
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.product.models.discovery.ProductContentFactory
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.savings.di.SavingsDataComponent
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepository
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.data.savingsv2.di.SavingsV2StatusModule_ProvidesSavingsV2StatusProviderFactory
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase
import com.ralvorio.ddupgrade.di.DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory
import com.ralvorio.ddupgrade.usecases.DepositAccountUpgradeDeeplinkUseCase_Factory
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.util.DeepLinkLogConfig
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.earnings.di.EarningsPublicComponent
import com.ralvorio.earnings.location.ShowAlwaysOnLocationNudgeUseCase
import com.ralvorio.earnings.nongps.EnableActivityTrackingUseCase_Factory
import com.ralvorio.earnings.nongps.GetBluetoothDataUseCase_Factory
import com.ralvorio.earnings.nongps.GetWifiDataUseCase_Factory
import com.ralvorio.earnings.nongps.RecordEarningsSignalsUseCase_Factory
import com.ralvorio.earnings.nongps.VersionProvider
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCase
import com.ralvorio.home.data.home.HomeNavigationRepository
import com.ralvorio.home.di.HomeComponent
import com.ralvorio.home.handlers.ActE06OnboardingHandler
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCase
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo
import com.ralvorio.lib.referrals.di.LibReferralsComponent
import com.ralvorio.lib.referrals.receiver.ui.ReferralSilentPushReceiver
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase
import com.ralvorio.marketplace.di.PreviMobileStatusModule_ProvidePreviMobileStatusProviderFactory
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory
import com.ralvorio.network.NetworkModule_ProvidesClientFactory
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory
import com.ralvorio.notificationcenter.di.NotificationCenterComponent
import com.ralvorio.personalloan.di.PersonalLoanStatusModule_ProvidesPersonalLoanStatusProviderFactory
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.platform.services.rum.RumActionListener
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import com.ralvorio.promotions.presentation.di.PromotionComponent
import com.ralvorio.quickcash.di.QuickCashStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.AppRatingPresenter
import com.ralvorio.ratings.ReviewLauncher
import com.ralvorio.ratings.di.AppRatingComponent
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase
import com.ralvorio.recurringbills.di.RecurringBillsStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.routing.RoutingModule_ProvideNavigatorFactory
import com.ralvorio.savings.block.IDepositBlockUseCase
import com.ralvorio.savings.di.SavingsPublicComponent
import com.ralvorio.savings.di.SavingsStatusModule_ProvideProductStatusProviderFactory
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import com.ralvorio.savingsv2.di.SavingsV2Component
import com.ralvorio.sensors.di.LibSensorComponent
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase
import com.ralvorio.settings.SettingsConfigVars
import com.ralvorio.settings.di.SettingsComponent
import com.ralvorio.tools.analytics.adjust.AdjustDataModel
import com.ralvorio.tools.di.RumComponent
import com.ralvorio.tools.di.ToolsComponent
import com.ralvorio.tools.launch.LaunchTypeDetector
import com.ralvorio.unifiedpayrouter.di.PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository
import dagger.internal.Preconditions

import dagger.internal.DaggerCollections
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import java.util.Collections

/**
 * Only a holder for builder(), the Builder and the component implementation: the constructor is
 * private.
 */
internal class DaggerDefaultAppComponent private constructor() {

    /**
     * builder() is the only public way in. It calls Builder's public one-argument constructor,
     * because the no-argument one is private. Each call returns a new, empty Builder, so two
     * callers never share partly set state.
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder(0)
    }

    /**
     * Collects the dependency components for build(). Every field starts as null. Each setter
     * stores a non-null value and returns the same Builder, so calls can be chained in any order.
     * Setting one component twice keeps the last value. Nothing is checked until build(), which
     * requires every field except financialCalculatorsModule.
     */
    class Builder private constructor() {
        /**
         * These public fields mirror the setters one to one, and build() reads them only after its
         * checks. They are declared in setter order, which is not the order build() checks them
         * in, so the order of this list has no effect on which missing component a failure names.
         */
        @JvmField var marketplaceDataComponent: MarketplaceDataComponent? = null
        @JvmField var libExperimentationServiceComponent: LibExperimentationServiceComponent? = null
        @JvmField var appRatingComponent: AppRatingComponent? = null
        @JvmField var maxesDataComponent: MaxesDataComponent? = null
        @JvmField var offersListPreviewDataComponent: OffersListPreviewDataComponent? = null
        @JvmField var libSensorComponent: LibSensorComponent? = null
        @JvmField var earningsPublicComponent: EarningsPublicComponent? = null
        @JvmField var rumComponent: RumComponent? = null
        @JvmField var privonorDataComponent: PrivonorDataComponent? = null
        @JvmField var toolsComponent: ToolsComponent? = null
        @JvmField var cashbackRewardsDataComponent: CashbackRewardsDataComponent? = null
        @JvmField var ralvoRioPayrollDataComponent: RalvoRioPayrollDataComponent? = null
        @JvmField var affordableBenefitsDataComponent: AffordableBenefitsDataComponent? = null
        @JvmField var savingsV2DataComponent: SavingsV2DataComponent? = null
        @JvmField var savingsV2Component: SavingsV2Component? = null
        @JvmField var libProductComponent: LibProductComponent? = null
        @JvmField var promotionComponent: PromotionComponent? = null
        /**
         * The only field that may stay null. build() fills it with a new
         * FinancialCalculatorsModule, and the component later passes that instance to the
         * financial calculators status provider in inject(ProductModuleInitializer).
         */
        @JvmField var financialCalculatorsModule: FinancialCalculatorsModule? = null
        /**
         * Supplies the application Context, the AES Crypto and the A/B experiment user-attribute
         * prefs. build() checks it first, so when several components are missing, the error names
         * this one.
         */
        @JvmField var coreComponent: CoreComponent? = null
        @JvmField var authenticationDataComponent: AuthenticationDataComponent? = null
        @JvmField var homeDataComponent: HomeDataComponent? = null
        @JvmField var domainHomeComponent: DomainHomeComponent? = null
        @JvmField var accountActivityDataComponent: AccountActivityDataComponent? = null
        @JvmField var cardDataComponent: CardDataComponent? = null
        @JvmField var savingsDataComponent: SavingsDataComponent? = null
        @JvmField var savingsPublicComponent: SavingsPublicComponent? = null
        @JvmField var settingsDataComponent: SettingsDataComponent? = null
        @JvmField var notificationCenterComponent: NotificationCenterComponent? = null
        @JvmField var homeComponent: HomeComponent? = null
        @JvmField var libReferralsComponent: LibReferralsComponent? = null
        @JvmField var onboardingDataComponent: OnboardingDataComponent? = null
        @JvmField var settingsComponent: SettingsComponent? = null
        @JvmField var cashoutDataComponent: CashoutDataComponent? = null
        @JvmField var cashOutComponent: CashOutComponent? = null
        @JvmField var deepLinkComponent: DeepLinkComponent? = null
        @JvmField var earningsDataComponent: EarningsDataComponent? = null
        @JvmField var bashDataComponent: BashDataComponent? = null
        @JvmField var creditMonitoringDataComponent: CreditMonitoringDataComponent? = null
        /**
         * Read by more of the component's methods and providers than any other field: most
         * config-var providers and many inject and view-model methods call its getters.
         */
        @JvmField var libConfigVarsComponent: LibConfigVarsComponent? = null
        @JvmField var appDataComponent: AppDataComponent? = null
        @JvmField var carInsuranceDataComponent: CarInsuranceDataComponent? = null
        @JvmField var productDataComponent: ProductDataComponent? = null
        @JvmField var earlyPayDataComponent: EarlyPayDataComponent? = null

        // Public entry point; the argument carries no value.
        constructor(ignored: Int) : this()

        /**
         * Each setter passes its argument through Preconditions.checkNotNull, so a null argument,
         * which is only possible from a Java caller, ends in NullPointerException instead of being
         * stored. apply returns this same Builder for chaining.
         */
        fun marketplaceDataComponent(marketplaceDataComponent: MarketplaceDataComponent): Builder = apply { this.marketplaceDataComponent = Preconditions.checkNotNull(marketplaceDataComponent) }
        fun libExperimentationServiceComponent(libExperimentationServiceComponent: LibExperimentationServiceComponent): Builder = apply { this.libExperimentationServiceComponent = Preconditions.checkNotNull(libExperimentationServiceComponent) }
        fun appRatingComponent(appRatingComponent: AppRatingComponent): Builder = apply { this.appRatingComponent = Preconditions.checkNotNull(appRatingComponent) }
        fun maxesDataComponent(maxesDataComponent: MaxesDataComponent): Builder = apply { this.maxesDataComponent = Preconditions.checkNotNull(maxesDataComponent) }
        fun offersListPreviewDataComponent(offersListPreviewDataComponent: OffersListPreviewDataComponent): Builder = apply { this.offersListPreviewDataComponent = Preconditions.checkNotNull(offersListPreviewDataComponent) }
        fun libSensorComponent(libSensorComponent: LibSensorComponent): Builder = apply { this.libSensorComponent = Preconditions.checkNotNull(libSensorComponent) }
        fun earningsPublicComponent(earningsPublicComponent: EarningsPublicComponent): Builder = apply { this.earningsPublicComponent = Preconditions.checkNotNull(earningsPublicComponent) }
        fun rumComponent(rumComponent: RumComponent): Builder = apply { this.rumComponent = Preconditions.checkNotNull(rumComponent) }
        fun privonorDataComponent(privonorDataComponent: PrivonorDataComponent): Builder = apply { this.privonorDataComponent = Preconditions.checkNotNull(privonorDataComponent) }
        fun toolsComponent(toolsComponent: ToolsComponent): Builder = apply { this.toolsComponent = Preconditions.checkNotNull(toolsComponent) }
        fun cashbackRewardsDataComponent(cashbackRewardsDataComponent: CashbackRewardsDataComponent): Builder = apply { this.cashbackRewardsDataComponent = Preconditions.checkNotNull(cashbackRewardsDataComponent) }
        fun ralvoRioPayrollDataComponent(ralvoRioPayrollDataComponent: RalvoRioPayrollDataComponent): Builder = apply { this.ralvoRioPayrollDataComponent = Preconditions.checkNotNull(ralvoRioPayrollDataComponent) }
        fun affordableBenefitsDataComponent(affordableBenefitsDataComponent: AffordableBenefitsDataComponent): Builder = apply { this.affordableBenefitsDataComponent = Preconditions.checkNotNull(affordableBenefitsDataComponent) }
        fun savingsV2DataComponent(savingsV2DataComponent: SavingsV2DataComponent): Builder = apply { this.savingsV2DataComponent = Preconditions.checkNotNull(savingsV2DataComponent) }
        fun savingsV2Component(savingsV2Component: SavingsV2Component): Builder = apply { this.savingsV2Component = Preconditions.checkNotNull(savingsV2Component) }
        fun libProductComponent(libProductComponent: LibProductComponent): Builder = apply { this.libProductComponent = Preconditions.checkNotNull(libProductComponent) }
        fun promotionComponent(promotionComponent: PromotionComponent): Builder = apply { this.promotionComponent = Preconditions.checkNotNull(promotionComponent) }
        /**
         * Optional setter. It lets a caller supply its own module instance in place of the default
         * that build() would otherwise create.
         */
        fun financialCalculatorsModule(financialCalculatorsModule: FinancialCalculatorsModule): Builder = apply { this.financialCalculatorsModule = Preconditions.checkNotNull(financialCalculatorsModule) }
        /**
         * Required. If this is never called, build() fails on its first check with an
         * IllegalStateException that names CoreComponent.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder = apply { this.coreComponent = Preconditions.checkNotNull(coreComponent) }
        fun authenticationDataComponent(authenticationDataComponent: AuthenticationDataComponent): Builder = apply { this.authenticationDataComponent = Preconditions.checkNotNull(authenticationDataComponent) }
        fun homeDataComponent(homeDataComponent: HomeDataComponent): Builder = apply { this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent) }
        fun domainHomeComponent(domainHomeComponent: DomainHomeComponent): Builder = apply { this.domainHomeComponent = Preconditions.checkNotNull(domainHomeComponent) }
        fun accountActivityDataComponent(accountActivityDataComponent: AccountActivityDataComponent): Builder = apply { this.accountActivityDataComponent = Preconditions.checkNotNull(accountActivityDataComponent) }
        fun cardDataComponent(cardDataComponent: CardDataComponent): Builder = apply { this.cardDataComponent = Preconditions.checkNotNull(cardDataComponent) }
        fun savingsDataComponent(savingsDataComponent: SavingsDataComponent): Builder = apply { this.savingsDataComponent = Preconditions.checkNotNull(savingsDataComponent) }
        fun savingsPublicComponent(savingsPublicComponent: SavingsPublicComponent): Builder = apply { this.savingsPublicComponent = Preconditions.checkNotNull(savingsPublicComponent) }
        fun settingsDataComponent(settingsDataComponent: SettingsDataComponent): Builder = apply { this.settingsDataComponent = Preconditions.checkNotNull(settingsDataComponent) }
        fun notificationCenterComponent(notificationCenterComponent: NotificationCenterComponent): Builder = apply { this.notificationCenterComponent = Preconditions.checkNotNull(notificationCenterComponent) }
        fun homeComponent(homeComponent: HomeComponent): Builder = apply { this.homeComponent = Preconditions.checkNotNull(homeComponent) }
        fun libReferralsComponent(libReferralsComponent: LibReferralsComponent): Builder = apply { this.libReferralsComponent = Preconditions.checkNotNull(libReferralsComponent) }
        fun onboardingDataComponent(onboardingDataComponent: OnboardingDataComponent): Builder = apply { this.onboardingDataComponent = Preconditions.checkNotNull(onboardingDataComponent) }
        fun settingsComponent(settingsComponent: SettingsComponent): Builder = apply { this.settingsComponent = Preconditions.checkNotNull(settingsComponent) }
        fun cashoutDataComponent(cashoutDataComponent: CashoutDataComponent): Builder = apply { this.cashoutDataComponent = Preconditions.checkNotNull(cashoutDataComponent) }
        fun cashOutComponent(cashOutComponent: CashOutComponent): Builder = apply { this.cashOutComponent = Preconditions.checkNotNull(cashOutComponent) }
        fun deepLinkComponent(deepLinkComponent: DeepLinkComponent): Builder = apply { this.deepLinkComponent = Preconditions.checkNotNull(deepLinkComponent) }
        fun earningsDataComponent(earningsDataComponent: EarningsDataComponent): Builder = apply { this.earningsDataComponent = Preconditions.checkNotNull(earningsDataComponent) }
        fun bashDataComponent(bashDataComponent: BashDataComponent): Builder = apply { this.bashDataComponent = Preconditions.checkNotNull(bashDataComponent) }
        fun creditMonitoringDataComponent(creditMonitoringDataComponent: CreditMonitoringDataComponent): Builder = apply { this.creditMonitoringDataComponent = Preconditions.checkNotNull(creditMonitoringDataComponent) }
        fun libConfigVarsComponent(libConfigVarsComponent: LibConfigVarsComponent): Builder = apply { this.libConfigVarsComponent = Preconditions.checkNotNull(libConfigVarsComponent) }
        fun appDataComponent(appDataComponent: AppDataComponent): Builder = apply { this.appDataComponent = Preconditions.checkNotNull(appDataComponent) }
        fun carInsuranceDataComponent(carInsuranceDataComponent: CarInsuranceDataComponent): Builder = apply { this.carInsuranceDataComponent = Preconditions.checkNotNull(carInsuranceDataComponent) }
        fun productDataComponent(productDataComponent: ProductDataComponent): Builder = apply { this.productDataComponent = Preconditions.checkNotNull(productDataComponent) }
        fun earlyPayDataComponent(earlyPayDataComponent: EarlyPayDataComponent): Builder = apply { this.earlyPayDataComponent = Preconditions.checkNotNull(earlyPayDataComponent) }

        /**
         * The calculators module has a no-argument constructor, so Dagger makes it when it was not
         * set; every component must have been set, or build() throws IllegalStateException.
         */
        fun build(): DefaultAppComponent {
            // Defaulting happens before any check. A Builder whose only unset field is this module
            // therefore still builds, and the module used is a new instance made here.
            if (financialCalculatorsModule == null) {
                financialCalculatorsModule = FinancialCalculatorsModule()
            }
            // Kotlin's checkNotNull throws IllegalStateException with the lazy message, for
            // example "com.ralvorio.core.di.CoreComponent must be set" when coreComponent was
            // never set. The checks run in this fixed order and stop at the first missing
            // component, so each failure reports only one name even if several are unset.
            checkNotNull(coreComponent) { "${CoreComponent::class.java.canonicalName} must be set" }
            checkNotNull(authenticationDataComponent) { "${AuthenticationDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(homeDataComponent) { "${HomeDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(domainHomeComponent) { "${DomainHomeComponent::class.java.canonicalName} must be set" }
            checkNotNull(accountActivityDataComponent) { "${AccountActivityDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(cardDataComponent) { "${CardDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(savingsDataComponent) { "${SavingsDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(savingsPublicComponent) { "${SavingsPublicComponent::class.java.canonicalName} must be set" }
            checkNotNull(settingsDataComponent) { "${SettingsDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(notificationCenterComponent) { "${NotificationCenterComponent::class.java.canonicalName} must be set" }
            checkNotNull(homeComponent) { "${HomeComponent::class.java.canonicalName} must be set" }
            checkNotNull(libReferralsComponent) { "${LibReferralsComponent::class.java.canonicalName} must be set" }
            checkNotNull(onboardingDataComponent) { "${OnboardingDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(settingsComponent) { "${SettingsComponent::class.java.canonicalName} must be set" }
            checkNotNull(cashoutDataComponent) { "${CashoutDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(cashOutComponent) { "${CashOutComponent::class.java.canonicalName} must be set" }
            checkNotNull(deepLinkComponent) { "${DeepLinkComponent::class.java.canonicalName} must be set" }
            checkNotNull(earningsDataComponent) { "${EarningsDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(bashDataComponent) { "${BashDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(creditMonitoringDataComponent) { "${CreditMonitoringDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(libConfigVarsComponent) { "${LibConfigVarsComponent::class.java.canonicalName} must be set" }
            checkNotNull(appDataComponent) { "${AppDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(carInsuranceDataComponent) { "${CarInsuranceDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(productDataComponent) { "${ProductDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(earlyPayDataComponent) { "${EarlyPayDataComponent::class.java.canonicalName} must be set" }
            // The components checked from here on are the ones declared first among the Builder
            // fields. Their place in this sequence only decides which name a failure reports
            // first. It does not make them any less required.
            checkNotNull(marketplaceDataComponent) { "${MarketplaceDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(libExperimentationServiceComponent) { "${LibExperimentationServiceComponent::class.java.canonicalName} must be set" }
            checkNotNull(appRatingComponent) { "${AppRatingComponent::class.java.canonicalName} must be set" }
            checkNotNull(maxesDataComponent) { "${MaxesDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(offersListPreviewDataComponent) { "${OffersListPreviewDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(libSensorComponent) { "${LibSensorComponent::class.java.canonicalName} must be set" }
            checkNotNull(earningsPublicComponent) { "${EarningsPublicComponent::class.java.canonicalName} must be set" }
            checkNotNull(rumComponent) { "${RumComponent::class.java.canonicalName} must be set" }
            checkNotNull(privonorDataComponent) { "${PrivonorDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(toolsComponent) { "${ToolsComponent::class.java.canonicalName} must be set" }
            checkNotNull(cashbackRewardsDataComponent) { "${CashbackRewardsDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(ralvoRioPayrollDataComponent) { "${RalvoRioPayrollDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(affordableBenefitsDataComponent) { "${AffordableBenefitsDataComponent::class.java.canonicalName} must be set" }
            checkNotNull(savingsV2DataComponent) { "${SavingsV2DataComponent::class.java.canonicalName} must be set" }
            checkNotNull(savingsV2Component) { "${SavingsV2Component::class.java.canonicalName} must be set" }
            checkNotNull(libProductComponent) { "${LibProductComponent::class.java.canonicalName} must be set" }
            checkNotNull(promotionComponent) { "${PromotionComponent::class.java.canonicalName} must be set" }
            // The !! operators are needed because the fields are mutable properties, so Kotlin
            // cannot smart-cast them after checkNotNull. The checks above ensure every !!
            // succeeds. The arguments are positional: they start with the calculators module and
            // then follow the check order. The parameter types are all different, so swapping two
            // arguments would fail to compile.
            return DefaultAppComponentImpl(
                financialCalculatorsModule!!,
                coreComponent!!,
                authenticationDataComponent!!,
                homeDataComponent!!,
                domainHomeComponent!!,
                accountActivityDataComponent!!,
                cardDataComponent!!,
                savingsDataComponent!!,
                savingsPublicComponent!!,
                settingsDataComponent!!,
                notificationCenterComponent!!,
                homeComponent!!,
                libReferralsComponent!!,
                onboardingDataComponent!!,
                settingsComponent!!,
                cashoutDataComponent!!,
                cashOutComponent!!,
                deepLinkComponent!!,
                earningsDataComponent!!,
                bashDataComponent!!,
                creditMonitoringDataComponent!!,
                libConfigVarsComponent!!,
                appDataComponent!!,
                carInsuranceDataComponent!!,
                productDataComponent!!,
                earlyPayDataComponent!!,
                marketplaceDataComponent!!,
                libExperimentationServiceComponent!!,
                appRatingComponent!!,
                maxesDataComponent!!,
                offersListPreviewDataComponent!!,
                libSensorComponent!!,
                earningsPublicComponent!!,
                rumComponent!!,
                privonorDataComponent!!,
                toolsComponent!!,
                cashbackRewardsDataComponent!!,
                ralvoRioPayrollDataComponent!!,
                affordableBenefitsDataComponent!!,
                savingsV2DataComponent!!,
                savingsV2Component!!,
                libProductComponent!!,
                promotionComponent!!
            )
        }
    }

    class DefaultAppComponentImpl(
        @JvmField val financialCalculatorsModule: FinancialCalculatorsModule,
        @JvmField val coreComponent: CoreComponent,
        @JvmField val authenticationDataComponent: AuthenticationDataComponent,
        @JvmField val homeDataComponent: HomeDataComponent,
        @JvmField val domainHomeComponent: DomainHomeComponent,
        accountActivityDataComponent: AccountActivityDataComponent,
        cardDataComponent: CardDataComponent,
        @JvmField val savingsDataComponent: SavingsDataComponent,
        @JvmField val savingsPublicComponent: SavingsPublicComponent,
        settingsDataComponent: SettingsDataComponent,
        notificationCenterComponent: NotificationCenterComponent,
        @JvmField val homeComponent: HomeComponent,
        @JvmField val libReferralsComponent: LibReferralsComponent,
        onboardingDataComponent: OnboardingDataComponent,
        settingsComponent: SettingsComponent,
        @JvmField val cashoutDataComponent: CashoutDataComponent,
        @JvmField val cashOutComponent: CashOutComponent,
        @JvmField val deepLinkComponent: DeepLinkComponent,
        @JvmField val earningsDataComponent: EarningsDataComponent,
        @JvmField val bashDataComponent: BashDataComponent,
        @JvmField val creditMonitoringDataComponent: CreditMonitoringDataComponent,
        @JvmField val libConfigVarsComponent: LibConfigVarsComponent,
        @JvmField val appDataComponent: AppDataComponent,
        carInsuranceDataComponent: CarInsuranceDataComponent,
        @JvmField val productDataComponent: ProductDataComponent,
        @JvmField val earlyPayDataComponent: EarlyPayDataComponent,
        @JvmField val marketplaceDataComponent: MarketplaceDataComponent,
        libExperimentationServiceComponent: LibExperimentationServiceComponent,
        @JvmField val appRatingComponent: AppRatingComponent,
        maxesDataComponent: MaxesDataComponent,
        @JvmField val offersListPreviewDataComponent: OffersListPreviewDataComponent,
        @JvmField val libSensorComponent: LibSensorComponent,
        earningsPublicComponent: EarningsPublicComponent,
        @JvmField val rumComponent: RumComponent,
        @JvmField val privonorDataComponent: PrivonorDataComponent,
        @JvmField val toolsComponent: ToolsComponent,
        @JvmField val cashbackRewardsDataComponent: CashbackRewardsDataComponent,
        @JvmField val ralvoRioPayrollDataComponent: RalvoRioPayrollDataComponent,
        affordableBenefitsDataComponent: AffordableBenefitsDataComponent,
        @JvmField val savingsV2DataComponent: SavingsV2DataComponent,
        @JvmField val savingsV2Component: SavingsV2Component,
        @JvmField val libProductComponent: LibProductComponent,
        @JvmField val promotionComponent: PromotionComponent
    ) : DefaultAppComponent {
        // Provider fields read nothing when they are built. Each wrapper only stores its component
        // and calls the getter when get() runs, so a getter that returns null is noticed when a
        // factory first asks for it, not while this class is being constructed.
        @JvmField
        val getCashOutForOneClickV3UseCaseProvider: Provider<GetCashOutForOneClickV3UseCase> =
            GetGetCashOutForOneClickV3UseCaseProvider(cashOutComponent)

        // Used only by the cash-out flow helper factory below, together with the one-click V3
        // cash-out use case and the Ls fee exclusion factory.
        @JvmField
        val lsFeeDataModelProvider: Provider<LsFeeDataModel> =
            GetLsFeeDataModelProvider(cashOutComponent)

        // Typed Provider<Any?>, and passed both to the cash-out flow helper factory and straight
        // to the home navigation factory. Its get() does no null check, so whatever
        // cashoutDataComponent returns, including null, reaches both of them.
        @JvmField
        val isUserEligibleForTiplessCashOutUseCaseProvider: Provider<Any?> =
            IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponent)

        // Shared by the cash-out flow helper factory and the home navigation factory, so both end
        // up calling the same LibConfigVarsComponent getter through this one wrapper.
        @JvmField
        val updatedOccV3EligibilityCriteriaConfigVarsProvider: Provider<UpdatedOccV3EligibilityCriteriaConfigVars> =
            GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider(libConfigVarsComponent)

        // Used only by the cash-out flow helper factory, as its last argument.
        @JvmField
        val isOccAndFastrackDisabledUseCaseProvider: Provider<IsOCCAndFastrackDisabledUseCase> =
            IsOCCAndFastrackDisabledUseCaseProvider(cashOutComponent)

        // Combines five providers with the Ls fee exclusion factory, in the constructor's
        // positional order: one-click V3 use case, Ls fee model, exclusion, tipless eligibility,
        // OCC V3 criteria, OCC and Fastrack disabled. The resulting object is the third argument
        // to HomeNavigationViewModel_Factory.
        @JvmField
        val homeNavigationViewModelCashoutFlowHelperFactoryProvider:
                DefaultAppModule_ProvideHomeNavigationViewModelCashoutFlowHelperFactory =
            DefaultAppModule_ProvideHomeNavigationViewModelCashoutFlowHelperFactory(
                getCashOutForOneClickV3UseCaseProvider,
                lsFeeDataModelProvider,
                ExcludeExperimentForLsFeeUseCase_Factory.create(),
                isUserEligibleForTiplessCashOutUseCaseProvider,
                updatedOccV3EligibilityCriteriaConfigVarsProvider,
                isOccAndFastrackDisabledUseCaseProvider
            )

        // HomeComponent exposes this as homeStateRepository, but the value type is
        // HomeNavigationRepository. It goes only to the home navigation factory.
        @JvmField
        val getHomeStateRepositoryProvider: Provider<HomeNavigationRepository> =
            GetHomeStateRepositoryProvider(homeComponent)

        // The only reader of libReferralsComponent among the provider fields.
        // inject(PushNotificationHandlingManagersInitializer) also reads that component directly
        // for the silent push receiver.
        @JvmField
        val getB2bPromoUseCaseProvider: Provider<B2bPromoUseCase> =
            GetB2bPromoUseCaseProvider(libReferralsComponent)

        // Built over the shared CoreModule prefs repository factory. The home navigation factory
        // also receives getHomeSharedPrefsProvider, a separate HomeStateSharedPrefs from
        // homeDataComponent, so the view model has two sources of home prefs.
        @JvmField
        val provideHomeSharedPrefsProvider: SharedPrefsModule_ProvideHomeSharedPrefsFactory =
            SharedPrefsModule_ProvideHomeSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create())

        // The only place the AdjustDataModel is read. It is consumed by the home navigation
        // factory.
        @JvmField
        val getAdjustDataModelProvider: Provider<AdjustDataModel> =
            GetAdjustDataModelProvider(toolsComponent)

        // EditPayInfoRepository comes from homeComponent rather than from a data component. Only
        // the home navigation factory uses it.
        @JvmField
        val getEditPayInfoRepositoryProvider: Provider<EditPayInfoRepository> =
            GetEditPayInfoRepositoryProvider(homeComponent)

        // The only use of settingsComponent. That constructor parameter is not kept as a field, so
        // this wrapper holds the only reference to it.
        @JvmField
        val getSettingsConfigVarsProvider: Provider<SettingsConfigVars> =
            GetSettingsConfigVarsProvider(settingsComponent)

        // Wraps the INSTANCE held by the app-update config vars factory's InstanceHolder, so no
        // dependency component is involved in the forced-update check.
        @JvmField
        val provideNeedsForcedAppUpdateUseCaseProvider: DefaultAppModule_ProvideNeedsForcedAppUpdateUseCaseFactory =
            DefaultAppModule_ProvideNeedsForcedAppUpdateUseCaseFactory(
                DefaultAppModule_ProvideAppUpdateConfigVarsFactory.InstanceHolder.INSTANCE
            )

        // Reads homeDataComponent. inject(ProductModuleInitializer) calls the same getter directly
        // for the direct deposit status entry instead of using this provider.
        @JvmField
        val getRalvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource> =
            GetRalvorioAccountApiDataSourceProvider(homeDataComponent)

        // The config-var providers like this one call a LibConfigVarsComponent getter on every
        // get(). Whether the same object comes back each time is up to that component, not this
        // class.
        @JvmField
        val getAutoPayConfigVarsProvider: Provider<AutoPayConfigVars> =
            GetAutoPayConfigVarsProvider(libConfigVarsComponent)

        // Consumed only by the home navigation factory.
        @JvmField
        val getCardUpgradeConfigVarsProvider: Provider<CardUpgradeConfigVars> =
            GetCardUpgradeConfigVarsProvider(libConfigVarsComponent)

        // Consumed only by the home navigation factory.
        @JvmField
        val getHomeDataLayerRefactorConfigVarsProvider: Provider<HomeDataLayerRefactorConfigVars> =
            GetHomeDataLayerRefactorConfigVarsProvider(libConfigVarsComponent)

        // Reads appDataComponent. getOffersListPreviewViewModel calls the same getter directly
        // rather than going through this provider.
        @JvmField
        val getAppEventRepoProvider: Provider<AppEventRepository> =
            GetAppEventRepoProvider(appDataComponent)

        // One of the three inputs to the savings KYC bottom sheet factory.
        // inject(ProductModuleInitializer) calls savingsPublicComponent.depositBlockUseCase()
        // itself for the Savings status entry.
        @JvmField
        val depositBlockUseCaseProvider: Provider<IDepositBlockUseCase> =
            DepositBlockUseCaseProvider(savingsPublicComponent)

        // Used only by the savings KYC bottom sheet factory.
        @JvmField
        val getSavingsConfigVarsProvider: Provider<SavingsConfigVars> =
            GetSavingsConfigVarsProvider(libConfigVarsComponent)

        // Takes the deposit-block provider, the savings config vars and a savings prefs factory
        // built inline over the shared prefs repository. That inline factory is not kept in a
        // field, so nothing else reuses it.
        @JvmField
        val shouldShowSavingsKycBottomSheetUseCaseFactoryProvider: ShouldShowSavingsKycBottomSheetUseCase_Factory =
            ShouldShowSavingsKycBottomSheetUseCase_Factory(
                depositBlockUseCaseProvider,
                getSavingsConfigVarsProvider,
                SharedPrefsModule_ProvideSavingsSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create())
            )

        // The provider form of homeDataComponent.getHomeRepository(). The inject and view-model
        // methods call that getter directly instead, once per use, so this field serves only the
        // home navigation factory.
        @JvmField
        val getHomeRepositoryProvider: Provider<HomeRepository> =
            GetHomeRepositoryProvider(homeDataComponent)

        // Consumed only by the home navigation factory.
        @JvmField
        val getRepeatCashoutConfigVarsProvider: Provider<RepeatCashoutConfigVars> =
            GetRepeatCashoutConfigVarsProvider(libConfigVarsComponent)

        // Paired in the home navigation factory with the maximize-amount scenario use case that
        // follows.
        @JvmField
        val getMaximizeOccAmountConfigVarsProvider: Provider<MaximizeOccAmountConfigVars> =
            GetMaximizeOccAmountConfigVarsProvider(libConfigVarsComponent)

        // The field name says OccAmount, but the value type is IsMaximizeAmountScenarioUseCase, as
        // returned by cashOutComponent.isMaximizeOccAmountScenarioUseCase.
        @JvmField
        val isMaximizeOccAmountScenarioUseCaseProvider: Provider<IsMaximizeAmountScenarioUseCase> =
            IsMaximizeOccAmountScenarioUseCaseProvider(cashOutComponent)

        // The field name leaves out Home, but the getter it calls is
        // homeDataComponent.getHomeToastManager().
        @JvmField
        val getToastManagerProvider: Provider<HomeToastManager> =
            GetToastManagerProvider(homeDataComponent)

        // Reads cashOutComponent. Only the home navigation factory uses it.
        @JvmField
        val isUserInUnionPlusUseCaseProvider: Provider<IsUserInUnionPlusUseCase> =
            IsUserInUnionPlusUseCaseProvider(cashOutComponent)

        // Consumed only by the home navigation factory.
        @JvmField
        val getFastrackOnFullScreenConfigVarsProvider: Provider<FastrackOnFullScreenConfigVars> =
            GetFastrackOnFullScreenConfigVarsProvider(libConfigVarsComponent)

        // The payments repository provider is created inline from cardDataComponent and kept only
        // inside this factory. cardDataComponent is not stored as a field, and its only other
        // reader is getCardCardDataSourceProvider.
        @JvmField
        val oneTapPaymentUseCaseFactoryProvider: OneTapPaymentUseCase_Factory =
            OneTapPaymentUseCase_Factory(GetPaymentsRepoProvider(cardDataComponent))

        // Used only by the quorum campaign explainer factory.
        @JvmField
        val getQuorumInAppCampaignConfigVarsProvider: Provider<QuorumInAppCampaignConfigVars> =
            GetQuorumInAppCampaignConfigVarsProvider(libConfigVarsComponent)

        // Built with create() over the shared prefs repository factory, and used only by the
        // quorum campaign explainer factory.
        @JvmField
        val provideQuorumCampaignSharedPrefsProvider: CoreModule_ProvideQuorumCampaignSharedPrefsFactory =
            CoreModule_ProvideQuorumCampaignSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create())

        // The clock comes from cashOutComponent. This one provider is shared by the quorum
        // explainer, the Wi-Fi data use case, the application-opened tracker and the home
        // navigation factory. The inject methods also call cashOutComponent.clockProvider
        // directly, so every clock in this class has that one source.
        @JvmField
        val getClockProviderProvider: Provider<ClockProvider> =
            GetClockProviderProvider(cashOutComponent)

        // Arguments in order: config vars, quorum prefs, clock. All three are providers, so the
        // explainer's inputs are fetched through them rather than read here.
        @JvmField
        val shouldShowQuorumCampaignExplainerUseCaseFactoryProvider: ShouldShowQuorumCampaignExplainerUseCase_Factory =
            ShouldShowQuorumCampaignExplainerUseCase_Factory(
                getQuorumInAppCampaignConfigVarsProvider,
                provideQuorumCampaignSharedPrefsProvider,
                getClockProviderProvider
            )

        // This is the HomeStateSharedPrefs from homeDataComponent, not the SharedPrefsModule home
        // prefs held in provideHomeSharedPrefsProvider. Both go to the home navigation factory.
        @JvmField
        val getHomeSharedPrefsProvider: Provider<HomeStateSharedPrefs> =
            GetHomeSharedPrefsProvider(homeDataComponent)

        // Shared by the home navigation factory and the direct deposit upgrade deeplink factory.
        @JvmField
        val getProductRepositoryProvider: Provider<ProductRepository> =
            GetProductRepositoryProvider(productDataComponent)

        // Used only by the home navigation factory. getHomeDeepLinkViewModel and
        // inject(ProductModuleInitializer) fetch multi-product config vars directly.
        @JvmField
        val getMultiProductConfigVarsProvider: Provider<MultiProductConfigVars> =
            GetMultiProductConfigVarsProvider(libConfigVarsComponent)

        // Used only by the home navigation factory. Balance shield status in the product map uses
        // getBashConfig() instead.
        @JvmField
        val getBalanceShieldV4ConfigVarsProvider: Provider<BalanceShieldV4ConfigVars> =
            GetBalanceShieldV4ConfigVarsProvider(libConfigVarsComponent)

        // Reads savingsDataComponent, whose other getters are used only in
        // inject(ProductModuleInitializer).
        @JvmField
        val getSavingsHomeScreenTabVisibilityRepositoryProvider: Provider<SavingsHomeScreenTabVisibilityRepository> =
            GetSavingsHomeScreenTabVisibilityRepositoryProvider(savingsDataComponent)

        // Reads cashOutComponent. Only the home navigation factory uses it.
        @JvmField
        val getShouldShowCoolOffModalAfterCashoutProvider: Provider<ShouldShowCoolOffModalAfterCashoutUseCase> =
            GetShouldShowCoolOffModalAfterCashoutProvider(cashOutComponent)

        // The getter name speaks of Ls upgrade eligibility, but the type it returns is
        // ShouldHandlePendingTransferOutDeeplinkUseCase.
        @JvmField
        val isCashOutEligibleForLsUpgradeUseCaseProvider: Provider<ShouldHandlePendingTransferOutDeeplinkUseCase> =
            IsCashOutEligibleForLsUpgradeUseCaseProvider(cashOutComponent)

        // inject(ActHome) calls getAppRatingManager() directly, so this provider serves only the
        // home navigation factory.
        @JvmField
        val getAppRatingManagerProvider: Provider<AppRatingManager> =
            GetAppRatingManagerProvider(appRatingComponent)

        // The only reader of the maxes data component's repository.
        @JvmField
        val getIncreaseMaxRepositoryProvider: Provider<IncreaseMaxRepository> =
            GetIncreaseMaxRepositoryProvider(maxesDataComponent)

        // The one Context provider. The Bluetooth, Wi-Fi, activity tracking and signal-recording
        // factories, the GPS permission worker and the application-opened worker all take it.
        // inject(ProductModuleInitializer) calls coreComponent.getContext() directly instead.
        @JvmField
        val getContextProvider: Provider<Context> = GetContextProvider(coreComponent)

        // Shared by the Bluetooth data factory and the application-opened tracker factory.
        // inject(ActLanding) reads the same getter directly.
        @JvmField
        val getCheckBluetoothUseCaseProvider: Provider<CheckBluetoothUseCase> =
            GetCheckBluetoothUseCaseProvider(libSensorComponent)

        // Context first, then the Bluetooth check. Both are providers.
        @JvmField
        val getBluetoothDataUseCaseProvider: GetBluetoothDataUseCase_Factory =
            GetBluetoothDataUseCase_Factory(
                getContextProvider,
                getCheckBluetoothUseCaseProvider
            )

        // LibSensorComponent names the getter checkFullLocationTrackingUseCase, but its type is
        // GetLocationHealthUseCase. The Wi-Fi data factory is its only user.
        @JvmField
        val getCheckFullLocationTrackingUseCaseProvider: Provider<GetLocationHealthUseCase> =
            GetCheckFullLocationTrackingUseCaseProvider(libSensorComponent)

        // Shared by the Wi-Fi data factory and the activity tracking factory inside
        // recordEarningsSignalsUseCaseProvider.
        @JvmField
        val getVersionProviderProvider: Provider<VersionProvider> =
            GetVersionProviderProvider(earningsPublicComponent)

        // Takes Context, location health, the shared clock and the version provider, in that
        // order.
        @JvmField
        val getWifiDataUseCaseProvider: GetWifiDataUseCase_Factory =
            GetWifiDataUseCase_Factory(
                getContextProvider,
                getCheckFullLocationTrackingUseCaseProvider,
                getClockProviderProvider,
                getVersionProviderProvider
            )

        // Shared by the inline activity tracking factory and the application-opened tracker
        // factory.
        @JvmField
        val getCheckMotionPermissionUseCaseProvider: Provider<CheckMotionPermissionUseCase> =
            GetCheckMotionPermissionUseCaseProvider(libSensorComponent)

        // Combines the Bluetooth and Wi-Fi factories with an activity tracking factory built
        // inline from Context, motion permission, non-GPS earnings config vars and the version
        // provider, followed by the JSON serializer and IO dispatcher factories. Only the home
        // navigation factory takes it.
        @JvmField
        val recordEarningsSignalsUseCaseProvider: RecordEarningsSignalsUseCase_Factory =
            RecordEarningsSignalsUseCase_Factory(
                getContextProvider,
                getBluetoothDataUseCaseProvider,
                getWifiDataUseCaseProvider,
                EnableActivityTrackingUseCase_Factory(
                    getContextProvider,
                    getCheckMotionPermissionUseCaseProvider,
                    GetNonGpsEarningsConfigVarsProvider(libConfigVarsComponent),
                    getVersionProviderProvider
                ),
                NetworkModule_ProvidesJsonSerializerFactory.create(),
                DispatcherModule_ProvideIoDispatcherFactory.create()
            )

        // inject(ActLanding) reads the same config vars straight from libConfigVarsComponent. This
        // provider serves the home navigation factory.
        @JvmField
        val getMaxBoostConfigVarsProvider: Provider<MaxBoostConfigVars> =
            GetMaxBoostConfigVarsProvider(libConfigVarsComponent)

        // Used only by the deposit account upgrade deeplink factory.
        // inject(ProductModuleInitializer) reads earlyPayDataComponent directly.
        @JvmField
        val getDirectDepositApiRepositoryProvider: Provider<DirectDepositApiRepository> =
            GetDirectDepositApiRepositoryProvider(earlyPayDataComponent)

        // Used only by the deposit account upgrade deeplink factory. getHomeDeepLinkViewModel and
        // the product map call the getter directly.
        @JvmField
        val isActiveRalvoRioPayrollUseCaseProvider: Provider<IsActiveRalvoRioPayrollUseCase> =
            IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent)

        // Four providers in order: direct deposit API repository, product repository, active
        // payroll use case and DD upgrade config vars, the last one built inline. The direct
        // deposit entry in inject(ProductModuleInitializer) reads several of the same inputs by
        // direct calls.
        @JvmField
        val depositAccountUpgradeDeeplinkUseCaseProvider: DepositAccountUpgradeDeeplinkUseCase_Factory =
            DepositAccountUpgradeDeeplinkUseCase_Factory(
                getDirectDepositApiRepositoryProvider,
                getProductRepositoryProvider,
                isActiveRalvoRioPayrollUseCaseProvider,
                GetDDUpgradeConfigProvider(libConfigVarsComponent)
            )

        // Reads homeComponent. Only the home navigation factory uses it.
        @JvmField
        val getActE06OnboardingHandlerProvider: Provider<ActE06OnboardingHandler> =
            GetActE06OnboardingHandlerProvider(homeComponent)

        // Reads privonorDataComponent. The Privonor status entry in
        // inject(ProductModuleInitializer) calls the same getter directly.
        @JvmField
        val getPrivonorUiStateRepositoryProvider: Provider<PrivonorUiStateRepository> =
            GetPrivonorUiStateRepositoryProvider(privonorDataComponent)

        // Consumed only by the home navigation factory.
        @JvmField
        val getHomeSweetHomeConfigVarsProvider: Provider<HomeSweetHomeConfigVars> =
            GetHomeSweetHomeConfigVarsProvider(libConfigVarsComponent)

        // Shared by the home navigation factory and the welcome-back flow check factory.
        @JvmField
        val getWelcomeBackConfigVarsProvider: Provider<WelcomeBackConfigVars> =
            GetWelcomeBackConfigVarsProvider(libConfigVarsComponent)

        // Comes from domainHomeComponent. The similarly named
        // getRalvorioAccountApiDataSourceProvider comes from homeDataComponent and has a different
        // type.
        @JvmField
        val getRalvorioAccountDataSourceProvider: Provider<RalvorioAccountDataSource> =
            GetRalvorioAccountDataSourceProvider(domainHomeComponent)

        // Wraps a minimum cash-out wheel amount config provider that is created inline and not
        // kept anywhere else.
        @JvmField
        val isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider:
                IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory =
            IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory(
                GetMinimumCashOutWheelAmountConfigVarsProvider(libConfigVarsComponent)
            )

        // The cashback rewards status entry in the product map reads the same getter directly.
        @JvmField
        val getCashbackRewardsUiStateRepoProvider: Provider<CashbackRewardsUiStateRepo> =
            GetCashbackRewardsUiStateRepoProvider(cashbackRewardsDataComponent)

        // The only use of affordableBenefitsDataComponent. That parameter is not kept as a field.
        @JvmField
        val getAffordableBenefitsUiStateRepositoryProvider: Provider<AffordableBenefitsUiStateRepository> =
            GetAffordableBenefitsUiStateRepositoryProvider(affordableBenefitsDataComponent)

        // Reads homeComponent. Only the home navigation factory uses it.
        @JvmField
        val getHandlePreviMobileDeeplinkUseCaseProvider: Provider<HandlePreviMobileDeeplinkUseCase> =
            GetHandlePreviMobileDeeplinkUseCaseProvider(homeComponent)

        // Typed Provider<Any?> with no null check, so a null from homeDataComponent reaches the
        // home navigation factory unchanged.
        @JvmField
        val getShouldShowCashOutLinkInterceptUseCaseProvider: Provider<Any?> =
            GetShouldShowCashOutLinkInterceptUseCaseProvider(homeDataComponent)

        // This provider and the next three read the takeover and intercept use cases from
        // homeComponent. Each feeds only the home navigation factory.
        @JvmField
        val getShouldShowRalvoRioCardInterceptUseCaseProvider: Provider<ShouldShowRalvoRioCardInterceptUseCase> =
            GetShouldShowRalvoRioCardInterceptUseCaseProvider(homeComponent)

        @JvmField
        val getShouldShowCardActivationTakeoverUseCaseProvider: Provider<ShouldShowCardActivationTakeoverUseCase> =
            GetShouldShowCardActivationTakeoverUseCaseProvider(homeComponent)

        @JvmField
        val getShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider:
                Provider<ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase> =
            GetShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider(homeComponent)

        @JvmField
        val getShouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider:
                Provider<ShouldShowEarlyPayIncentivesV2TakeoverUseCase> =
            GetShouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider(homeComponent)

        // Builds the user API from the user URL, HTTP client and JSON serializer factories.
        // inject(ActiveHoursManager) builds its own user API through the static providesUserApi
        // call instead of using this field.
        @JvmField
        val providesUserApiProvider: UserApiModule_ProvidesUserApiFactory =
            UserApiModule_ProvidesUserApiFactory(
                NetworkModule_ProvideUserUrlFactory.create(),
                NetworkModule_ProvidesClientFactory.create(),
                NetworkModule_ProvidesJsonSerializerFactory.create()
            )

        // Reads cashoutDataComponent. Only the home navigation factory uses it.
        @JvmField
        val getGetCashoutPayrollStateUseCaseProvider: Provider<GetCashoutPayrollStateUseCase> =
            GetGetCashoutPayrollStateUseCaseProvider(cashoutDataComponent)

        // Takes only the welcome-back config vars provider.
        @JvmField
        val shouldCheckWelcomeBackFlowUseCaseProvider: ShouldCheckWelcomeBackFlowUseCaseImpl_Factory =
            ShouldCheckWelcomeBackFlowUseCaseImpl_Factory(getWelcomeBackConfigVarsProvider)

        // Consumed only by the home navigation factory.
        @JvmField
        val getCashOutPayrollConfigProvider: Provider<CashOutPayrollConfig> =
            GetCashOutPayrollConfigProvider(libConfigVarsComponent)

        // The only use of settingsDataComponent. That parameter is not kept as a field.
        @JvmField
        val getSettingsProfileDataSourceProvider: Provider<SettingsProfileDataSource> =
            GetSettingsProfileDataSourceProvider(settingsDataComponent)

        // Reads cashoutDataComponent. Only the home navigation factory uses it.
        @JvmField
        val getShouldOpenBankConnectionForCashOutUseCaseProvider: Provider<ShouldOpenBankConnectionForCashOutUseCase> =
            GetShouldOpenBankConnectionForCashOutUseCaseProvider(cashoutDataComponent)

        // Reads homeComponent. Only the home navigation factory uses it.
        @JvmField
        val getGetWelcomeBackFunnelCashoutOverrideUseCaseProvider: Provider<GetWelcomeBackFunnelCashoutOverrideUseCase> =
            GetGetWelcomeBackFunnelCashoutOverrideUseCaseProvider(homeComponent)

        // Consumed only by the home navigation factory.
        @JvmField
        val getRalvoRioPayrollConfigProvider: Provider<RalvoRioPayrollConfig> =
            GetRalvoRioPayrollConfigProvider(libConfigVarsComponent)

        // The Savings entry in the product map reads savingsV2Component.savingsV2NavigationUseCase
        // directly rather than through this provider.
        @JvmField
        val getSavingsV2NavigationUseCaseProvider: Provider<SavingsV2NavigationUseCase> =
            GetSavingsV2NavigationUseCaseProvider(savingsV2Component)

        // Reads cashOutComponent. Only the home navigation factory uses it.
        @JvmField
        val getShouldShowHigherDailyMaxTakeoverV2UseCaseProvider: Provider<ShouldShowHigherDailyMaxTakeoverV2UseCase> =
            GetShouldShowHigherDailyMaxTakeoverV2UseCaseProvider(cashOutComponent)

        // The RalvoRioCard status entry calls the same getter directly.
        @JvmField
        val getObserveRalvoRioCardEligibilityUseCaseProvider: Provider<ObserveRalvoRioCardEligibilityUseCase> =
            GetObserveRalvoRioCardEligibilityUseCaseProvider(libProductComponent)

        // Reads cardDataComponent. Only the home navigation factory uses it.
        @JvmField
        val getCardCardDataSourceProvider: Provider<CardCardDataSource> =
            GetCardCardDataSourceProvider(cardDataComponent)

        // Reads domainHomeComponent. The PayFlows status entry calls the same getter directly.
        @JvmField
        val getShouldShowUnifiedPayRouterUseCaseProvider: Provider<ShouldShowUnifiedPayRouterUseCase> =
            GetShouldShowUnifiedPayRouterUseCaseProvider(domainHomeComponent)

        // The last argument of the home navigation factory.
        @JvmField
        val getCashOutLinkConfigVarsProvider: Provider<CashOutLinkConfigVars> =
            GetCashOutLinkConfigVarsProvider(libConfigVarsComponent)

        // InstanceFactory holds one Factory object, so every call to
        // homeNavigationViewModelFactory() returns that same instance. The arguments are
        // positional and must stay in the order of HomeNavigationViewModel_Factory's constructor.
        // The OCC V3 criteria and tipless eligibility providers appear both here and inside the
        // cash-out flow helper passed third.
        @JvmField
        val homeNavigationViewModelFactoryProvider: Provider<HomeNavigationViewModel.Factory> =
            InstanceFactory.create(
                HomeNavigationViewModel_Factory_Impl(
                    HomeNavigationViewModel_Factory(
                        CoreModule_ProvideCashoutSharedPrefsFactory.create(),
                        DefaultAppModule_ProvideHomeChimeConfigModelFactory.InstanceHolder.INSTANCE,
                        homeNavigationViewModelCashoutFlowHelperFactoryProvider,
                        CoreModule_ProvideSharedPrefsRepositoryFactory.create(),
                        getHomeStateRepositoryProvider,
                        getB2bPromoUseCaseProvider,
                        provideHomeSharedPrefsProvider,
                        SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(),
                        CoreModule_ProvideUserModelPrefsFactory.create(),
                        PlatformModule_ProvideTrackingManagerFactory.create(),
                        getAdjustDataModelProvider,
                        DefaultAppModule_ProvideBrazeMissionMessagingDataModelFactory.InstanceHolder.INSTANCE,
                        DispatcherModule_ProvideDefaultDispatcherFactory.create(),
                        getEditPayInfoRepositoryProvider,
                        PlatformModule_ProvideLoggerManagerFactory.create(),
                        getSettingsConfigVarsProvider,
                        provideNeedsForcedAppUpdateUseCaseProvider,
                        getRalvorioAccountApiDataSourceProvider,
                        getAutoPayConfigVarsProvider,
                        getCardUpgradeConfigVarsProvider,
                        getHomeDataLayerRefactorConfigVarsProvider,
                        getAppEventRepoProvider,
                        shouldShowSavingsKycBottomSheetUseCaseFactoryProvider,
                        getHomeRepositoryProvider,
                        getRepeatCashoutConfigVarsProvider,
                        updatedOccV3EligibilityCriteriaConfigVarsProvider,
                        getMaximizeOccAmountConfigVarsProvider,
                        isMaximizeOccAmountScenarioUseCaseProvider,
                        getToastManagerProvider,
                        isUserInUnionPlusUseCaseProvider,
                        getFastrackOnFullScreenConfigVarsProvider,
                        oneTapPaymentUseCaseFactoryProvider,
                        shouldShowQuorumCampaignExplainerUseCaseFactoryProvider,
                        getHomeSharedPrefsProvider,
                        getProductRepositoryProvider,
                        getMultiProductConfigVarsProvider,
                        getBalanceShieldV4ConfigVarsProvider,
                        getSavingsHomeScreenTabVisibilityRepositoryProvider,
                        getShouldShowCoolOffModalAfterCashoutProvider,
                        isCashOutEligibleForLsUpgradeUseCaseProvider,
                        getAppRatingManagerProvider,
                        getIncreaseMaxRepositoryProvider,
                        recordEarningsSignalsUseCaseProvider,
                        getMaxBoostConfigVarsProvider,
                        depositAccountUpgradeDeeplinkUseCaseProvider,
                        ShouldSkipAttributionForSocialSecurityUseCase_Factory.create(),
                        getActE06OnboardingHandlerProvider,
                        getPrivonorUiStateRepositoryProvider,
                        getHomeSweetHomeConfigVarsProvider,
                        getWelcomeBackConfigVarsProvider,
                        getRalvorioAccountDataSourceProvider,
                        isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider,
                        isUserEligibleForTiplessCashOutUseCaseProvider,
                        getCashbackRewardsUiStateRepoProvider,
                        getAffordableBenefitsUiStateRepositoryProvider,
                        getHandlePreviMobileDeeplinkUseCaseProvider,
                        getShouldShowCashOutLinkInterceptUseCaseProvider,
                        getShouldShowRalvoRioCardInterceptUseCaseProvider,
                        getShouldShowCardActivationTakeoverUseCaseProvider,
                        getShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider,
                        getShouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider,
                        providesUserApiProvider,
                        getClockProviderProvider,
                        getGetCashoutPayrollStateUseCaseProvider,
                        shouldCheckWelcomeBackFlowUseCaseProvider,
                        getCashOutPayrollConfigProvider,
                        getSettingsProfileDataSourceProvider,
                        getShouldOpenBankConnectionForCashOutUseCaseProvider,
                        getGetWelcomeBackFunnelCashoutOverrideUseCaseProvider,
                        getRalvoRioPayrollConfigProvider,
                        getSavingsV2NavigationUseCaseProvider,
                        getShouldShowHigherDailyMaxTakeoverV2UseCaseProvider,
                        getObserveRalvoRioCardEligibilityUseCaseProvider,
                        getCardCardDataSourceProvider,
                        getShouldShowUnifiedPayRouterUseCaseProvider,
                        getCashOutLinkConfigVarsProvider
                    )
                )
            )

        // The GPS permission worker factory takes Context, the tracking manager factory and the
        // shared prefs repository factory. Because it is wrapped in InstanceFactory,
        // gpsPermissionsStatusWorkerFactory() always returns this one object.
        @JvmField
        val gpsPermissionsStatusWorkerFactoryProvider: Provider<GpsPermissionsStatusWorker.Factory> =
            InstanceFactory.create(
                GpsPermissionsStatusWorker_Factory_Impl(
                    GpsPermissionsStatusWorker_Factory(
                        getContextProvider,
                        PlatformModule_ProvideTrackingManagerFactory.create(),
                        CoreModule_ProvideSharedPrefsRepositoryFactory.create()
                    )
                )
            )

        // A prefs wrapper over the shared prefs repository, used only by the application-opened
        // tracker factory. inject(ActLanding) builds ApplicationOpenedSharedPrefs directly
        // instead.
        @JvmField
        val provideApplicationOpenedSharedPrefsProvider: DefaultAppModule_ProvideApplicationOpenedSharedPrefsFactory =
            DefaultAppModule_ProvideApplicationOpenedSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create())

        // The worker factory gets Context and a tracker factory with six inputs: tracking manager,
        // shared clock, application-opened prefs, config vars, Bluetooth check and motion
        // permission check. inject(ActLanding) builds a tracker from the same kinds of inputs, in
        // the same order, by direct calls.
        @JvmField
        val applicationOpenedWorkerFactoryProvider: Provider<ApplicationOpenedWorker.Factory> =
            InstanceFactory.create(
                ApplicationOpenedWorker_Factory_Impl(
                    ApplicationOpenedWorker_Factory(
                        getContextProvider,
                        ApplicationOpenedTracker_Factory(
                            PlatformModule_ProvideTrackingManagerFactory.create(),
                            getClockProviderProvider,
                            provideApplicationOpenedSharedPrefsProvider,
                            ApplicationOpenedConfigVarsImpl_Factory.create(),
                            getCheckBluetoothUseCaseProvider,
                            getCheckMotionPermissionUseCaseProvider
                        )
                    )
                )
            )

        // Needs only the JSON serializer and user model prefs factories, with no dependency
        // component. Each call to setupProgressViewModelFactory() returns this single wrapped
        // instance.
        @JvmField
        val setupProgressViewModelFactoryProvider: Provider<SetupProgressViewModel.Factory> =
            InstanceFactory.create(
                SetupProgressViewModel_Factory_Impl(
                    SetupProgressViewModel_Factory(
                        NetworkModule_ProvidesJsonSerializerFactory.create(),
                        CoreModule_ProvideUserModelPrefsFactory.create()
                    )
                )
            )

        // The three RUM providers are handed to ActiveHoursManager as providers rather than as
        // values, so the manager reaches rumComponent each time it calls get().
        @JvmField
        val getRumActionManagerProvider: Provider<RumActionManager> =
            GetRumActionManagerProvider(rumComponent)

        @JvmField
        val getRumAttributesManagerProvider: Provider<RumAttributesManager> =
            GetRumAttributesManagerProvider(rumComponent)

        @JvmField
        val getRumTraceManagerProvider: Provider<RumTraceManager> =
            GetRumTraceManagerProvider(rumComponent)

        // Given to ActiveHoursManager as a provider, so the use case is fetched from
        // earningsPublicComponent only when the manager asks for it.
        @JvmField
        val getShowAlwaysOnLocationNudgeUseCaseProvider: Provider<ShowAlwaysOnLocationNudgeUseCase> =
            GetShowAlwaysOnLocationNudgeUseCaseProvider(earningsPublicComponent)

        // inject(NetworkInitializer) wraps this provider in DoubleCheck.lazy.
        @JvmField
        val getGetAccessTokenUseCaseProvider: Provider<GetAccessTokenUseCase> =
            GetGetAccessTokenUseCaseProvider(authenticationDataComponent)

        // Builds a new view model on every call from user model prefs, the app event repository
        // and the reset use case. A null from either component getter throws NullPointerException
        // before the constructor runs.
        override fun getOffersListPreviewViewModel(): OffersListPreviewViewModel {
            // A static CoreModule call, so no null check is made on this value here.
            val prefs: UserModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs()
            val appEventRepo: AppEventRepository = appDataComponent.getAppEventRepo()
            Preconditions.checkNotNullFromComponent(appEventRepo)
            // offersListPreviewDataComponent also supplies the list preview use case for
            // getDeepLinkViewModel.
            val resetOffersListPreviewStateUseCase: ResetOffersListPreviewStateUseCase =
                offersListPreviewDataComponent.resetOffersListPreviewStateUseCase
            Preconditions.checkNotNullFromComponent(resetOffersListPreviewStateUseCase)
            return OffersListPreviewViewModel(prefs, appEventRepo, resetOffersListPreviewStateUseCase)
        }

        // Needs only a tracking manager. Each call makes a new view model.
        override fun getBrandedSplashViewModel(): BrandedSplashViewModel {
            return BrandedSplashViewModel(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager())
        }

        // Fills ActiveHoursManager field by field, in this order. If a null check throws partway
        // through, the fields already set keep their new values and the remaining ones stay as
        // they were, so the order also decides how far a failed injection gets.
        override fun inject(activeHoursManager: ActiveHoursManager) {
            val experimentServiceInitializer: ExperimentServiceInitializer =
                libConfigVarsComponent.getExperimentServiceInitializer()
            Preconditions.checkNotNullFromComponent(experimentServiceInitializer)
            activeHoursManager.experimentServiceInitializer = experimentServiceInitializer
            // The tracking and logger managers come from PlatformModule's static calls, not from a
            // dependency component, so no null check is made on them here.
            activeHoursManager.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()
            activeHoursManager.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager()
            val lowMemoryLoggingConfigVars: LowMemoryLoggingConfigVars =
                libConfigVarsComponent.getLowMemoryLoggingConfigVars()
            Preconditions.checkNotNullFromComponent(lowMemoryLoggingConfigVars)
            activeHoursManager.lowMemoryConfigVars = lowMemoryLoggingConfigVars
            // The same getter also feeds DatadogTracingInitializer, DatadogRumInitializer and
            // SplashActivity. Each injection calls it again.
            val datadogConfigRepository: DatadogConfigRepository = libConfigVarsComponent.getDatadogConfigRepository()
            Preconditions.checkNotNullFromComponent(datadogConfigRepository)
            activeHoursManager.datadogConfigRepository = datadogConfigRepository
            // The URL string is read once here, so a later change to endpointHandler's user endpoint
            // does not reach the API built below.
            val userUrl: String =
                NetworkModule.networkInterface.endpointHandler.userEndpoint
            // Uses checkNotNullFromProvides rather than checkNotNullFromComponent, since the value
            // comes from the network module and not from a dependency component. A null endpoint
            // throws NullPointerException before any API is built.
            Preconditions.checkNotNullFromProvides(userUrl)
            // Builds a new user API on each inject call, separate from providesUserApiProvider. It
            // uses the URL read above rather than NetworkModule_ProvideUserUrlFactory.
            activeHoursManager.userExternalApi = UserApiModule_ProvidesUserApiFactory.providesUserApi(
                userUrl,
                NetworkModule_ProvidesClientFactory.provideClient(),
                NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()
            )
            // Uses the native URL factory rather than the user URL, with the same client and
            // serializer factories.
            // ApiModule builds the one shared NativeApi as a NativeApiImpl.
            activeHoursManager.userNativeApi = NativeApiService.create(
                NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(),
                NetworkModule_ProvidesClientFactory.provideClient(),
                NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()
            ) as NativeApiImpl
            // These are assigned after both APIs are built. If the native API cast above throws
            // ClassCastException, this field and the ones after it are left as they were.
            activeHoursManager.rumActionManagerProvider = getRumActionManagerProvider
            activeHoursManager.rumAttributesManagerProvider = getRumAttributesManagerProvider
            activeHoursManager.rumTraceManagerProvider = getRumTraceManagerProvider
            // The only read of coreComponent's AES Crypto in this class.
            val aesCrypto: Crypto = coreComponent.getAesCrypto()
            Preconditions.checkNotNullFromComponent(aesCrypto)
            activeHoursManager.crypto = aesCrypto
            // A static dispatcher call, with no null check.
            activeHoursManager.defaultDispatcher = DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher()
            // Read directly from cashOutComponent rather than through getClockProviderProvider.
            // Both end at the same getter.
            val clockProvider: ClockProvider = cashOutComponent.clockProvider
            Preconditions.checkNotNullFromComponent(clockProvider)
            activeHoursManager.clockProvider = clockProvider
            // The last assignment, so it is set only if every check above passed.
            activeHoursManager.showAlwaysOnLocationNudgeUseCaseProvider = getShowAlwaysOnLocationNudgeUseCaseProvider
        }

        // getAccessToken becomes a Dagger Lazy. The use case is fetched from
        // authenticationDataComponent only on the first get(), and that Lazy then returns the
        // cached instance. Each inject call makes a new Lazy, so two injected initializers do not
        // share a cache. The config vars and DPoP manager are fetched immediately.
        override fun inject(networkInitializer: NetworkInitializer) {
            networkInitializer.getAccessToken = DoubleCheck.lazy(getGetAccessTokenUseCaseProvider)
            val authenticationConfigVars: AuthenticationConfigVars =
                authenticationDataComponent.getAuthenticationConfigVars()
            Preconditions.checkNotNullFromComponent(authenticationConfigVars)
            networkInitializer.authenticationConfigVars = authenticationConfigVars
            // Fetched after the config vars, so a null config vars value stops injection before
            // this getter is called.
            val dPoPNetworkManager: DPoPNetworkManager = authenticationDataComponent.getDPoPNetworkManager()
            Preconditions.checkNotNullFromComponent(dPoPNetworkManager)
            networkInitializer.dPoPNetworkManager = dPoPNetworkManager
        }

        // Receives only the Datadog config repository, checked for null before it is assigned.
        override fun inject(datadogTracingInitializer: DatadogTracingInitializer) {
            val datadogConfigRepository: DatadogConfigRepository = libConfigVarsComponent.getDatadogConfigRepository()
            Preconditions.checkNotNullFromComponent(datadogConfigRepository)
            datadogTracingInitializer.datadogConfigRepo = datadogConfigRepository
        }

        // The log config comes from deepLinkComponent and the config vars from
        // libConfigVarsComponent. The log config is set first, so it stays set even if the config
        // vars check throws.
        override fun inject(deepLinkModuleInitializer: DeepLinkModuleInitializer) {
            val deepLinkLogConfig: DeepLinkLogConfig = deepLinkComponent.getDeepLinkLogConfig()
            Preconditions.checkNotNullFromComponent(deepLinkLogConfig)
            deepLinkModuleInitializer.logConfig = deepLinkLogConfig
            val deepLinkConfigVars: DeepLinkConfigVars = libConfigVarsComponent.getDeepLinkConfigVars()
            Preconditions.checkNotNullFromComponent(deepLinkConfigVars)
            deepLinkModuleInitializer.deepLinkConfigVars = deepLinkConfigVars
        }

        // Sets the referral silent push receiver and the A/B experiment user-attribute prefs, in
        // that order.
        override fun inject(
            pushNotificationHandlingManagersInitializer: PushNotificationHandlingManagersInitializer
        ) {
            // libReferralsComponent is otherwise used only by the B2B promo provider.
            val silentPushReceiver: ReferralSilentPushReceiver = libReferralsComponent.silentPushReceiver
            Preconditions.checkNotNullFromComponent(silentPushReceiver)
            pushNotificationHandlingManagersInitializer.referralSilentPushReceiver = silentPushReceiver
            // The only read of these prefs in this class. They come from coreComponent.
            val abExperimentUserAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs =
                coreComponent.getAbExperimentUserAttributesSharedPrefs()
            Preconditions.checkNotNullFromComponent(abExperimentUserAttributesSharedPrefs)
            pushNotificationHandlingManagersInitializer.abExperimentUserAttributesSharedPrefs =
                abExperimentUserAttributesSharedPrefs
        }

        // Always the instance held by homeNavigationViewModelFactoryProvider. That factory is
        // built once, when this component is constructed.
        override fun homeNavigationViewModelFactory(): HomeNavigationViewModel.Factory =
            homeNavigationViewModelFactoryProvider.get()

        // Sets a ready RumTraceManager and the app rating presenter from two different components.
        override fun inject(offersListPreviewActivity: OffersListPreviewActivity) {
            val rumTraceManager: RumTraceManager = rumComponent.rumTraceManager
            Preconditions.checkNotNullFromComponent(rumTraceManager)
            offersListPreviewActivity.rumTraceManager = rumTraceManager
            val appRatingPresenter: AppRatingPresenter = appRatingComponent.getAppRatingPresenter()
            Preconditions.checkNotNullFromComponent(appRatingPresenter)
            offersListPreviewActivity.appRatingPresenter = appRatingPresenter
        }

        // Builds new helpers on each call: a LoginNavigator from login preference, user prefs and
        // the auth RUM tracker, a LoginTracker, and an ApplicationOpenedTracker, alongside plain
        // component reads. inject(LegacyTokenExpirationHandler) uses the same LoginNavigator
        // recipe.
        override fun inject(actLanding: ActLanding) {
            val getLoginPreference: GetLoginPreferenceUseCase = authenticationDataComponent.getGetLoginPreference()
            Preconditions.checkNotNullFromComponent(getLoginPreference)
            val prefs: UserModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs()
            val authenticationRumTracker: AuthenticationRumTracker =
                authenticationDataComponent.getAuthenticationRumTracker()
            Preconditions.checkNotNullFromComponent(authenticationRumTracker)
            actLanding.loginNavigator = LoginNavigator(getLoginPreference, prefs, authenticationRumTracker)
            // RoutingModule's navigator comes from a static call, with no null check.
            actLanding.navigator = RoutingModule_ProvideNavigatorFactory.provideNavigator()
            val trackingManager: TrackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()
            actLanding.loginTracker = LoginTracker(trackingManager)
            // Read directly here. The home navigation factory uses getMaxBoostConfigVarsProvider
            // for the same value.
            val maxBoostConfigVars: MaxBoostConfigVars = libConfigVarsComponent.getMaxBoostConfigVars()
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars)
            actLanding.maxBoostConfigVars = maxBoostConfigVars
            val authenticationConfigVars: AuthenticationConfigVars =
                authenticationDataComponent.getAuthenticationConfigVars()
            Preconditions.checkNotNullFromComponent(authenticationConfigVars)
            actLanding.authenticationConfigVars = authenticationConfigVars
            val authDataSource: AuthDataSource = authenticationDataComponent.getAuthDataSource()
            Preconditions.checkNotNullFromComponent(authDataSource)
            actLanding.authDataSource = authDataSource
            // Taken from authenticationDataComponent, like four other values in this method.
            val alternateLoginPromptRequiredUseCase: IsAlternateLoginPromptRequiredUseCase =
                authenticationDataComponent.isAlternateLoginPromptRequiredUseCase()
            Preconditions.checkNotNullFromComponent(alternateLoginPromptRequiredUseCase)
            actLanding.isAlternateLoginPromptRequiredUseCase = alternateLoginPromptRequiredUseCase
            // A second tracking manager call, for the tracker below. Whether it returns the same
            // object as the first call is up to PlatformModule.
            val trackingManager1: TrackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()
            val clockProvider: ClockProvider = cashOutComponent.clockProvider
            Preconditions.checkNotNullFromComponent(clockProvider)
            // ApplicationOpenedSharedPrefs is built here over the shared prefs repository, not
            // through provideApplicationOpenedSharedPrefsProvider.
            val sharedPrefsRepository: SharedPrefsRepository =
                CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository()
            val applicationOpenedSharedPrefs = ApplicationOpenedSharedPrefs(sharedPrefsRepository)
            // A new config vars object for each injection, built with no arguments.
            val applicationOpenedConfigVars = ApplicationOpenedConfigVarsImpl()
            val checkBluetoothUseCase: CheckBluetoothUseCase = libSensorComponent.checkBluetoothUseCase
            Preconditions.checkNotNullFromComponent(checkBluetoothUseCase)
            val checkMotionPermissionUseCase: CheckMotionPermissionUseCase =
                libSensorComponent.checkMotionPermissionUseCase
            Preconditions.checkNotNullFromComponent(checkMotionPermissionUseCase)
            // The argument order matches ApplicationOpenedTracker_Factory in
            // applicationOpenedWorkerFactoryProvider: tracking, clock, prefs, config vars,
            // Bluetooth, motion.
            actLanding.applicationOpenedTracker = ApplicationOpenedTracker(
                trackingManager1,
                clockProvider,
                applicationOpenedSharedPrefs,
                applicationOpenedConfigVars,
                checkBluetoothUseCase,
                checkMotionPermissionUseCase
            )
        }

        // Returns the single instance held in gpsPermissionsStatusWorkerFactoryProvider.
        override fun gpsPermissionsStatusWorkerFactory(): GpsPermissionsStatusWorker.Factory =
            gpsPermissionsStatusWorkerFactoryProvider.get()

        // A new view model on each call over earningsDataComponent's GPS earnings repository. A
        // null repository throws before the view model is built.
        override fun getChooseEarningsViewModel(): ChooseEarningsViewModel {
            val gpsEarningsRepository: GpsEarningsRepository = earningsDataComponent.gpsEarningsRepository
            Preconditions.checkNotNullFromComponent(gpsEarningsRepository)
            return ChooseEarningsViewModel(gpsEarningsRepository)
        }

        // Returns the single instance held in applicationOpenedWorkerFactoryProvider.
        override fun applicationOpenedWorkerFactory(): ApplicationOpenedWorker.Factory =
            applicationOpenedWorkerFactoryProvider.get()

        // Injects only the home navigation decision use case from homeComponent.
        override fun inject(homeRouterActivity: HomeRouterActivity) {
            val getHomeNavigationDecisionUseCase: GetHomeNavigationDecisionUseCase =
                homeComponent.getHomeNavigationDecisionUseCase
            Preconditions.checkNotNullFromComponent(getHomeNavigationDecisionUseCase)
            homeRouterActivity.getHomeNavigationDecision = getHomeNavigationDecisionUseCase
        }

        // Uses the same three inputs as the LoginNavigator in inject(ActLanding), but sets nothing
        // else.
        override fun inject(legacyTokenExpirationHandler: LegacyTokenExpirationHandler) {
            val getLoginPreference: GetLoginPreferenceUseCase = authenticationDataComponent.getGetLoginPreference()
            Preconditions.checkNotNullFromComponent(getLoginPreference)
            val prefs: UserModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs()
            val authenticationRumTracker: AuthenticationRumTracker =
                authenticationDataComponent.getAuthenticationRumTracker()
            Preconditions.checkNotNullFromComponent(authenticationRumTracker)
            legacyTokenExpirationHandler.loginNavigator =
                LoginNavigator(getLoginPreference, prefs, authenticationRumTracker)
        }

        // Builds a CustomTabsServiceCoordinator first and passes it as the view model's first
        // argument. The logger manager is fetched twice, once for the coordinator and once for the
        // view model itself.
        override fun getSplashViewModel(): SplashViewModel {
            val loggerManager: LoggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager()
            val trackingManager: TrackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()
            val authenticationConfigVars: AuthenticationConfigVars =
                authenticationDataComponent.getAuthenticationConfigVars()
            Preconditions.checkNotNullFromComponent(authenticationConfigVars)
            val authenticationConstants: AuthenticationConstants =
                authenticationDataComponent.getAuthenticationConstants()
            Preconditions.checkNotNullFromComponent(authenticationConstants)
            val coordinator = CustomTabsServiceCoordinator(
                loggerManager,
                trackingManager,
                authenticationConfigVars,
                authenticationConstants
            )
            // Taken from authenticationDataComponent after the coordinator is built, so a null
            // here discards the new coordinator.
            val preemptiveAuthOperationsUseCase: PreemptiveAuthOperationsUseCase =
                authenticationDataComponent.getPreemptiveAuthOperationsUseCase()
            Preconditions.checkNotNullFromComponent(preemptiveAuthOperationsUseCase)
            val prefs: UserModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs()
            val brandedOnboardingConfigVars: BrandedOnboardingConfigVars =
                libConfigVarsComponent.getBrandedOnboardingConfigVars()
            Preconditions.checkNotNullFromComponent(brandedOnboardingConfigVars)
            // This second logger goes to the view model, the first one to the coordinator.
            val loggerManager2: LoggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager()
            return SplashViewModel(
                coordinator,
                preemptiveAuthOperationsUseCase,
                prefs,
                brandedOnboardingConfigVars,
                loggerManager2
            )
        }

        // Seven inputs, in the constructor's order. The HomeDeepLinkLogger wraps a logger manager
        // and is new on each call.
        override fun getHomeDeepLinkViewModel(): HomeDeepLinkViewModel {
            val deepLinkRepository: DeepLinkRepository = deepLinkComponent.getDeepLinkRepository()
            Preconditions.checkNotNullFromComponent(deepLinkRepository)
            val productRepository: ProductRepository = productDataComponent.productRepository
            Preconditions.checkNotNullFromComponent(productRepository)
            val multiProductConfigVars: MultiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars()
            Preconditions.checkNotNullFromComponent(multiProductConfigVars)
            val homeRepository: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository)
            // Read directly from ralvoRioPayrollDataComponent, not through
            // isActiveRalvoRioPayrollUseCaseProvider.
            val activeRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase =
                ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase()
            Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase)
            val logger = HomeDeepLinkLogger(PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager())
            val referralConfigVars: ReferralConfigVars = libConfigVarsComponent.getReferralConfigVars()
            Preconditions.checkNotNullFromComponent(referralConfigVars)
            return HomeDeepLinkViewModel(
                deepLinkRepository,
                productRepository,
                multiProductConfigVars,
                homeRepository,
                activeRalvoRioPayrollUseCase,
                logger,
                referralConfigVars
            )
        }

        // The onboarding prefs come from SharedPrefsModule's static call, not from a component, so
        // no null check is made on them.
        override fun getDeepLinkViewModel(): DeepLinkViewModel {
            val deepLinkHandlerRepository: DeepLinkHandlerRepository = deepLinkComponent.getDeepLinkHandlerRepository()
            Preconditions.checkNotNullFromComponent(deepLinkHandlerRepository)
            val launchTypeDetector: LaunchTypeDetector = toolsComponent.launchTypeDetector
            Preconditions.checkNotNullFromComponent(launchTypeDetector)
            val getUserIdentityUseCase: GetUserIdentityUseCase = authenticationDataComponent.getGetUserIdentityUseCase()
            Preconditions.checkNotNullFromComponent(getUserIdentityUseCase)
            val getOffersListPreviewUseCase: GetOffersListPreviewUseCase =
                offersListPreviewDataComponent.getOffersListPreviewUseCase
            Preconditions.checkNotNullFromComponent(getOffersListPreviewUseCase)
            val prefs: OnboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs()
            return DeepLinkViewModel(
                deepLinkHandlerRepository,
                launchTypeDetector,
                getUserIdentityUseCase,
                getOffersListPreviewUseCase,
                prefs
            )
        }

        // Sets user prefs and the logger manager from static calls, and the other values from
        // libConfigVarsComponent, cashOutComponent and rumComponent, each checked before it is
        // assigned.
        override fun inject(splashActivity: SplashActivity) {
            splashActivity.userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs()
            val datadogConfigRepository: DatadogConfigRepository = libConfigVarsComponent.getDatadogConfigRepository()
            Preconditions.checkNotNullFromComponent(datadogConfigRepository)
            splashActivity.datadogConfigRepo = datadogConfigRepository
            val clockProvider: ClockProvider = cashOutComponent.clockProvider
            Preconditions.checkNotNullFromComponent(clockProvider)
            splashActivity.clockProvider = clockProvider
            // SplashActivity receives the factory for context trace managers, not a ready
            // RumTraceManager like the one given to OffersListPreviewActivity and ActHome.
            val contextRumTraceManagerFactory: ContextRumTraceManager.Factory =
                rumComponent.contextRumTraceManagerFactory
            Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory)
            splashActivity.traceManagerFactory = contextRumTraceManagerFactory
            val rumAttributesManager: RumAttributesManager = rumComponent.rumAttributesManager
            Preconditions.checkNotNullFromComponent(rumAttributesManager)
            splashActivity.rumAttributesManager = rumAttributesManager
            val rumUserManager: RumUserManager = rumComponent.rumUserManager
            Preconditions.checkNotNullFromComponent(rumUserManager)
            splashActivity.rumUserManager = rumUserManager
            val rumActionManager: RumActionManager = rumComponent.rumActionManager
            Preconditions.checkNotNullFromComponent(rumActionManager)
            splashActivity.rumActionManager = rumActionManager
            splashActivity.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager()
        }

        // Gets four values from rumComponent and the action listener from toolsComponent.
        // toolsComponent is otherwise read only for the AdjustDataModel and the launch type
        // detector.
        override fun inject(datadogRumInitializer: DatadogRumInitializer) {
            val datadogConfigRepository: DatadogConfigRepository = libConfigVarsComponent.getDatadogConfigRepository()
            Preconditions.checkNotNullFromComponent(datadogConfigRepository)
            datadogRumInitializer.datadogConfigRepository = datadogConfigRepository
            val rumTraceManager: RumTraceManager = rumComponent.rumTraceManager
            Preconditions.checkNotNullFromComponent(rumTraceManager)
            datadogRumInitializer.rumTraceManager = rumTraceManager
            val rumUserManager: RumUserManager = rumComponent.rumUserManager
            Preconditions.checkNotNullFromComponent(rumUserManager)
            datadogRumInitializer.rumUserManager = rumUserManager
            val rumAttributesManager: RumAttributesManager = rumComponent.rumAttributesManager
            Preconditions.checkNotNullFromComponent(rumAttributesManager)
            datadogRumInitializer.rumAttributesManager = rumAttributesManager
            val rumActionListener: RumActionListener = toolsComponent.rumActionListener
            Preconditions.checkNotNullFromComponent(rumActionListener)
            datadogRumInitializer.rumActionListener = rumActionListener
        }

        // Returns the single instance held in setupProgressViewModelFactoryProvider.
        override fun setupProgressViewModelFactory(): SetupProgressViewModel.Factory =
            setupProgressViewModelFactoryProvider.get()

        // Fetches each input directly, with one getter call each, and builds an
        // OLPGetMarketplaceEnrolledUrlUseCase on the way to the view model.
        override fun getOffersListPreviewDeeplinkViewModel(): OffersListPreviewDeeplinkViewModel {
            val deepLinkRepository: DeepLinkRepository = deepLinkComponent.getDeepLinkRepository()
            Preconditions.checkNotNullFromComponent(deepLinkRepository)
            val offersEnrollmentRepository: OffersEnrollmentRepository = promotionComponent.getOffersEnrollmentRepository()
            Preconditions.checkNotNullFromComponent(offersEnrollmentRepository)
            val logger = OLPDeepLinkLogger(PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager())
            val affordableBenefitsConfigVars: AffordableBenefitsConfigVars =
                libConfigVarsComponent.getAffordableBenefitsConfigVars()
            Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars)
            val personalLoanConfigVars: PersonalLoanConfigVars = libConfigVarsComponent.getPersonalLoanConfigVars()
            Preconditions.checkNotNullFromComponent(personalLoanConfigVars)
            val autoInsuranceConfigVars: AutoInsuranceConfigVars = libConfigVarsComponent.getAutoInsuranceConfigVars()
            Preconditions.checkNotNullFromComponent(autoInsuranceConfigVars)
            val quickCashConfigVars: QuickCashConfigVars = libConfigVarsComponent.getQuickCashConfigVars()
            Preconditions.checkNotNullFromComponent(quickCashConfigVars)
            val creditMonitoringConfigVars: CreditMonitoringConfigVars =
                creditMonitoringDataComponent.getCreditMonitoringConfigVars()
            Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars)
            val previMobileConfigVars: PreviMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars()
            Preconditions.checkNotNullFromComponent(previMobileConfigVars)
            // A second call for the affordable benefits and PreviMobile config vars. The first
            // pair goes to the view model and this pair to the enrolled-URL use case. Whether both
            // calls return the same object is up to libConfigVarsComponent.
            val affordableBenefitsConfigVars1: AffordableBenefitsConfigVars =
                libConfigVarsComponent.getAffordableBenefitsConfigVars()
            Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars1)
            val previMobileConfigVars1: PreviMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars()
            Preconditions.checkNotNullFromComponent(previMobileConfigVars1)
            val marketplaceRepository: MarketplaceRepository = marketplaceDataComponent.marketplaceRepository
            Preconditions.checkNotNullFromComponent(marketplaceRepository)
            // A new use case on each call, over config vars and the marketplace repository.
            val getMarketplaceEnrolledUrlUseCase = OLPGetMarketplaceEnrolledUrlUseCase(
                affordableBenefitsConfigVars1,
                previMobileConfigVars1,
                marketplaceRepository
            )
            // The same getter feeds the CreditMonitoring entry in
            // inject(ProductModuleInitializer).
            val creditMonitoringDataSource: CreditMonitoringStatusDataSource =
                creditMonitoringDataComponent.getCreditMonitoringDataSource()
            Preconditions.checkNotNullFromComponent(creditMonitoringDataSource)
            // Argument order: deep link repository, enrollment repository, logger, six config vars
            // (credit monitoring's from creditMonitoringDataComponent, PreviMobile's last), the
            // enrolled-URL use case and the credit monitoring data source.
            return OffersListPreviewDeeplinkViewModel(
                deepLinkRepository,
                offersEnrollmentRepository,
                logger,
                affordableBenefitsConfigVars,
                personalLoanConfigVars,
                autoInsuranceConfigVars,
                quickCashConfigVars,
                creditMonitoringConfigVars,
                previMobileConfigVars,
                getMarketplaceEnrolledUrlUseCase,
                creditMonitoringDataSource
            )
        }

        // Sets three rating values from appRatingComponent, then the RUM trace manager. The
        // cash-out summary is the last assignment and has no null check.
        override fun inject(actHome: ActHome) {
            val appRatingManager: AppRatingManager = appRatingComponent.getAppRatingManager()
            Preconditions.checkNotNullFromComponent(appRatingManager)
            actHome.appRatingManager = appRatingManager
            val appRatingPresenter: AppRatingPresenter = appRatingComponent.getAppRatingPresenter()
            Preconditions.checkNotNullFromComponent(appRatingPresenter)
            actHome.appRatingPresenter = appRatingPresenter
            val reviewLauncher: ReviewLauncher = appRatingComponent.getReviewLauncher()
            Preconditions.checkNotNullFromComponent(reviewLauncher)
            actHome.reviewLauncher = reviewLauncher
            val rumTraceManager: RumTraceManager = rumComponent.rumTraceManager
            Preconditions.checkNotNullFromComponent(rumTraceManager)
            actHome.rumTraceManager = rumTraceManager
            // The home-to-cash-out trace comes from cashoutDataComponent.
            actHome.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary()
        }

        // Builds one status provider per ProductId and gives the initializer an unmodifiable map,
        // so writes through it throw UnsupportedOperationException. Each block fetches its own
        // inputs, so HomeRepository alone is fetched ten times, once for each product that needs
        // it.
        @Suppress("UNCHECKED_CAST")
        override fun inject(productModuleInitializer: ProductModuleInitializer) {
            // Sized for the 18 entries put below. A LinkedHashMap keeps insertion order, so the
            // providers iterate from CreditMonitoring through to PayFlows. A repeated key would
            // replace the earlier value in its original position.
            val map = DaggerCollections.newLinkedHashMapWithExpectedSize<ProductId, Any>(18)

            val creditMonitoringDataSource: CreditMonitoringStatusDataSource =
                creditMonitoringDataComponent.getCreditMonitoringDataSource()
            Preconditions.checkNotNullFromComponent(creditMonitoringDataSource)
            // CreditMonitoring is built from its data source alone.
            map[ProductId.CreditMonitoring] =
                CreditMonitoringStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(
                    creditMonitoringDataSource
                )

            val tipJarsRepository: TipJarsRepository = savingsDataComponent.tipJarsRepository
            Preconditions.checkNotNullFromComponent(tipJarsRepository)
            val depositBlockUseCase: IDepositBlockUseCase = savingsPublicComponent.depositBlockUseCase()
            Preconditions.checkNotNullFromComponent(depositBlockUseCase)
            val savingsV2NavigationUseCase: SavingsV2NavigationUseCase = savingsV2Component.savingsV2NavigationUseCase
            Preconditions.checkNotNullFromComponent(savingsV2NavigationUseCase)
            val savingsOnboardingRepository: SavingsOnboardingRepository =
                savingsDataComponent.savingsOnboardingRepository
            Preconditions.checkNotNullFromComponent(savingsOnboardingRepository)
            // Savings status takes tip jars, deposit block, savings V2 navigation and the
            // onboarding repository, in that order, from three different components.
            map[ProductId.Savings] = SavingsStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(
                tipJarsRepository,
                depositBlockUseCase,
                savingsV2NavigationUseCase,
                savingsOnboardingRepository
            )

            val homeRepository: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository)
            val autoInsuranceConfigVars: AutoInsuranceConfigVars = libConfigVarsComponent.getAutoInsuranceConfigVars()
            Preconditions.checkNotNullFromComponent(autoInsuranceConfigVars)
            val marketplacePersonalizationConfigVars: MarketplacePersonalizationConfigVars =
                marketplaceDataComponent.marketplacePersonalizationConfigVars
            Preconditions.checkNotNullFromComponent(marketplacePersonalizationConfigVars)
            val getDiscoveryPageCardTemplateUseCase: GetDiscoveryPageCardTemplateUseCase =
                marketplaceDataComponent.getDiscoveryPageCardTemplateUseCase
            Preconditions.checkNotNullFromComponent(getDiscoveryPageCardTemplateUseCase)
            val loggerManager: LoggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager()
            val productContentFactory: ProductContentFactory = productDataComponent.productContentFactory
            Preconditions.checkNotNullFromComponent(productContentFactory)
            val marketplacePersonalizationTemplateMonitor: MarketplacePersonalizationTemplateMonitor =
                marketplaceDataComponent.marketplacePersonalizationTemplateMonitor
            Preconditions.checkNotNullFromComponent(marketplacePersonalizationTemplateMonitor)
            // The car insurance module fills the AutoInsurance key. Three of its seven inputs come
            // from marketplaceDataComponent.
            map[ProductId.AutoInsurance] =
                CarInsuranceStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(
                    homeRepository,
                    autoInsuranceConfigVars,
                    marketplacePersonalizationConfigVars,
                    getDiscoveryPageCardTemplateUseCase,
                    loggerManager,
                    productContentFactory,
                    marketplacePersonalizationTemplateMonitor
                )

            val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource =
                homeDataComponent.getRalvorioAccountApiDataSource()
            Preconditions.checkNotNullFromComponent(ralvorioAccountApiDataSource)
            val homeRepository1: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository1)
            val ddUpgradeConfig: DDUpgradeConfigVars = libConfigVarsComponent.getDDUpgradeConfig()
            Preconditions.checkNotNullFromComponent(ddUpgradeConfig)
            val multiProductConfigVars: MultiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars()
            Preconditions.checkNotNullFromComponent(multiProductConfigVars)
            val directDepositApiRepository: DirectDepositApiRepository =
                earlyPayDataComponent.directDepositApiRepository
            Preconditions.checkNotNullFromComponent(directDepositApiRepository)
            val activeRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase =
                ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase()
            Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase)
            // Direct deposit uses the API data source from homeDataComponent, not the account data
            // source from domainHomeComponent.
            map[ProductId.DirectDeposit] =
                DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory.provideDirectDepositStatusProvider(
                    ralvorioAccountApiDataSource,
                    homeRepository1,
                    ddUpgradeConfig,
                    multiProductConfigVars,
                    directDepositApiRepository,
                    activeRalvoRioPayrollUseCase
                )

            val homeRepository2: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository2)
            // The TransferOut key is filled by the cash-out status module, which needs only
            // HomeRepository.
            map[ProductId.TransferOut] =
                CashOutStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(homeRepository2)

            val homeRepository3: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository3)
            val productRepository: ProductRepository = productDataComponent.productRepository
            Preconditions.checkNotNullFromComponent(productRepository)
            val multiProductConfigVars1: MultiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars()
            Preconditions.checkNotNullFromComponent(multiProductConfigVars1)
            val recurringBillsConfigVars: RecurringBillsConfigVars = libConfigVarsComponent.getRecurringBillsConfigVars()
            Preconditions.checkNotNullFromComponent(recurringBillsConfigVars)
            // ShowRecurringBillsUseCase is built here from the config vars, a new one on each
            // injection.
            map[ProductId.RecurringBills] =
                RecurringBillsStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(
                    homeRepository3,
                    productRepository,
                    multiProductConfigVars1,
                    ShowRecurringBillsUseCase(recurringBillsConfigVars)
                )

            val financialCalculatorsConfigVars: FinancialCalculatorsConfigVars =
                libConfigVarsComponent.getFinancialCalculatorsConfigVars()
            Preconditions.checkNotNullFromComponent(financialCalculatorsConfigVars)
            // The module instance from the Builder is passed in, so a module supplied through
            // financialCalculatorsModule(...) determines this entry.
            map[ProductId.FinancialCalculators] =
                FinancialCalculatorsModule_ProvideFinancialCalculatorsStatusProviderFactory.provideFinancialCalculatorsStatusProvider(
                    financialCalculatorsModule,
                    financialCalculatorsConfigVars
                )

            val homeRepository4: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository4)
            val quickCashConfigVars: QuickCashConfigVars = libConfigVarsComponent.getQuickCashConfigVars()
            Preconditions.checkNotNullFromComponent(quickCashConfigVars)
            // QuickCash takes HomeRepository and then its config vars.
            map[ProductId.QuickCash] = QuickCashStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(
                homeRepository4,
                quickCashConfigVars
            )

            val homeRepository5: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository5)
            val bashConfig: BashConfigVars = libConfigVarsComponent.getBashConfig()
            Preconditions.checkNotNullFromComponent(bashConfig)
            val balanceShieldCachedDataSource: BalanceShieldCachedDataSource =
                bashDataComponent.balanceShieldCachedDataSource
            Preconditions.checkNotNullFromComponent(balanceShieldCachedDataSource)
            val productRepository1: ProductRepository = productDataComponent.productRepository
            Preconditions.checkNotNullFromComponent(productRepository1)
            // Balance shield uses the Bash config vars and a cached data source from
            // bashDataComponent.
            map[ProductId.BalanceShield] =
                BalanceShieldStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(
                    homeRepository5,
                    bashConfig,
                    balanceShieldCachedDataSource,
                    productRepository1
                )

            val homeRepository6: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository6)
            val autoRefinanceConfigVars: AutoRefinanceConfigVars = libConfigVarsComponent.getAutoRefinanceConfigVars()
            Preconditions.checkNotNullFromComponent(autoRefinanceConfigVars)
            // AutoRefinance takes HomeRepository and then its config vars.
            map[ProductId.AutoRefinance] =
                AutoRefinanceStatusModule_ProvideProductStatusProviderFactory.provideProductStatusProvider(
                    homeRepository6,
                    autoRefinanceConfigVars
                )

            val privonorUiStateRepository: PrivonorUiStateRepository = privonorDataComponent.getPrivonorUiStateRepository()
            Preconditions.checkNotNullFromComponent(privonorUiStateRepository)
            // Privonor needs only its UI-state repository and no HomeRepository.
            map[ProductId.Privonor] =
                PrivonorStatusModule_ProvidePrivonorStatusProviderFactory.providePrivonorStatusProvider(privonorUiStateRepository)

            val homeRepository7: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository7)
            val personalLoanConfigVars: PersonalLoanConfigVars = libConfigVarsComponent.getPersonalLoanConfigVars()
            Preconditions.checkNotNullFromComponent(personalLoanConfigVars)
            // PersonalLoan takes HomeRepository and then its config vars.
            map[ProductId.PersonalLoan] =
                PersonalLoanStatusModule_ProvidesPersonalLoanStatusProviderFactory.providesPersonalLoanStatusProvider(
                    homeRepository7,
                    personalLoanConfigVars
                )

            val cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo =
                cashbackRewardsDataComponent.getCashbackRewardsUiStateRepo()
            Preconditions.checkNotNullFromComponent(cashbackRewardsUiStateRepo)
            // Cashback rewards need only their UI-state repository.
            map[ProductId.CashbackRewards] =
                CashbackRewardsStatusModule_ProvideCashbackRewardsStatusProviderFactory.provideCashbackRewardsStatusProvider(
                    cashbackRewardsUiStateRepo
                )

            val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase =
                libProductComponent.getObserveRalvoRioCardEligibilityUseCase()
            Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase)
            // RalvoRio card status depends only on the eligibility use case from
            // libProductComponent.
            map[ProductId.RalvoRioCard] =
                RalvoRioCardStatusModule_ProvideRalvoRioCardStatusProviderFactory.provideRalvoRioCardStatusProvider(
                    observeRalvoRioCardEligibilityUseCase
                )

            val homeRepository8: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository8)
            val affordableBenefitsConfigVars: AffordableBenefitsConfigVars =
                libConfigVarsComponent.getAffordableBenefitsConfigVars()
            Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars)
            val marketplaceRepository: MarketplaceRepository = marketplaceDataComponent.marketplaceRepository
            Preconditions.checkNotNullFromComponent(marketplaceRepository)
            // AffordableBenefits takes HomeRepository, config vars and the marketplace repository,
            // in that order.
            map[ProductId.AffordableBenefits] =
                AffordableBenefitsStatusModule_ProvideAffordableBenefitsStatusProviderFactory.provideAffordableBenefitsStatusProvider(
                    homeRepository8,
                    affordableBenefitsConfigVars,
                    marketplaceRepository
                )

            val configVars: SavingsV2ConfigVars = savingsV2DataComponent.configVars
            Preconditions.checkNotNullFromComponent(configVars)
            val userSavingsV2StatusRepo: UserSavingsV2StatusRepo = savingsV2DataComponent.userSavingsV2StatusRepo
            Preconditions.checkNotNullFromComponent(userSavingsV2StatusRepo)
            // The Savings V2 inputs come from savingsV2DataComponent, separate from the savings V2
            // navigation use case used by the Savings entry.
            map[ProductId.SavingsV2] =
                SavingsV2StatusModule_ProvidesSavingsV2StatusProviderFactory.providesSavingsV2StatusProvider(
                    configVars,
                    userSavingsV2StatusRepo
                )

            val previMobileConfigVars: PreviMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars()
            Preconditions.checkNotNullFromComponent(previMobileConfigVars)
            val homeRepository9: HomeRepository = homeDataComponent.getHomeRepository()
            Preconditions.checkNotNullFromComponent(homeRepository9)
            // This argument order puts config vars first and HomeRepository second, the reverse of
            // the other HomeRepository-based entries.
            map[ProductId.PreviMobile] =
                PreviMobileStatusModule_ProvidePreviMobileStatusProviderFactory.providePreviMobileStatusProvider(
                    previMobileConfigVars,
                    homeRepository9
                )

            val shouldShowUnifiedPayRouterUseCase: ShouldShowUnifiedPayRouterUseCase =
                domainHomeComponent.getShouldShowUnifiedPayRouterUseCase()
            Preconditions.checkNotNullFromComponent(shouldShowUnifiedPayRouterUseCase)
            val context: Context = coreComponent.getContext()
            Preconditions.checkNotNullFromComponent(context)
            // Uses coreComponent.getContext() directly, with its own null check, rather than
            // getContextProvider.
            map[ProductId.PayFlows] =
                PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory.providePayFlowsStatusProvider(
                    shouldShowUnifiedPayRouterUseCase,
                    context
                )

            // The map holds mixed provider types; the cast lets it fit the initializer's value type.
            productModuleInitializer.productStatusProviders =
                (if (map.isEmpty()) Collections.emptyMap<ProductId, Any?>()
                else Collections.unmodifiableMap(map)) as Map<ProductId, Nothing>
        }

        // Makes a new LoginTracker over a tracking manager on each call. ActLanding gets its own
        // tracker the same way.
        override fun inject(actManagePin: ActManagePin) {
            actManagePin.loginTracker = LoginTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager())
        }

        // Every nested provider class follows one pattern: it keeps its dependency component, and
        // on each get() it calls the getter, runs Dagger's null check (NullPointerException on
        // null) and returns the value. Nothing is cached, so repeated get() calls reach the
        // component each time. This one feeds the cash-out flow helper.
        class GetGetCashOutForOneClickV3UseCaseProvider(@JvmField val component: CashOutComponent) :
            Provider<GetCashOutForOneClickV3UseCase> {
            override fun get(): GetCashOutForOneClickV3UseCase {
                val getCashOutForOneClickV3UseCase: GetCashOutForOneClickV3UseCase =
                    component.getCashOutForOneClickV3UseCase
                Preconditions.checkNotNullFromComponent(getCashOutForOneClickV3UseCase)
                return getCashOutForOneClickV3UseCase
            }
        }

        // Feeds lsFeeDataModelProvider, which only the cash-out flow helper uses.
        class GetLsFeeDataModelProvider(@JvmField val component: CashOutComponent) : Provider<LsFeeDataModel> {
            override fun get(): LsFeeDataModel {
                val lsFeeDataModel: LsFeeDataModel = component.lsFeeDataModel
                Preconditions.checkNotNullFromComponent(lsFeeDataModel)
                return lsFeeDataModel
            }
        }

        // One of two providers that return the component value as Any? with no null check. The
        // other one reads the cash-out link intercept use case.
        class IsUserEligibleForTiplessCashOutUseCaseProvider(@JvmField val component: CashoutDataComponent) :
            Provider<Any?> {
            override fun get(): Any? {
                return component.getIsUserEligibleForTiplessCashOutUseCase()
            }
        }

        // Feeds one shared field used by both the flow helper and the home navigation factory.
        class GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<UpdatedOccV3EligibilityCriteriaConfigVars> {
            override fun get(): UpdatedOccV3EligibilityCriteriaConfigVars {
                val updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars =
                    component.getUpdatedOccV3EligibilityCriteriaConfigVars()
                Preconditions.checkNotNullFromComponent(updatedOccV3EligibilityCriteriaConfigVars)
                return updatedOccV3EligibilityCriteriaConfigVars
            }
        }

        // The getter is isOCCAndFastrackDisabledUseCase on cashOutComponent.
        class IsOCCAndFastrackDisabledUseCaseProvider(@JvmField val component: CashOutComponent) :
            Provider<IsOCCAndFastrackDisabledUseCase> {
            override fun get(): IsOCCAndFastrackDisabledUseCase {
                val occAndFastrackDisabledUseCase: IsOCCAndFastrackDisabledUseCase =
                    component.isOCCAndFastrackDisabledUseCase
                Preconditions.checkNotNullFromComponent(occAndFastrackDisabledUseCase)
                return occAndFastrackDisabledUseCase
            }
        }

        // Reads homeStateRepository and returns it as a HomeNavigationRepository.
        class GetHomeStateRepositoryProvider(@JvmField val component: HomeComponent) :
            Provider<HomeNavigationRepository> {
            override fun get(): HomeNavigationRepository {
                val homeStateRepository: HomeNavigationRepository = component.homeStateRepository
                Preconditions.checkNotNullFromComponent(homeStateRepository)
                return homeStateRepository
            }
        }

        // Reads the B2B promo use case from libReferralsComponent.
        class GetB2bPromoUseCaseProvider(@JvmField val component: LibReferralsComponent) : Provider<B2bPromoUseCase> {
            override fun get(): B2bPromoUseCase {
                val b2bPromoUseCase: B2bPromoUseCase = component.b2bPromoUseCase
                Preconditions.checkNotNullFromComponent(b2bPromoUseCase)
                return b2bPromoUseCase
            }
        }

        // Reads adjustDataModel from toolsComponent.
        class GetAdjustDataModelProvider(@JvmField val component: ToolsComponent) : Provider<AdjustDataModel> {
            override fun get(): AdjustDataModel {
                val adjustDataModel: AdjustDataModel = component.adjustDataModel
                Preconditions.checkNotNullFromComponent(adjustDataModel)
                return adjustDataModel
            }
        }

        // Reads editPayInfoRepository from homeComponent.
        class GetEditPayInfoRepositoryProvider(@JvmField val component: HomeComponent) :
            Provider<EditPayInfoRepository> {
            override fun get(): EditPayInfoRepository {
                val editPayInfoRepository: EditPayInfoRepository = component.editPayInfoRepository
                Preconditions.checkNotNullFromComponent(editPayInfoRepository)
                return editPayInfoRepository
            }
        }

        // Holds the only reference to settingsComponent.
        class GetSettingsConfigVarsProvider(@JvmField val component: SettingsComponent) : Provider<SettingsConfigVars> {
            override fun get(): SettingsConfigVars {
                val settingsConfigVars: SettingsConfigVars = component.getSettingsConfigVars()
                Preconditions.checkNotNullFromComponent(settingsConfigVars)
                return settingsConfigVars
            }
        }

        // Returns the API data source, distinct from the domain account data source provider
        // further down.
        class GetRalvorioAccountApiDataSourceProvider(@JvmField val component: HomeDataComponent) :
            Provider<RalvorioAccountApiDataSource> {
            override fun get(): RalvorioAccountApiDataSource {
                val source: RalvorioAccountApiDataSource = component.getRalvorioAccountApiDataSource()
                Preconditions.checkNotNullFromComponent(source)
                return source
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetAutoPayConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<AutoPayConfigVars> {
            override fun get(): AutoPayConfigVars {
                val autoPayConfigVars: AutoPayConfigVars = component.getAutoPayConfigVars()
                Preconditions.checkNotNullFromComponent(autoPayConfigVars)
                return autoPayConfigVars
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetCardUpgradeConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<CardUpgradeConfigVars> {
            override fun get(): CardUpgradeConfigVars {
                val cardUpgradeConfigVars: CardUpgradeConfigVars = component.getCardUpgradeConfigVars()
                Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars)
                return cardUpgradeConfigVars
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetHomeDataLayerRefactorConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<HomeDataLayerRefactorConfigVars> {
            override fun get(): HomeDataLayerRefactorConfigVars {
                val homeDataLayerRefactorConfigVars: HomeDataLayerRefactorConfigVars =
                    component.getHomeDataLayerRefactorConfigVars()
                Preconditions.checkNotNullFromComponent(homeDataLayerRefactorConfigVars)
                return homeDataLayerRefactorConfigVars
            }
        }

        // Reads getAppEventRepo(), the same getter getOffersListPreviewViewModel calls directly.
        class GetAppEventRepoProvider(@JvmField val component: AppDataComponent) : Provider<AppEventRepository> {
            override fun get(): AppEventRepository {
                val appEventRepo: AppEventRepository = component.getAppEventRepo()
                Preconditions.checkNotNullFromComponent(appEventRepo)
                return appEventRepo
            }
        }

        // Calls depositBlockUseCase() as a function, unlike the property getters most other
        // wrappers read.
        class DepositBlockUseCaseProvider(@JvmField val component: SavingsPublicComponent) :
            Provider<IDepositBlockUseCase> {
            override fun get(): IDepositBlockUseCase {
                val depositBlockUseCase: IDepositBlockUseCase = component.depositBlockUseCase()
                Preconditions.checkNotNullFromComponent(depositBlockUseCase)
                return depositBlockUseCase
            }
        }

        // Feeds the savings KYC bottom sheet factory.
        class GetSavingsConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<SavingsConfigVars> {
            override fun get(): SavingsConfigVars {
                val savingsConfigVars: SavingsConfigVars = component.getSavingsConfigVars()
                Preconditions.checkNotNullFromComponent(savingsConfigVars)
                return savingsConfigVars
            }
        }

        // Each get() calls getHomeRepository() again.
        class GetHomeRepositoryProvider(@JvmField val component: HomeDataComponent) : Provider<HomeRepository> {
            override fun get(): HomeRepository {
                val repository: HomeRepository = component.getHomeRepository()
                Preconditions.checkNotNullFromComponent(repository)
                return repository
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetRepeatCashoutConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<RepeatCashoutConfigVars> {
            override fun get(): RepeatCashoutConfigVars {
                val repeatCashoutConfigVars: RepeatCashoutConfigVars = component.getRepeatCashoutConfigVars()
                Preconditions.checkNotNullFromComponent(repeatCashoutConfigVars)
                return repeatCashoutConfigVars
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetMaximizeOccAmountConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<MaximizeOccAmountConfigVars> {
            override fun get(): MaximizeOccAmountConfigVars {
                val maximizeOccAmountConfigVars: MaximizeOccAmountConfigVars = component.getMaximizeOccAmountConfigVars()
                Preconditions.checkNotNullFromComponent(maximizeOccAmountConfigVars)
                return maximizeOccAmountConfigVars
            }
        }

        // Reads isMaximizeOccAmountScenarioUseCase from cashOutComponent.
        class IsMaximizeOccAmountScenarioUseCaseProvider(@JvmField val component: CashOutComponent) :
            Provider<IsMaximizeAmountScenarioUseCase> {
            override fun get(): IsMaximizeAmountScenarioUseCase {
                val maximizeOccAmountScenarioUseCase: IsMaximizeAmountScenarioUseCase =
                    component.isMaximizeOccAmountScenarioUseCase
                Preconditions.checkNotNullFromComponent(maximizeOccAmountScenarioUseCase)
                return maximizeOccAmountScenarioUseCase
            }
        }

        // Reads getHomeToastManager() from homeDataComponent.
        class GetToastManagerProvider(@JvmField val component: HomeDataComponent) : Provider<HomeToastManager> {
            override fun get(): HomeToastManager {
                val manager: HomeToastManager = component.getHomeToastManager()
                Preconditions.checkNotNullFromComponent(manager)
                return manager
            }
        }

        // Reads isUserInUnionPlusUseCase from cashOutComponent.
        class IsUserInUnionPlusUseCaseProvider(@JvmField val component: CashOutComponent) :
            Provider<IsUserInUnionPlusUseCase> {
            override fun get(): IsUserInUnionPlusUseCase {
                val userInUnionPlusUseCase: IsUserInUnionPlusUseCase = component.isUserInUnionPlusUseCase
                Preconditions.checkNotNullFromComponent(userInUnionPlusUseCase)
                return userInUnionPlusUseCase
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetFastrackOnFullScreenConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<FastrackOnFullScreenConfigVars> {
            override fun get(): FastrackOnFullScreenConfigVars {
                val fastrackOnFullScreenConfigVars: FastrackOnFullScreenConfigVars =
                    component.getFastrackOnFullScreenConfigVars()
                Preconditions.checkNotNullFromComponent(fastrackOnFullScreenConfigVars)
                return fastrackOnFullScreenConfigVars
            }
        }

        // Never stored in a field. One instance is created inline for
        // OneTapPaymentUseCase_Factory.
        class GetPaymentsRepoProvider(@JvmField val component: CardDataComponent) : Provider<PaymentsRepository> {
            override fun get(): PaymentsRepository {
                val paymentsRepo: PaymentsRepository = component.paymentsRepo
                Preconditions.checkNotNullFromComponent(paymentsRepo)
                return paymentsRepo
            }
        }

        // Feeds the quorum explainer factory.
        class GetQuorumInAppCampaignConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<QuorumInAppCampaignConfigVars> {
            override fun get(): QuorumInAppCampaignConfigVars {
                val quorumInAppCampaignConfigVars: QuorumInAppCampaignConfigVars =
                    component.getQuorumInAppCampaignConfigVars()
                Preconditions.checkNotNullFromComponent(quorumInAppCampaignConfigVars)
                return quorumInAppCampaignConfigVars
            }
        }

        // Each get() reads cashOutComponent.clockProvider again.
        class GetClockProviderProvider(@JvmField val component: CashOutComponent) : Provider<ClockProvider> {
            override fun get(): ClockProvider {
                val clockProvider: ClockProvider = component.clockProvider
                Preconditions.checkNotNullFromComponent(clockProvider)
                return clockProvider
            }
        }

        // Returns HomeStateSharedPrefs from homeDataComponent.
        class GetHomeSharedPrefsProvider(@JvmField val component: HomeDataComponent) : Provider<HomeStateSharedPrefs> {
            override fun get(): HomeStateSharedPrefs {
                val prefs: HomeStateSharedPrefs = component.getHomeStateSharedPrefs()
                Preconditions.checkNotNullFromComponent(prefs)
                return prefs
            }
        }

        // Reads the productRepository property, the same one several methods read directly.
        class GetProductRepositoryProvider(@JvmField val component: ProductDataComponent) :
            Provider<ProductRepository> {
            override fun get(): ProductRepository {
                val productRepository: ProductRepository = component.productRepository
                Preconditions.checkNotNullFromComponent(productRepository)
                return productRepository
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetMultiProductConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<MultiProductConfigVars> {
            override fun get(): MultiProductConfigVars {
                val multiProductConfigVars: MultiProductConfigVars = component.getMultiProductConfigVars()
                Preconditions.checkNotNullFromComponent(multiProductConfigVars)
                return multiProductConfigVars
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetBalanceShieldV4ConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<BalanceShieldV4ConfigVars> {
            override fun get(): BalanceShieldV4ConfigVars {
                val balanceShieldV4ConfigVars: BalanceShieldV4ConfigVars = component.getBalanceShieldV4ConfigVars()
                Preconditions.checkNotNullFromComponent(balanceShieldV4ConfigVars)
                return balanceShieldV4ConfigVars
            }
        }

        // Reads a property of savingsDataComponent.
        class GetSavingsHomeScreenTabVisibilityRepositoryProvider(@JvmField val component: SavingsDataComponent) :
            Provider<SavingsHomeScreenTabVisibilityRepository> {
            override fun get(): SavingsHomeScreenTabVisibilityRepository {
                val savingsHomeScreenTabVisibilityRepository: SavingsHomeScreenTabVisibilityRepository =
                    component.savingsHomeScreenTabVisibilityRepository
                Preconditions.checkNotNullFromComponent(savingsHomeScreenTabVisibilityRepository)
                return savingsHomeScreenTabVisibilityRepository
            }
        }

        // Reads shouldShowCoolOffModalAfterCashout from cashOutComponent.
        class GetShouldShowCoolOffModalAfterCashoutProvider(@JvmField val component: CashOutComponent) :
            Provider<ShouldShowCoolOffModalAfterCashoutUseCase> {
            override fun get(): ShouldShowCoolOffModalAfterCashoutUseCase {
                val shouldShowCoolOffModalAfterCashout: ShouldShowCoolOffModalAfterCashoutUseCase =
                    component.shouldShowCoolOffModalAfterCashout
                Preconditions.checkNotNullFromComponent(shouldShowCoolOffModalAfterCashout)
                return shouldShowCoolOffModalAfterCashout
            }
        }

        // The class name and getter name speak of Ls upgrade eligibility. The returned type does
        // not.
        class IsCashOutEligibleForLsUpgradeUseCaseProvider(@JvmField val component: CashOutComponent) :
            Provider<ShouldHandlePendingTransferOutDeeplinkUseCase> {
            override fun get(): ShouldHandlePendingTransferOutDeeplinkUseCase {
                val cashOutEligibleForLsUpgradeUseCase: ShouldHandlePendingTransferOutDeeplinkUseCase =
                    component.isCashOutEligibleForLsUpgradeUseCase
                Preconditions.checkNotNullFromComponent(cashOutEligibleForLsUpgradeUseCase)
                return cashOutEligibleForLsUpgradeUseCase
            }
        }

        // Reads getAppRatingManager(), the same getter inject(ActHome) calls directly.
        class GetAppRatingManagerProvider(@JvmField val component: AppRatingComponent) : Provider<AppRatingManager> {
            override fun get(): AppRatingManager {
                val appRatingManager: AppRatingManager = component.getAppRatingManager()
                Preconditions.checkNotNullFromComponent(appRatingManager)
                return appRatingManager
            }
        }

        // Reads increaseMaxRepository from maxesDataComponent.
        class GetIncreaseMaxRepositoryProvider(@JvmField val component: MaxesDataComponent) :
            Provider<IncreaseMaxRepository> {
            override fun get(): IncreaseMaxRepository {
                val increaseMaxRepository: IncreaseMaxRepository = component.increaseMaxRepository
                Preconditions.checkNotNullFromComponent(increaseMaxRepository)
                return increaseMaxRepository
            }
        }

        // Each get() calls coreComponent.getContext() again.
        class GetContextProvider(@JvmField val component: CoreComponent) : Provider<Context> {
            override fun get(): Context {
                val context: Context = component.getContext()
                Preconditions.checkNotNullFromComponent(context)
                return context
            }
        }

        // Reads checkBluetoothUseCase from libSensorComponent.
        class GetCheckBluetoothUseCaseProvider(@JvmField val component: LibSensorComponent) :
            Provider<CheckBluetoothUseCase> {
            override fun get(): CheckBluetoothUseCase {
                val checkBluetoothUseCase: CheckBluetoothUseCase = component.checkBluetoothUseCase
                Preconditions.checkNotNullFromComponent(checkBluetoothUseCase)
                return checkBluetoothUseCase
            }
        }

        // Reads checkFullLocationTrackingUseCase as a GetLocationHealthUseCase.
        class GetCheckFullLocationTrackingUseCaseProvider(@JvmField val component: LibSensorComponent) :
            Provider<GetLocationHealthUseCase> {
            override fun get(): GetLocationHealthUseCase {
                val checkFullLocationTrackingUseCase: GetLocationHealthUseCase =
                    component.checkFullLocationTrackingUseCase
                Preconditions.checkNotNullFromComponent(checkFullLocationTrackingUseCase)
                return checkFullLocationTrackingUseCase
            }
        }

        // Reads getVersionProvider() from earningsPublicComponent.
        class GetVersionProviderProvider(@JvmField val component: EarningsPublicComponent) :
            Provider<VersionProvider> {
            override fun get(): VersionProvider {
                val versionProvider: VersionProvider = component.getVersionProvider()
                Preconditions.checkNotNullFromComponent(versionProvider)
                return versionProvider
            }
        }

        // Reads checkMotionPermissionUseCase from libSensorComponent.
        class GetCheckMotionPermissionUseCaseProvider(@JvmField val component: LibSensorComponent) :
            Provider<CheckMotionPermissionUseCase> {
            override fun get(): CheckMotionPermissionUseCase {
                val checkMotionPermissionUseCase: CheckMotionPermissionUseCase =
                    component.checkMotionPermissionUseCase
                Preconditions.checkNotNullFromComponent(checkMotionPermissionUseCase)
                return checkMotionPermissionUseCase
            }
        }

        // Created inline for the activity tracking factory and not stored in a field.
        class GetNonGpsEarningsConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<NonGpsEarningsConfigVars> {
            override fun get(): NonGpsEarningsConfigVars {
                val nonGpsEarningsConfigVars: NonGpsEarningsConfigVars = component.getNonGpsEarningsConfigVars()
                Preconditions.checkNotNullFromComponent(nonGpsEarningsConfigVars)
                return nonGpsEarningsConfigVars
            }
        }

        // Feeds getMaxBoostConfigVarsProvider.
        class GetMaxBoostConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<MaxBoostConfigVars> {
            override fun get(): MaxBoostConfigVars {
                val maxBoostConfigVars: MaxBoostConfigVars = component.getMaxBoostConfigVars()
                Preconditions.checkNotNullFromComponent(maxBoostConfigVars)
                return maxBoostConfigVars
            }
        }

        // Reads directDepositApiRepository from earlyPayDataComponent.
        class GetDirectDepositApiRepositoryProvider(@JvmField val component: EarlyPayDataComponent) :
            Provider<DirectDepositApiRepository> {
            override fun get(): DirectDepositApiRepository {
                val directDepositApiRepository: DirectDepositApiRepository = component.directDepositApiRepository
                Preconditions.checkNotNullFromComponent(directDepositApiRepository)
                return directDepositApiRepository
            }
        }

        // Calls isActiveRalvoRioPayrollUseCase() as a function.
        class IsActiveRalvoRioPayrollUseCaseProvider(@JvmField val component: RalvoRioPayrollDataComponent) :
            Provider<IsActiveRalvoRioPayrollUseCase> {
            override fun get(): IsActiveRalvoRioPayrollUseCase {
                val activeRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase = component.isActiveRalvoRioPayrollUseCase()
                Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase)
                return activeRalvoRioPayrollUseCase
            }
        }

        // Created inline for the deposit upgrade deeplink factory.
        class GetDDUpgradeConfigProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<DDUpgradeConfigVars> {
            override fun get(): DDUpgradeConfigVars {
                val ddUpgradeConfig: DDUpgradeConfigVars = component.getDDUpgradeConfig()
                Preconditions.checkNotNullFromComponent(ddUpgradeConfig)
                return ddUpgradeConfig
            }
        }

        // Reads actE06OnboardingHandler from homeComponent.
        class GetActE06OnboardingHandlerProvider(@JvmField val component: HomeComponent) :
            Provider<ActE06OnboardingHandler> {
            override fun get(): ActE06OnboardingHandler {
                val actE06OnboardingHandler: ActE06OnboardingHandler = component.actE06OnboardingHandler
                Preconditions.checkNotNullFromComponent(actE06OnboardingHandler)
                return actE06OnboardingHandler
            }
        }

        // Reads the Privonor UI-state repository.
        class GetPrivonorUiStateRepositoryProvider(@JvmField val component: PrivonorDataComponent) :
            Provider<PrivonorUiStateRepository> {
            override fun get(): PrivonorUiStateRepository {
                val privonorUiStateRepository: PrivonorUiStateRepository = component.getPrivonorUiStateRepository()
                Preconditions.checkNotNullFromComponent(privonorUiStateRepository)
                return privonorUiStateRepository
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetHomeSweetHomeConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<HomeSweetHomeConfigVars> {
            override fun get(): HomeSweetHomeConfigVars {
                val homeSweetHomeConfigVars: HomeSweetHomeConfigVars = component.getHomeSweetHomeConfigVars()
                Preconditions.checkNotNullFromComponent(homeSweetHomeConfigVars)
                return homeSweetHomeConfigVars
            }
        }

        // Used through one field by two factories.
        class GetWelcomeBackConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<WelcomeBackConfigVars> {
            override fun get(): WelcomeBackConfigVars {
                val welcomeBackConfigVars: WelcomeBackConfigVars = component.getWelcomeBackConfigVars()
                Preconditions.checkNotNullFromComponent(welcomeBackConfigVars)
                return welcomeBackConfigVars
            }
        }

        // Reads domainHomeComponent, not homeDataComponent.
        class GetRalvorioAccountDataSourceProvider(@JvmField val component: DomainHomeComponent) :
            Provider<RalvorioAccountDataSource> {
            override fun get(): RalvorioAccountDataSource {
                val ralvorioAccountDataSource: RalvorioAccountDataSource = component.getRalvorioAccountDataSource()
                Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource)
                return ralvorioAccountDataSource
            }
        }

        // Created inline for the transfer-out minimum amount factory.
        class GetMinimumCashOutWheelAmountConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<MinimumCashOutWheelAmountConfigVars> {
            override fun get(): MinimumCashOutWheelAmountConfigVars {
                val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars =
                    component.getMinimumCashOutWheelAmountConfigVars()
                Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars)
                return minimumCashOutWheelAmountConfigVars
            }
        }

        // Reads getCashbackRewardsUiStateRepo().
        class GetCashbackRewardsUiStateRepoProvider(@JvmField val component: CashbackRewardsDataComponent) :
            Provider<CashbackRewardsUiStateRepo> {
            override fun get(): CashbackRewardsUiStateRepo {
                val cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo = component.getCashbackRewardsUiStateRepo()
                Preconditions.checkNotNullFromComponent(cashbackRewardsUiStateRepo)
                return cashbackRewardsUiStateRepo
            }
        }

        // Holds the only reference to affordableBenefitsDataComponent.
        class GetAffordableBenefitsUiStateRepositoryProvider(@JvmField val component: AffordableBenefitsDataComponent) :
            Provider<AffordableBenefitsUiStateRepository> {
            override fun get(): AffordableBenefitsUiStateRepository {
                val affordableBenefitsUiStateRepository: AffordableBenefitsUiStateRepository =
                    component.getAffordableBenefitsUiStateRepository()
                Preconditions.checkNotNullFromComponent(affordableBenefitsUiStateRepository)
                return affordableBenefitsUiStateRepository
            }
        }

        // Reads handlePreviMobileDeeplinkUseCase from homeComponent.
        class GetHandlePreviMobileDeeplinkUseCaseProvider(@JvmField val component: HomeComponent) :
            Provider<HandlePreviMobileDeeplinkUseCase> {
            override fun get(): HandlePreviMobileDeeplinkUseCase {
                val handlePreviMobileDeeplinkUseCase: HandlePreviMobileDeeplinkUseCase =
                    component.handlePreviMobileDeeplinkUseCase
                Preconditions.checkNotNullFromComponent(handlePreviMobileDeeplinkUseCase)
                return handlePreviMobileDeeplinkUseCase
            }
        }

        // Returns the value with no null check, typed Any?.
        class GetShouldShowCashOutLinkInterceptUseCaseProvider(@JvmField val component: HomeDataComponent) :
            Provider<Any?> {
            override fun get(): Any? {
                return component.getShouldShowCashOutLinkInterceptUseCase()
            }
        }

        // Reads the RalvoRio card intercept use case from homeComponent.
        class GetShouldShowRalvoRioCardInterceptUseCaseProvider(@JvmField val component: HomeComponent) :
            Provider<ShouldShowRalvoRioCardInterceptUseCase> {
            override fun get(): ShouldShowRalvoRioCardInterceptUseCase {
                val shouldShowRalvoRioCardInterceptUseCase: ShouldShowRalvoRioCardInterceptUseCase =
                    component.shouldShowRalvoRioCardInterceptUseCase
                Preconditions.checkNotNullFromComponent(shouldShowRalvoRioCardInterceptUseCase)
                return shouldShowRalvoRioCardInterceptUseCase
            }
        }

        // Reads the card activation takeover use case from homeComponent.
        class GetShouldShowCardActivationTakeoverUseCaseProvider(@JvmField val component: HomeComponent) :
            Provider<ShouldShowCardActivationTakeoverUseCase> {
            override fun get(): ShouldShowCardActivationTakeoverUseCase {
                val shouldShowCardActivationTakeoverUseCase: ShouldShowCardActivationTakeoverUseCase =
                    component.shouldShowCardActivationTakeoverUseCase
                Preconditions.checkNotNullFromComponent(shouldShowCardActivationTakeoverUseCase)
                return shouldShowCardActivationTakeoverUseCase
            }
        }

        // Reads the RalvoRio card evolve consent takeover use case from homeComponent.
        class GetShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider(@JvmField val component: HomeComponent) :
            Provider<ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase> {
            override fun get(): ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase {
                val shouldShowRalvoRioCardEvolveConsentTakeoverUseCase: ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase =
                    component.shouldShowRalvoRioCardEvolveConsentTakeoverUseCase
                Preconditions.checkNotNullFromComponent(shouldShowRalvoRioCardEvolveConsentTakeoverUseCase)
                return shouldShowRalvoRioCardEvolveConsentTakeoverUseCase
            }
        }

        // Reads the early pay incentives V2 takeover use case from homeComponent.
        class GetShouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider(@JvmField val component: HomeComponent) :
            Provider<ShouldShowEarlyPayIncentivesV2TakeoverUseCase> {
            override fun get(): ShouldShowEarlyPayIncentivesV2TakeoverUseCase {
                val shouldShowEarlyPayIncentivesV2TakeoverUseCase: ShouldShowEarlyPayIncentivesV2TakeoverUseCase =
                    component.shouldShowEarlyPayIncentivesV2TakeoverUseCase
                Preconditions.checkNotNullFromComponent(shouldShowEarlyPayIncentivesV2TakeoverUseCase)
                return shouldShowEarlyPayIncentivesV2TakeoverUseCase
            }
        }

        // Calls getGetCashoutPayrollStateUseCase() on cashoutDataComponent.
        class GetGetCashoutPayrollStateUseCaseProvider(@JvmField val component: CashoutDataComponent) :
            Provider<GetCashoutPayrollStateUseCase> {
            override fun get(): GetCashoutPayrollStateUseCase {
                val getCashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase =
                    component.getGetCashoutPayrollStateUseCase()
                Preconditions.checkNotNullFromComponent(getCashoutPayrollStateUseCase)
                return getCashoutPayrollStateUseCase
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetCashOutPayrollConfigProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<CashOutPayrollConfig> {
            override fun get(): CashOutPayrollConfig {
                val cashOutPayrollConfig: CashOutPayrollConfig = component.getCashOutPayrollConfig()
                Preconditions.checkNotNullFromComponent(cashOutPayrollConfig)
                return cashOutPayrollConfig
            }
        }

        // Holds the only reference to settingsDataComponent.
        class GetSettingsProfileDataSourceProvider(@JvmField val component: SettingsDataComponent) :
            Provider<SettingsProfileDataSource> {
            override fun get(): SettingsProfileDataSource {
                val settingsProfileDataSource: SettingsProfileDataSource = component.getSettingsProfileDataSource()
                Preconditions.checkNotNullFromComponent(settingsProfileDataSource)
                return settingsProfileDataSource
            }
        }

        // Reads cashoutDataComponent.
        class GetShouldOpenBankConnectionForCashOutUseCaseProvider(@JvmField val component: CashoutDataComponent) :
            Provider<ShouldOpenBankConnectionForCashOutUseCase> {
            override fun get(): ShouldOpenBankConnectionForCashOutUseCase {
                val shouldOpenBankConnectionForCashOutUseCase: ShouldOpenBankConnectionForCashOutUseCase =
                    component.getShouldOpenBankConnectionForCashOutUseCase()
                Preconditions.checkNotNullFromComponent(shouldOpenBankConnectionForCashOutUseCase)
                return shouldOpenBankConnectionForCashOutUseCase
            }
        }

        // Reads getWelcomeBackFunnelCashoutOverrideUseCase from homeComponent.
        class GetGetWelcomeBackFunnelCashoutOverrideUseCaseProvider(@JvmField val component: HomeComponent) :
            Provider<GetWelcomeBackFunnelCashoutOverrideUseCase> {
            override fun get(): GetWelcomeBackFunnelCashoutOverrideUseCase {
                val getWelcomeBackFunnelCashoutOverrideUseCase: GetWelcomeBackFunnelCashoutOverrideUseCase =
                    component.getWelcomeBackFunnelCashoutOverrideUseCase
                Preconditions.checkNotNullFromComponent(getWelcomeBackFunnelCashoutOverrideUseCase)
                return getWelcomeBackFunnelCashoutOverrideUseCase
            }
        }

        // A config-var wrapper for the home navigation factory.
        class GetRalvoRioPayrollConfigProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<RalvoRioPayrollConfig> {
            override fun get(): RalvoRioPayrollConfig {
                val ralvoRioPayrollConfig: RalvoRioPayrollConfig = component.getRalvoRioPayrollConfig()
                Preconditions.checkNotNullFromComponent(ralvoRioPayrollConfig)
                return ralvoRioPayrollConfig
            }
        }

        // Reads savingsV2NavigationUseCase from savingsV2Component.
        class GetSavingsV2NavigationUseCaseProvider(@JvmField val component: SavingsV2Component) :
            Provider<SavingsV2NavigationUseCase> {
            override fun get(): SavingsV2NavigationUseCase {
                val savingsV2NavigationUseCase: SavingsV2NavigationUseCase = component.savingsV2NavigationUseCase
                Preconditions.checkNotNullFromComponent(savingsV2NavigationUseCase)
                return savingsV2NavigationUseCase
            }
        }

        // Reads shouldShowHigherDailyMaxTakeoverV2UseCase from cashOutComponent.
        class GetShouldShowHigherDailyMaxTakeoverV2UseCaseProvider(@JvmField val component: CashOutComponent) :
            Provider<ShouldShowHigherDailyMaxTakeoverV2UseCase> {
            override fun get(): ShouldShowHigherDailyMaxTakeoverV2UseCase {
                val shouldShowHigherDailyMaxTakeoverV2UseCase: ShouldShowHigherDailyMaxTakeoverV2UseCase =
                    component.shouldShowHigherDailyMaxTakeoverV2UseCase
                Preconditions.checkNotNullFromComponent(shouldShowHigherDailyMaxTakeoverV2UseCase)
                return shouldShowHigherDailyMaxTakeoverV2UseCase
            }
        }

        // Reads getObserveRalvoRioCardEligibilityUseCase() from libProductComponent.
        class GetObserveRalvoRioCardEligibilityUseCaseProvider(@JvmField val component: LibProductComponent) :
            Provider<ObserveRalvoRioCardEligibilityUseCase> {
            override fun get(): ObserveRalvoRioCardEligibilityUseCase {
                val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase =
                    component.getObserveRalvoRioCardEligibilityUseCase()
                Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase)
                return observeRalvoRioCardEligibilityUseCase
            }
        }

        // Reads cardCardDataSource from cardDataComponent.
        class GetCardCardDataSourceProvider(@JvmField val component: CardDataComponent) :
            Provider<CardCardDataSource> {
            override fun get(): CardCardDataSource {
                val cardCardDataSource: CardCardDataSource = component.cardCardDataSource
                Preconditions.checkNotNullFromComponent(cardCardDataSource)
                return cardCardDataSource
            }
        }

        // Reads getShouldShowUnifiedPayRouterUseCase() from domainHomeComponent.
        class GetShouldShowUnifiedPayRouterUseCaseProvider(@JvmField val component: DomainHomeComponent) :
            Provider<ShouldShowUnifiedPayRouterUseCase> {
            override fun get(): ShouldShowUnifiedPayRouterUseCase {
                val shouldShowUnifiedPayRouterUseCase: ShouldShowUnifiedPayRouterUseCase =
                    component.getShouldShowUnifiedPayRouterUseCase()
                Preconditions.checkNotNullFromComponent(shouldShowUnifiedPayRouterUseCase)
                return shouldShowUnifiedPayRouterUseCase
            }
        }

        // A config-var wrapper for the home navigation factory, passed as its last argument.
        class GetCashOutLinkConfigVarsProvider(@JvmField val component: LibConfigVarsComponent) :
            Provider<CashOutLinkConfigVars> {
            override fun get(): CashOutLinkConfigVars {
                val cashOutLinkConfigVars: CashOutLinkConfigVars = component.getCashOutLinkConfigVars()
                Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars)
                return cashOutLinkConfigVars
            }
        }

        // Handed to ActiveHoursManager, which calls get() when it needs the manager.
        class GetRumActionManagerProvider(@JvmField val component: RumComponent) : Provider<RumActionManager> {
            override fun get(): RumActionManager {
                val rumActionManager: RumActionManager = component.rumActionManager
                Preconditions.checkNotNullFromComponent(rumActionManager)
                return rumActionManager
            }
        }

        // Handed to ActiveHoursManager, which calls get() when it needs the manager.
        class GetRumAttributesManagerProvider(@JvmField val component: RumComponent) : Provider<RumAttributesManager> {
            override fun get(): RumAttributesManager {
                val rumAttributesManager: RumAttributesManager = component.rumAttributesManager
                Preconditions.checkNotNullFromComponent(rumAttributesManager)
                return rumAttributesManager
            }
        }

        // Handed to ActiveHoursManager, which calls get() when it needs the manager.
        class GetRumTraceManagerProvider(@JvmField val component: RumComponent) : Provider<RumTraceManager> {
            override fun get(): RumTraceManager {
                val rumTraceManager: RumTraceManager = component.rumTraceManager
                Preconditions.checkNotNullFromComponent(rumTraceManager)
                return rumTraceManager
            }
        }

        // Handed to ActiveHoursManager as a provider.
        class GetShowAlwaysOnLocationNudgeUseCaseProvider(@JvmField val component: EarningsPublicComponent) :
            Provider<ShowAlwaysOnLocationNudgeUseCase> {
            override fun get(): ShowAlwaysOnLocationNudgeUseCase {
                val showAlwaysOnLocationNudgeUseCase: ShowAlwaysOnLocationNudgeUseCase =
                    component.getShowAlwaysOnLocationNudgeUseCase()
                Preconditions.checkNotNullFromComponent(showAlwaysOnLocationNudgeUseCase)
                return showAlwaysOnLocationNudgeUseCase
            }
        }

        // Its get() runs only when NetworkInitializer's Lazy is first read.
        class GetGetAccessTokenUseCaseProvider(@JvmField val component: AuthenticationDataComponent) :
            Provider<GetAccessTokenUseCase> {
            override fun get(): GetAccessTokenUseCase {
                val getAccessTokenUseCase: GetAccessTokenUseCase = component.getGetAccessTokenUseCase()
                Preconditions.checkNotNullFromComponent(getAccessTokenUseCase)
                return getAccessTokenUseCase
            }
        }
    }
}
