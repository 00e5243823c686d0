/*
 * Wires the home screen's object graph using Dagger's runtime types. A Builder collects forty
 * upstream components, rejects any that are still unset at build(), and hands them all to
 * HomeComponentImpl. Its constructor keeps twelve of them and runs initialize through initialize12
 * in a fixed order. Each step assigns Provider fields that later steps read, so a field read
 * before the step that assigns it gives null. Most providers fetch one object from an upstream
 * component and reject null. DoubleCheck wrappers cache one instance per component, and two
 * SetFactory sets gather 62 card providers and 9 alert toast providers.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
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
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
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

import dagger.internal.Provider;
import com.ralvorio.home.settings.HomeSettingsViewModel_Factory;
import com.ralvorio.home.view.levelup.LevelUpViewModel_Factory;
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase_Factory;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurveySharedPrefs_Factory;
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyToastTracker_Factory;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.data.AppRatingConfigVars_Factory;
import dagger.internal.DoubleCheck;
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.home.view.levelup.AlertCardFilterImpl_Factory;
import com.ralvorio.home.view.levelup.LevelUpCardSorterManager_Factory;
import com.ralvorio.home.view.levelup.MultiProductLevelUpCardSorter_Factory;
import com.ralvorio.home.view.levelup.getmultiproductcardviewedparams.GetMultiProductCardViewedParamsUseCaseImpl_Factory;
import com.ralvorio.home.view.levelup.instrumentation.CardLoadingTracker_Factory;
import com.ralvorio.home.view.levelup.instrumentation.CardNameNormalizer_Factory;
import com.ralvorio.home.view.levelup.instrumentation.CardReadyTracker_Factory;
import com.ralvorio.home.view.levelup.instrumentation.HomeLoadConfigVars_Factory;
import com.ralvorio.home.view.levelup.instrumentation.HomeLoadRumTracker_Factory;
import com.ralvorio.home.view.levelup.promocard.LegacyPromoCardAnalyticsTracker_Factory;
import com.ralvorio.home.view.levelup.promocard.PromoCardFilterImpl_Factory;
import com.ralvorio.home.view.levelup.promocard.PromoCardOfferMapper_Factory;
import com.ralvorio.home.view.levelup.promocard.PromoCardPrioritizerImpl_Factory;
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.notificationcenter.data.NotificationRepository;
import com.ralvorio.platform.util.SignalEmitter;
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase_Factory;
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase_Factory;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.ddupgrade.usecases.IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory;
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase;
import com.ralvorio.home.data.home.HomeNavigationMapper_Factory;
import com.ralvorio.home.settings.HomeSettingsViewModel_Factory_Impl;
import com.ralvorio.home.view.levelup.LevelUpViewModel_Factory_Impl;
import com.ralvorio.home.view.levelup.instrumentation.CardPerformanceTracker_Factory;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics_Factory;
import dagger.internal.InstanceFactory;
import android.content.Context;
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs_Factory;
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase_Factory;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoUseCase_Factory;
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase_Factory;
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory;
import com.ralvorio.home.usecases.IsWelcomeBackCashoutButtonEnabledUseCaseImpl_Factory;
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper_Factory;
import com.ralvorio.home.view.levelup.cardproviders.savingsv2.SavingsV2PromoCardProvider_Factory;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository_Factory;
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideSavingsSharedPrefsFactory;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.datacashout.gopass.GoPassConfigVars_Factory;
import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.usecases.DdIncentiveUseCaseImpl_Factory;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVarsImpl_Factory;
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.HomeScreenProductsOrderProvider_Factory;
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryTileLogger_Factory;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars;
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase_Factory;
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase;
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardUseCase_Factory;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.ui.di.ArchUiModule_ProvideImageLoaderFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor;
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.enrolledoffers.EnrolledOffersDataSource_Factory;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.core.di.ClockModule_ProvideDefaultClockProviderFactory;
import com.ralvorio.core.di.CoreModule_ProvideLocationHelperFactory;
import com.ralvorio.home.data.levelup.alerttoast.livepay.LivePayToastManager_Factory;
import dagger.internal.SetFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.welmetor.v2.NativeApiService;
import com.braze.IBraze;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource;
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCase;
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCaseImpl;
import com.ralvorio.home.categorized.domain.usecase.GetIsCategorizedHomeEnabledUseCase;
import com.ralvorio.home.categorized.domain.usecase.GetIsCategorizedHomeEnabledUseCaseImpl;
import com.ralvorio.home.categorized.domain.usecase.UpdateIsCategorizedHomeEnabledUseCase;
import com.ralvorio.home.categorized.domain.usecase.UpdateIsCategorizedHomeEnabledUseCaseImpl;
import com.ralvorio.home.categorized.ui.CategorizedHomeViewModel;
import com.ralvorio.home.data.express.PayDayExperienceRepository;
import com.ralvorio.home.data.home.HomeNavigationRepository;
import com.ralvorio.home.handlers.ActE06OnboardingHandler;
import com.ralvorio.home.handlers.ActE06OnboardingHandlerImpl;
import com.ralvorio.home.settings.HomeSettingsViewModel;
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCase;
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCaseImpl;
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase;
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCaseImpl;
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase;
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase;
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase;
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase;
import com.ralvorio.home.view.levelup.LevelUpFragment;
import com.ralvorio.home.view.levelup.LevelUpViewModel;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.workinfo.di.WorkInfoModule_ProvideEditPayInfoRepositoryFactory;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository;
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVars;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo;
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;
import com.ralvorio.datacashout.CashoutDataSource;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase;
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker;
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase;
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase;
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase;
import com.ralvorio.platform.services.rum.ContextRumActionManager;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;

/**
 * Annotation for the outer class, which holds only builder() and the two nested classes; the
 * private constructor below keeps it from being instantiated. The suppressed warnings match what
 * follows: raw Provider fields and SetFactory builders, casts of those raw fields to concrete
 * provider classes, and Kotlin-internal types reached from Java.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation"
})
public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  // Returns a new, empty Builder on every call. Builders share nothing, so two components built
  // from two builders have separate provider caches and share only the upstream component objects
  // that were passed to both.
  public static Builder builder() {
    return new Builder();
  }

  // Holds one slot per upstream component. Setters may be called in any order and more than once,
  // and the last value wins. build() reads the slots but never clears them, so calling it twice on
  // one Builder yields two distinct HomeComponentImpl objects over the same upstream components,
  // each with its own DoubleCheck caches.
  public static final class Builder {
    /**
     * Every slot starts null and changes only through its setter, which rejects null. A slot that
     * is still null at build() therefore always means its setter was never called, not that
     * someone passed null.
     */
    private CoreComponent coreComponent;

    private HomeDataComponent homeDataComponent;

    private DomainHomeComponent domainHomeComponent;

    private OnboardingDataComponent onboardingDataComponent;

    private CardDataComponent cardDataComponent;

    private CashoutDataComponent cashoutDataComponent;

    private BashDataComponent bashDataComponent;

    private AccountActivityDataComponent accountActivityDataComponent;

    private SettingsDataComponent settingsDataComponent;

    private LightningSpeedPublicComponent lightningSpeedPublicComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private CreditMonitoringDataComponent creditMonitoringDataComponent;

    private CarInsuranceDataComponent carInsuranceDataComponent;

    private SavingsDataComponent savingsDataComponent;

    private LibProductComponent libProductComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private AppDataComponent appDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private CashOutComponent cashOutComponent;

    private ProductDataComponent productDataComponent;

    private EarlyPayDataComponent earlyPayDataComponent;

    private NotificationPreferenceDataComponent notificationPreferenceDataComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private ReferralsDataComponent referralsDataComponent;

    private LibReferralsComponent libReferralsComponent;

    private MaxesDataComponent maxesDataComponent;

    private DeepLinkComponent deepLinkComponent;

    private LibSensorComponent libSensorComponent;

    private AppRatingComponent appRatingComponent;

    private PrivonorDataComponent privonorDataComponent;

    private RumComponent rumComponent;

    private CashbackRewardsDataComponent cashbackRewardsDataComponent;

    private NotificationCenterComponent notificationCenterComponent;

    private PromotionComponent promotionComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private SavingsV2DataComponent savingsV2DataComponent;

    private SavingsV2Component savingsV2Component;

    private PlatformComponent platformComponent;

    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerHomeComponent.builder().
     */
    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Calling getClass() on the argument is the null check. A null argument throws
      // NullPointerException here, before the field changes, so a bad value is reported at the
      // call that passed it rather than later at build().
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      // Returning this lets the setters chain, as in
      // builder().coreComponent(core).homeDataComponent(home) and so on up to build(). Every
      // setter below has this same three-step shape: null check, store, return this.
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
      domainHomeComponent.getClass();
      this.domainHomeComponent = domainHomeComponent;
      return this;
    }

    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      onboardingDataComponent.getClass();
      this.onboardingDataComponent = onboardingDataComponent;
      return this;
    }

    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      cardDataComponent.getClass();
      this.cardDataComponent = cardDataComponent;
      return this;
    }

    /**
     * CashoutDataComponent is a different type from CashOutComponent. This one supplies the
     * financial impact config and debug config, GoPass utils and GoPass debug config, the cashout
     * data source and the tipless cash-out use case. CashOutComponent supplies the clock and the
     * one-click v3 cash-out use case.
     */
    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      cashoutDataComponent.getClass();
      this.cashoutDataComponent = cashoutDataComponent;
      return this;
    }

    public Builder bashDataComponent(BashDataComponent bashDataComponent) {
      bashDataComponent.getClass();
      this.bashDataComponent = bashDataComponent;
      return this;
    }

    public Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      accountActivityDataComponent.getClass();
      this.accountActivityDataComponent = accountActivityDataComponent;
      return this;
    }

    public Builder settingsDataComponent(SettingsDataComponent settingsDataComponent) {
      settingsDataComponent.getClass();
      this.settingsDataComponent = settingsDataComponent;
      return this;
    }

    /**
     * In the initialize steps this component is read only for the LightningSpeedActionTracker,
     * which goes to the lightning speed alert toast. The cached lightning speed settings come from
     * the separate LightningSpeedDataComponent, set through lightningSpeedDataComponent().
     */
    public Builder lightningSpeedPublicComponent(
        LightningSpeedPublicComponent lightningSpeedPublicComponent) {
      lightningSpeedPublicComponent.getClass();
      this.lightningSpeedPublicComponent = lightningSpeedPublicComponent;
      return this;
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      authenticationDataComponent.getClass();
      this.authenticationDataComponent = authenticationDataComponent;
      return this;
    }

    public Builder creditMonitoringDataComponent(
        CreditMonitoringDataComponent creditMonitoringDataComponent) {
      creditMonitoringDataComponent.getClass();
      this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      return this;
    }

    public Builder carInsuranceDataComponent(
        CarInsuranceDataComponent carInsuranceDataComponent) {
      carInsuranceDataComponent.getClass();
      this.carInsuranceDataComponent = carInsuranceDataComponent;
      return this;
    }

    public Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
      savingsDataComponent.getClass();
      this.savingsDataComponent = savingsDataComponent;
      return this;
    }

    public Builder libProductComponent(LibProductComponent libProductComponent) {
      libProductComponent.getClass();
      this.libProductComponent = libProductComponent;
      return this;
    }

    public Builder lightningSpeedDataComponent(
        LightningSpeedDataComponent lightningSpeedDataComponent) {
      lightningSpeedDataComponent.getClass();
      this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      appDataComponent.getClass();
      this.appDataComponent = appDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    /**
     * The ClockProvider this component returns becomes the shared getClockProvider used by most
     * toast managers and several cards. Three component methods below also call its
     * getClockProvider() directly on each call.
     */
    public Builder cashOutComponent(CashOutComponent cashOutComponent) {
      cashOutComponent.getClass();
      this.cashOutComponent = cashOutComponent;
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }

    public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
      earlyPayDataComponent.getClass();
      this.earlyPayDataComponent = earlyPayDataComponent;
      return this;
    }

    public Builder notificationPreferenceDataComponent(
        NotificationPreferenceDataComponent notificationPreferenceDataComponent) {
      notificationPreferenceDataComponent.getClass();
      this.notificationPreferenceDataComponent = notificationPreferenceDataComponent;
      return this;
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      marketplaceDataComponent.getClass();
      this.marketplaceDataComponent = marketplaceDataComponent;
      return this;
    }

    /**
     * ReferralsDataComponent supplies the referral shared prefs, the referral grant repository and
     * the inbound referral repository. The referral use cases and the home screen icon config come
     * from LibReferralsComponent instead, and ReferralConfigVars comes from
     * LibConfigVarsComponent.
     */
    public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
      referralsDataComponent.getClass();
      this.referralsDataComponent = referralsDataComponent;
      return this;
    }

    public Builder libReferralsComponent(LibReferralsComponent libReferralsComponent) {
      libReferralsComponent.getClass();
      this.libReferralsComponent = libReferralsComponent;
      return this;
    }

    public Builder maxesDataComponent(MaxesDataComponent maxesDataComponent) {
      maxesDataComponent.getClass();
      this.maxesDataComponent = maxesDataComponent;
      return this;
    }

    public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
      deepLinkComponent.getClass();
      this.deepLinkComponent = deepLinkComponent;
      return this;
    }

    public Builder libSensorComponent(LibSensorComponent libSensorComponent) {
      libSensorComponent.getClass();
      this.libSensorComponent = libSensorComponent;
      return this;
    }

    public Builder appRatingComponent(AppRatingComponent appRatingComponent) {
      appRatingComponent.getClass();
      this.appRatingComponent = appRatingComponent;
      return this;
    }

    public Builder privonorDataComponent(PrivonorDataComponent privonorDataComponent) {
      privonorDataComponent.getClass();
      this.privonorDataComponent = privonorDataComponent;
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      rumComponent.getClass();
      this.rumComponent = rumComponent;
      return this;
    }

    public Builder cashbackRewardsDataComponent(
        CashbackRewardsDataComponent cashbackRewardsDataComponent) {
      cashbackRewardsDataComponent.getClass();
      this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      return this;
    }

    public Builder notificationCenterComponent(
        NotificationCenterComponent notificationCenterComponent) {
      notificationCenterComponent.getClass();
      this.notificationCenterComponent = notificationCenterComponent;
      return this;
    }

    public Builder promotionComponent(PromotionComponent promotionComponent) {
      promotionComponent.getClass();
      this.promotionComponent = promotionComponent;
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      ralvoRioPayrollDataComponent.getClass();
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      return this;
    }

    public Builder affordableBenefitsDataComponent(
        AffordableBenefitsDataComponent affordableBenefitsDataComponent) {
      affordableBenefitsDataComponent.getClass();
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponent;
      return this;
    }

    /**
     * SavingsV2DataComponent supplies the savings v2 config vars, the user savings v2 status repo
     * and the savings jar repo. The navigation use case for the savings v2 card and for home
     * navigation comes from SavingsV2Component, set just below.
     */
    public Builder savingsV2DataComponent(SavingsV2DataComponent savingsV2DataComponent) {
      savingsV2DataComponent.getClass();
      this.savingsV2DataComponent = savingsV2DataComponent;
      return this;
    }

    public Builder savingsV2Component(SavingsV2Component savingsV2Component) {
      savingsV2Component.getClass();
      this.savingsV2Component = savingsV2Component;
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      platformComponent.getClass();
      this.platformComponent = platformComponent;
      return this;
    }

    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      libExperimentationServiceComponent.getClass();
      this.libExperimentationServiceComponent = libExperimentationServiceComponent;
      return this;
    }

    /**
     * Checks the slots in declaration order and throws IllegalStateException naming the class of
     * the first slot still null, so only the earliest missing one is reported. For example, with
     * cardDataComponent and rumComponent both unset, the error names CardDataComponent;
     * rumComponent is reported only after that one is supplied.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
      Preconditions.checkBuilderRequirement(accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(settingsDataComponent, SettingsDataComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedPublicComponent, LightningSpeedPublicComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(creditMonitoringDataComponent, CreditMonitoringDataComponent.class);
      Preconditions.checkBuilderRequirement(carInsuranceDataComponent, CarInsuranceDataComponent.class);
      Preconditions.checkBuilderRequirement(savingsDataComponent, SavingsDataComponent.class);
      Preconditions.checkBuilderRequirement(libProductComponent, LibProductComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(cashOutComponent, CashOutComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(earlyPayDataComponent, EarlyPayDataComponent.class);
      Preconditions.checkBuilderRequirement(notificationPreferenceDataComponent, NotificationPreferenceDataComponent.class);
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(referralsDataComponent, ReferralsDataComponent.class);
      Preconditions.checkBuilderRequirement(libReferralsComponent, LibReferralsComponent.class);
      Preconditions.checkBuilderRequirement(maxesDataComponent, MaxesDataComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
      Preconditions.checkBuilderRequirement(libSensorComponent, LibSensorComponent.class);
      Preconditions.checkBuilderRequirement(appRatingComponent, AppRatingComponent.class);
      Preconditions.checkBuilderRequirement(privonorDataComponent, PrivonorDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(cashbackRewardsDataComponent, CashbackRewardsDataComponent.class);
      Preconditions.checkBuilderRequirement(notificationCenterComponent, NotificationCenterComponent.class);
      Preconditions.checkBuilderRequirement(promotionComponent, PromotionComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(affordableBenefitsDataComponent, AffordableBenefitsDataComponent.class);
      Preconditions.checkBuilderRequirement(savingsV2DataComponent, SavingsV2DataComponent.class);
      Preconditions.checkBuilderRequirement(savingsV2Component, SavingsV2Component.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      // Arguments are positional and follow the HomeComponentImpl constructor order. All forty
      // parameter types are distinct, so swapping two arguments fails to compile instead of
      // miswiring silently.
      return new HomeComponentImpl(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent, cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent, lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent, carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent, appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent, notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent, libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent, privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent, promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent, savingsV2Component, platformComponent, libExperimentationServiceComponent);
    }
  }

  // The constructor is public and does no null checks of its own. Components passed to it directly
  // skip the Builder's checks, and a null one surfaces only when a provider holding it is first
  // asked for a value.
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * The provider fields are raw Provider, so the compiler does not know what each one yields.
     * Consumers either cast the result of get(), as getLevelUpViewModel does, or pass the field by
     * position into a factory, where a wrong field compiles and fails only when it is used.
     */
    Provider alertCardFilterImplProvider;
    Provider cardLoadingTrackerProvider;
    Provider cardPerformanceTrackerProvider;
    Provider cardReadyTrackerProvider;
    Provider checkManualDDSetupConfirmedUseCaseProvider;
    Provider creditMonitoringSharedPrefsProvider;
    Provider creditMonitoringStatusUseCaseProvider;
    Provider ddIncentiveUseCaseImplProvider;
    Provider earlyPayFunnelAnalyticsProvider;
    Provider enrolledOffersDataSourceProvider;
    /**
     * factoryProvider holds the LevelUpViewModel factory and factoryProvider2 the
     * HomeSettingsViewModel factory. Both are InstanceFactory wrappers set in initialize11 and
     * unwrapped by getLevelUpViewModel and getHomeSettingsViewModel.
     */
    Provider factoryProvider;
    Provider factoryProvider2;
    Provider feedbackSurveySharedPrefsProvider;
    Provider financialImpactPromoUseCaseProvider;
    Provider getPrivonorSideHustleCardMonitorProvider;
    Provider getPrivonorUiStateRepositoryProvider;
    Provider getAffordableBenefitsConfigVarsProvider;
    Provider getAnalyticsSessionManagerProvider;
    Provider getAppEventRepoProvider;
    Provider getAppRatingManagerProvider;
    Provider getAutoPayConfigVarsProvider;
    Provider getBalanceShieldCachedDataSourceProvider;
    Provider getBashConfigProvider;
    Provider getBashHeroCardEntryPointConfigVarsProvider;
    Provider getCardActivationTileRepositoryProvider;
    Provider getCardCardDataSourceProvider;
    Provider getCardClosureConfigVarsProvider;
    Provider getCardSharedPrefsProvider;
    Provider getCardUpgradeConfigVarsProvider;
    Provider getCashOutLinkConfigVarsProvider;
    Provider getCashOutNMLSConfigVarsProvider;
    Provider getCashOutPayrollConfigProvider;
    Provider getCashbackRewardsSideHustleConfigVarsProvider;
    Provider getCashbackRewardsUiStateRepoProvider;
    Provider getCashoutDataSourceProvider;
    Provider getCheckBluetoothUseCaseProvider;
    Provider getCheckMotionPermissionUseCaseProvider;
    /**
     * Wraps the ClockProvider taken from CashOutComponent. Other consumers use ClockModule's UTC
     * or default clock instead, so swapping this clock source changes only the consumers listed
     * where initialize assigns it.
     */
    Provider getClockProvider;
    Provider getConfigVarsProvider;
    Provider getConfigurationManagerProvider;
    Provider getContextProvider;
    Provider getContextRumActionManagerFactoryProvider;
    Provider getContextRumTraceManagerFactoryProvider;
    Provider getCreditMonitoringConfigVarsProvider;
    Provider getCreditMonitoringDataSourceProvider;
    Provider getDDUpgradeConfigProvider;
    Provider getDirectDepositApiRepositoryProvider;
    Provider getRalvoRioCardFunnelAnalyticsProvider;
    Provider getRalvoRioCardRepaymentStringsConfigVarsProvider;
    Provider getRalvoRioPayrollConfigProvider;
    Provider getRalvoRioPayrollRepositoryProvider;
    Provider getRalvorioAccountApiDataSourceProvider;
    Provider getRalvorioAccountConfigVarsProvider;
    Provider getRalvorioAccountDataSourceProvider;
    Provider getEnrolledTileExpiryTrackerProvider;
    Provider getExternalDocumentConfigVarsProvider;
    Provider getFinancialImpactConfigVarsProvider;
    Provider getFinancialImpactDebugConfigProvider;
    Provider getFirstCashoutConfigVarsProvider;
    Provider getGetCarInsurancePromoCardModelUseCaseProvider;
    Provider getGetCashOutForOneClickV3UseCaseProvider;
    Provider getGetRalvoRioCardActivationResumeStepUseCaseProvider;
    Provider getGetEligiblePromoDataUseCaseProvider;
    Provider getGetLightningSpeedSettingsCachedDataSourceProvider;
    Provider getGetPromotionsWithPropertiesUseCaseProvider;
    Provider getGetUserIdentityUseCaseProvider;
    Provider getGoPassDebugConfigProvider;
    Provider getGoPassUtilsProvider;
    Provider getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider;
    Provider getHomeRepositoryProvider;
    Provider getHomeScreenPullForwardEligibilityConfigVarsProvider;
    Provider getHomeSharedPrefsProvider;
    Provider getInboundReferralRepositoryProvider;
    Provider getIncreaseMaxRepositoryProvider;
    Provider getLightningSpeedActionTrackerProvider;
    Provider getLoggerManagerProvider;
    Provider getManualRestoreConfigProvider;
    Provider getMarketplaceEntitlementsConfigVarsProvider;
    Provider getMarketplaceRepositoryProvider;
    Provider getMaxBoostConfigVarsProvider;
    Provider getMinimumCashOutWheelAmountConfigVarsProvider;
    Provider getMultiProductCardViewedParamsUseCaseImplProvider;
    Provider getMultiProductConfigVarsProvider;
    Provider getNeobankDDUpgradeConfigVarsProvider;
    Provider getNonGpsEarningsConfigVarsProvider;
    /**
     * None of these fields is final, and the constructor body never assigns them directly. Each
     * stays null until one of the initialize steps sets it, so reading one from code that runs
     * inside the constructor, before the steps finish, gives null. They have package visibility,
     * not private, so other code in com.ralvorio.home.di can read or overwrite them after
     * construction.
     */
    Provider getNotificationPreferencesProvider;
    Provider getNotificationRepositoryProvider;
    Provider getObserveRalvoRioCardEligibilityUseCaseProvider;
    Provider getOnboardingRepositoryProvider;
    Provider getPayPeriodMaxConfigVarsProvider;
    Provider getPendingTransferOutActivityDataSourceProvider;
    Provider getPersonalLoanConfigVarsProvider;
    Provider getPreviMobileConfigVarsProvider;
    Provider getProductDiscoveryConfigVarsProvider;
    Provider getProductDiscoveryOrderingRumProvider;
    Provider getProductDiscoveryUseCaseProvider;
    Provider getProductEnrollmentDataSourceProvider;
    Provider getProductRepositoryProvider;
    Provider getPromoCardConfigVarsProvider;
    Provider getQuorumInAppCampaignConfigVarsProvider;
    Provider getRecentActivityDataSourceProvider;
    Provider getRecurringBillsConfigVarsProvider;
    Provider getReferralConfigVarsProvider;
    Provider getReferralGrantRepositoryProvider;
    Provider getReferralHomescreenIconConfigVarsProvider;
    Provider getReferralSharedPrefsProvider;
    Provider getRefreshNotificationsUseCaseProvider;
    Provider getRepeatCashoutConfigVarsProvider;
    Provider getRequestOidcEndSessionUseCaseProvider;
    Provider getRumTraceManagerProvider;
    Provider getSaveReferralDataUseCaseProvider;
    Provider getSavingsJarRepoProvider;
    Provider getSavingsUserStatusDatasourceProvider;
    Provider getSavingsV2NavigationUseCaseProvider;
    Provider getSettingsProfileDataSourceProvider;
    Provider getSettingsRepoProvider;
    Provider getShouldShowReferralEntryPointUseCaseProvider;
    Provider getSignalEmitterProvider;
    Provider getSubscriptionV2ConfigVarsProvider;
    Provider getTipJarsRepositoryProvider;
    Provider getTrackPromotionUiEventUseCaseProvider;
    Provider getTrackingManagerProvider;
    Provider getTransferOutLifecycleConfigVarsProvider;
    Provider getUserSavingsV2StatusRepoProvider;
    Provider getWelcomeBackConfigVarsProvider;
    Provider goPassConfigVarsProvider;
    Provider goPassSubscriptionInfoRepositoryProvider;
    Provider heroCardMapperProvider;
    Provider homeLoadRumTrackerProvider;
    Provider homeNavigationMapperProvider;
    Provider homeScreenProductsOrderProvider;
    /**
     * One of two fields typed as a concrete factory class rather than raw Provider. initialize11
     * stores the factory here and wraps it in HomeSettingsViewModel_Factory_Impl, which
     * factoryProvider2 then holds.
     */
    HomeSettingsViewModel_Factory homeSettingsViewModelProvider;
    Provider isActiveRalvoRioPayrollUseCaseProvider;
    Provider isBashHeroTileEnabledUseCaseProvider;
    Provider isEarlyPayEmployerUseCaseProvider;
    Provider isNeobankCashOutUnlockedEligibleUseCaseProvider;
    Provider isNeobankDDReconnectEligibleUseCaseProvider;
    Provider isNeobankDDUpgradeEligibleUseCaseProvider;
    Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
    Provider isNeobankDepositBelowThresholdEligibleUseCaseProvider;
    Provider isNeobankResumeCashOutSetupEligibleUseCaseProvider;
    Provider isPastOrPresentRalvoRioPayrollUserUseCaseProvider;
    Provider isPendingReferralRewardExistUseCaseProvider;
    Provider isRecurringTOEnabledUseCaseProvider;
    Provider isSubscriptionV2EnabledUseCaseProvider;
    Provider isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider;
    Provider isUserEligibleForTiplessCashOutUseCaseProvider;
    Provider isWelcomeBackCashoutButtonEnabledUseCaseImplProvider;
    Provider legacyPromoCardAnalyticsTrackerProvider;
    Provider levelUpCardSorterManagerProvider;
    /**
     * Typed as LevelUpViewModel_Factory because initialize11 builds LevelUpViewModel_Factory_Impl
     * from it. That construction is the only place the field is read.
     */
    LevelUpViewModel_Factory levelUpViewModelProvider;
    Provider livePayToastManagerProvider;
    Provider multiProductLevelUpCardSorterProvider;
    Provider npsFeedbackSurveyToastTrackerProvider;
    Provider productDiscoveryTileLoggerProvider;
    Provider promoCardFilterImplProvider;
    Provider promoCardOfferMapperProvider;
    Provider promoCardPrioritizerImplProvider;
    Provider provideAdCardConfigProvider;
    Provider provideAdCardProvider;
    Provider providePrivonorCardProvider;
    Provider providePrivonorSideHustleCardTileProvider;
    Provider provideAffordableBenefitsPromoCardProvider;
    Provider provideAlertToastDebitCardStatusDataSourceProvider;
    Provider provideAppRatingCardProvider;
    Provider provideAutoPayPromoCardProvider;
    Provider provideAutoPayScheduledPaymentCardProvider;
    Provider provideAutoTransferAlertCardProvider;
    Provider provideBankCardProvider;
    Provider provideBankConnectionAlertToastProvider;
    Provider provideBashAlertToastProvider;
    Provider provideBashPromoCardProvider;
    Provider provideBashPromoUseCaseProvider;
    Provider provideCarInsurancePromoCardProvider;
    Provider provideCardAccountUpgradePromoCardProvider;
    Provider provideCardOnboardingCardProvider;
    Provider provideCardSettingsUseCaseProvider;
    Provider provideCardUpgradePendingAlertCardProvider;
    Provider provideCashOutUpsellCardProvider;
    Provider provideCashbackRewardsOffersCardProvider;
    Provider provideCashbackRewardsPromoCardProvider;
    Provider provideCashoutPromoCardProvider;
    Provider provideCategorizedHomeDataSourceProvider;
    Provider provideContextRumTraceManagerProvider;
    Provider provideCreditScoreCardProvider;
    Provider provideCreditScorePromoCardProvider;
    Provider provideDDAccountDowngradeExplainerPromoCardProvider;
    Provider provideDDAccountIncentiveAlertCardProvider;
    Provider provideDDAccountUpgradePromoCardProvider;
    Provider provideDDAccountUpsellAlertToastProvider;
    Provider provideDepositAccountHeroCardProvider;
    Provider provideDirectDepositUpgradeAlertCardProvider;
    Provider provideDowngradeAlertCardProvider;
    Provider provideEarlyPayHeroCardProvider;
    Provider provideEarlyPayPaycheckTileMapperHelperProvider;
    Provider provideEarlyPayPaycheckTileMapperProvider;
    Provider provideEarlyPayPaycheckTileProvider;
    Provider provideEarlyPaySpeedSelectionCardProvider;
    Provider provideEarlyPayUpsellCardProvider;
    Provider provideRalvoRioCardActivationTileProvider;
    Provider provideRalvoRioCardRepaymentCardProvider;
    Provider provideRalvoRioPayrollCardProvider;
    Provider provideRalvorioAccountAlertCardProvider;
    Provider provideEnrolledOffersCardTileProvider;
    Provider provideEntitlementsCardTileProvider;
    Provider provideFinancialImpactCardProvider;
    Provider provideGetEarlyPayPaycheckTileDataUseCaseProvider;
    Provider provideGetLegacyBashEnrollmentStatusUseCaseProvider;
    Provider provideGetRepeatCashoutStateUseCaseProvider;
    Provider provideGoPassCardProvider;
    Provider provideGpsPromoCardProvider;
    Provider provideGreetingCardProvider;
    Provider provideHeroCardProvider;
    Provider provideHomeCardImageLoaderProvider;
    Provider provideHomeCardModelParserProvider;
    Provider provideHomeCoroutineScopeProvider;
    Provider provideHomeNavigationRepositoryProvider;
    Provider provideImageLoaderProvider;
    Provider provideIsBlockedByProductUseCaseProvider;
    Provider provideIsFirstTransferOutPendingUseCaseProvider;
    Provider provideLevelUpCardSorterProvider;
    Provider provideLightningSpeedAlertToastProvider;
    Provider provideLivePayAlertToastProvider;
    Provider provideLocationHelperProvider;
    Provider provideLsUpgradeCardDataSourceProvider;
    Provider provideLsUpgradeCardProvider;
    Provider provideMaxBoostAlertCardProvider;
    Provider provideNMLSCardProvider;
    Provider provideNeobankDDUpgradeAlertCardProvider;
    Provider provideNpsFeedbackSurveyAlertToastProvider;
    Provider providePayDayExperienceRepositoryProvider;
    Provider providePayPeriodMaxCardProvider;
    Provider providePersonalLoanPromoCardProvider;
    Provider providePreviMobilePromoCardProvider;
    Provider provideProductDiscoveryCardProvider;
    Provider providePromotionCarouselCardProvider;
    Provider provideRecentTransactionsCardProvider;
    Provider provideRecurringBillsPromoCardProvider;
    Provider provideRecurringTransferOutPromoCardProvider;
    Provider provideReferralCardDataModelProvider;
    Provider provideReferralFooterCardProvider;
    Provider provideReferralPromoCardProvider;
    Provider provideReferredRewardPendingCardProvider;
    Provider provideReferrerRewardPendingCardProvider;
    Provider provideSavingsSharedPrefsProvider;
    Provider provideSavingsV2CardProvider;
    Provider provideSavingsV2PromoCardProvider;
    Provider provideSelectPayPeriodMaxCardUseCaseProvider;
    Provider provideTipYourselfBalanceStateDatasourceProvider;
    Provider provideTipYourselfCardProvider;
    Provider provideUpcomingRepaymentCardProvider;
    Provider provideVerifyContactAlertToastProvider;
    Provider provideVersionNameProvider;
    Provider providesAlertToastDebitCardStoreProvider;
    Provider providesAlertToastManagerProvider;
    Provider providesBankConnectionAlertToastManagerProvider;
    Provider providesBashAlertToastManagerProvider;
    Provider providesDDAccountDowngradeExplainerPromoCardModelProvider;
    Provider providesEarlyPayHeroCardMapperProvider;
    Provider providesRalvoRioCardPromoCardModelProvider;
    Provider providesEarningsToastProvider;
    Provider providesGoPassAnalyticsProvider;
    Provider providesGoPassPromoUseCaseProvider;
    Provider providesLSSettingsUseCaseProvider;
    Provider providesLevelUpCardOrderProvider;
    Provider providesLevelUpToolbarRepositoryProvider;
    Provider providesLocationPermissionToastProvider;
    Provider providesNpsFeedbackSurveyAlertToastManagerProvider;
    Provider providesQuorumInAppCampaignCardProvider;
    Provider providesTooltipRepositoryProvider;
    Provider providesVerifyContactAlertToastManagerProvider;
    Provider referralCardUseCaseProvider;
    Provider savingsV2PromoCardProvider;
    /**
     * Both set fields are built in initialize9 and read only by the LevelUpViewModel factory in
     * initialize11. Each get() on a SetFactory calls every member provider and collects the
     * results into a Set.
     */
    Provider setOfAlertToastProvider;
    Provider setOfLevelUpCardProviderOfProvider;
    Provider showRecurringBillsUseCaseProvider;

    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Only these twelve of the forty components are kept on the instance, and each is read by at
     * least one component method below, such as injectLevelUpFragment or
     * getPayDayExperienceRepository. The other components stay reachable only through the provider
     * objects that captured them during the initialize steps.
     */
    private final PlatformComponent platformComponent;

    private final ProductDataComponent productDataComponent;

    private final EarlyPayDataComponent earlyPayDataComponent;

    private final HomeDataComponent homeDataComponent;

    private final DomainHomeComponent domainHomeComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CoreComponent coreComponent;

    private final LibProductComponent libProductComponent;

    private final CashOutComponent cashOutComponent;

    private final CardDataComponent cardDataComponent;

    private final AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private final RumComponent rumComponent;

    /**
     * The initialize steps only construct provider objects. Every provider class defined in this
     * file merely stores its component in its constructor, so those classes call no upstream
     * accessor during construction; each accessor first runs when a consumer calls get().
     */
    public HomeComponentImpl(CoreComponent coreComponent, HomeDataComponent homeDataComponent,
        DomainHomeComponent domainHomeComponent, OnboardingDataComponent onboardingDataComponent,
        CardDataComponent cardDataComponent, CashoutDataComponent cashoutDataComponent,
        BashDataComponent bashDataComponent, AccountActivityDataComponent accountActivityDataComponent,
        SettingsDataComponent settingsDataComponent, LightningSpeedPublicComponent lightningSpeedPublicComponent,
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
        AppRatingComponent appRatingComponent, PrivonorDataComponent privonorDataComponent, RumComponent rumComponent,
        CashbackRewardsDataComponent cashbackRewardsDataComponent,
        NotificationCenterComponent notificationCenterComponent, PromotionComponent promotionComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        AffordableBenefitsDataComponent affordableBenefitsDataComponent,
        SavingsV2DataComponent savingsV2DataComponent, SavingsV2Component savingsV2Component,
        PlatformComponent platformComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      // These assignments serve the component methods after construction. The initialize steps
      // read their own parameters, not these fields, so storing them before the initialize calls
      // matters only to code that runs later.
      this.platformComponent = platformComponent;
      this.productDataComponent = productDataComponent;
      this.earlyPayDataComponent = earlyPayDataComponent;
      this.homeDataComponent = homeDataComponent;
      this.domainHomeComponent = domainHomeComponent;
      this.libConfigVarsComponent = libConfigVarsComponent;
      this.coreComponent = coreComponent;
      this.libProductComponent = libProductComponent;
      this.cashOutComponent = cashOutComponent;
      this.cardDataComponent = cardDataComponent;
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponent;
      this.rumComponent = rumComponent;
      // Provider setup is split over several initialize methods, each given every component.
      initialize(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize2 must follow initialize. Its Bash promo card reads
      // provideBashPromoUseCaseProvider, provideGetLegacyBashEnrollmentStatusUseCaseProvider and
      // provideIsBlockedByProductUseCaseProvider, which are all assigned in the first step.
      initialize2(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize3 builds the savings v2 promo card from getConfigVarsProvider,
      // getUserSavingsV2StatusRepoProvider and getSavingsUserStatusDatasourceProvider. initialize2
      // assigns those as its last three statements.
      initialize3(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize4 needs heroCardMapperProvider, getCardCardDataSourceProvider and
      // getRumTraceManagerProvider from initialize3 for the hero card, and
      // getRalvorioAccountDataSourceProvider from initialize2.
      initialize4(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize5 starts from provideHomeCardModelParserProvider, which is the last field
      // initialize4 assigns. It also reads getRumTraceManagerProvider and getContextProvider from
      // earlier steps.
      initialize5(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize6 builds the ad card from provideAdCardConfigProvider and
      // getCashoutDataSourceProvider, the last two fields initialize5 assigns. It also reads
      // getDDUpgradeConfigProvider and getDirectDepositApiRepositoryProvider from initialize4.
      initialize6(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize7 reads getHomeSharedPrefsProvider and getNeobankDDUpgradeConfigVarsProvider
      // from initialize6, getCardUpgradeConfigVarsProvider from initialize5, and
      // getTipJarsRepositoryProvider from initialize4.
      initialize7(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize8 reads getProductEnrollmentDataSourceProvider and
      // getReferralConfigVarsProvider, both assigned in initialize7.
      initialize8(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize9 collects card providers assigned in every earlier step into one set. The
      // payroll card it builds first needs the three payroll providers that initialize8 assigns
      // last, so running it any earlier would hand null to the set builder.
      initialize9(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize10 needs provideLocationHelperProvider, which initialize9 assigns, for the
      // toolbar repository. It also needs getPromoCardConfigVarsProvider,
      // getHomeSharedPrefsProvider and getAnalyticsSessionManagerProvider from earlier steps.
      initialize10(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize11 feeds the LevelUpViewModel factory both sets from initialize9 and the sorter
      // manager, toolbar repository and trackers from initialize10, so it must follow both steps.
      initialize11(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
      // initialize12 reads no provider field, so its position is free. It must still finish before
      // getGetIsCategorizedHomeEnabledUseCase, getGetHomeNavigationDecisionUseCase or
      // getUpdateIsCategorizedHomeEnabledUseCase run, because they call get() on the field it
      // sets.
      initialize12(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent,
          cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent,
          lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent,
          carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent,
          appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent,
          notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent,
          libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent,
          privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent,
          promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent,
          savingsV2Component, platformComponent, libExperimentationServiceComponent);
    }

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
            // Unwrapped, so each get() asks appRatingComponent again. Besides the app rating card,
            // this same provider goes to the LevelUpViewModel factory in initialize11.
            this.getAppRatingManagerProvider = new GetAppRatingManagerProvider(appRatingComponent);
            // Built on a CoreModule shared-prefs factory created here. Whether the repository
            // behind it is shared with other CoreModule users is decided by that module, not by
            // this class.
            this.feedbackSurveySharedPrefsProvider = new FeedbackSurveySharedPrefs_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
            // This clock comes from CashOutComponent. It feeds the NPS, general, Bash and LivePay
            // toast managers, the promo card filter, GoPass subscription info, the LS settings use
            // case, the DD incentive use case, enrolled offers and the promotion carousel. The
            // LevelUp view model, the card trackers and the DD upgrade alert card use
            // ClockModule's UTC clock, and the payroll card uses ClockModule's default clock.
            this.getClockProvider = new GetClockProviderProvider(cashOutComponent);
            // The same LoggerManager provider is reused for the NPS toast tracker, the
            // multi-product card sorter, the LS upgrade data source, the home screen products
            // order, the product discovery tile logger, the account alert card, the card loading
            // tracker and the LevelUpViewModel factory.
            this.getLoggerManagerProvider = new GetLoggerManagerProvider(platformComponent);
            this.npsFeedbackSurveyToastTrackerProvider = new NpsFeedbackSurveyToastTracker_Factory(getLoggerManagerProvider);
            // Unscoped. The app rating card below and provideNpsFeedbackSurveyAlertToastProvider
            // in initialize9 both take this provider, and nothing in this class makes them share
            // one manager instance.
            this.providesNpsFeedbackSurveyAlertToastManagerProvider = HomeModule_ProvidesNpsFeedbackSurveyAlertToastManagerFactory.create(feedbackSurveySharedPrefsProvider, getClockProvider, npsFeedbackSurveyToastTrackerProvider);
            // DoubleCheck makes the app rating card provider a single object per component,
            // created on the first get(). AppRatingConfigVars_Factory.create() takes no inputs.
            this.provideAppRatingCardProvider = DoubleCheck.provider(HomeModule_ProvideAppRatingCardProviderFactory.create(getAppRatingManagerProvider, providesNpsFeedbackSurveyAlertToastManagerProvider, AppRatingConfigVars_Factory.create()));
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
            this.getBashHeroCardEntryPointConfigVarsProvider = new GetBashHeroCardEntryPointConfigVarsProvider(libConfigVarsComponent);
            // Takes the same config vars provider that the bank card also receives directly. The
            // bank card therefore reads BashHeroCardEntryPointConfigVars both raw and through this
            // use case.
            this.isBashHeroTileEnabledUseCaseProvider = new IsBashHeroTileEnabledUseCase_Factory(getBashHeroCardEntryPointConfigVarsProvider);
            // DoubleCheck means the bank card provider object is created at most once per
            // component, on the first get(). When its seven inputs are actually read is up to the
            // HomeModule factory.
            this.provideBankCardProvider = DoubleCheck.provider(HomeModule_ProvideBankCardProviderFactory.create(HomeModule_ProvideBankCardMapperFactory.create(), getHomeRepositoryProvider, HomeModule_ProvideLevelUpDataModelFactory.create(), getProductRepositoryProvider, getBashHeroCardEntryPointConfigVarsProvider, isBashHeroTileEnabledUseCaseProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create()));
            // Also reused by the DD upgrade promo and alert cards, the card upgrade pending alert,
            // the account alert, both pending referral reward cards, the payroll card, the DD
            // upsell toast, the bank connection toast, home navigation and HomeSettingsViewModel.
            // All of them see the same upstream binding.
            this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent);
            this.getMultiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponent);
            this.getManualRestoreConfigProvider = new GetManualRestoreConfigProvider(libConfigVarsComponent);
            // Combines the home and product repositories with the active-payroll check and two
            // config vars from LibConfigVarsComponent. ManualRestoreConfig is read by no other
            // provider built in this class.
            this.provideUpcomingRepaymentCardProvider = DoubleCheck.provider(HomeModule_ProvideUpcomingRepaymentCardProviderFactory.create(HomeModule_ProvideLevelUpDataModelFactory.create(), getHomeRepositoryProvider, getProductRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, getMultiProductConfigVarsProvider, getManualRestoreConfigProvider));
            // Wraps a FlowDataSource whose key type is Void. Its only consumer is the recent
            // transactions card below.
            this.getRecentActivityDataSourceProvider = new GetRecentActivityDataSourceProvider(accountActivityDataComponent);
            // Assigned in this first step because the recent transactions card below needs it.
            // Later steps pass the same provider to the auto pay, DD upgrade, repayment,
            // downgrade, neobank, early pay, card activation, auto transfer and DD upsell
            // providers.
            this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponent);
            this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponent);
            this.provideRecentTransactionsCardProvider = DoubleCheck.provider(HomeModule_ProvideRecentTransactionsCardProviderFactory.create(getRecentActivityDataSourceProvider, getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getCashOutLinkConfigVarsProvider));
            // Besides the Bash promo use case, this BashConfigVars provider goes to the Bash promo
            // card, the Bash alert toast and HomeSettingsViewModel.
            this.getBashConfigProvider = new GetBashConfigProvider(libConfigVarsComponent);
            // Unscoped. Its only consumer is the Bash promo card built at the start of
            // initialize2.
            this.provideBashPromoUseCaseProvider = HomeModule_ProvideBashPromoUseCaseFactory.create(getBashConfigProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider);
            this.getBalanceShieldCachedDataSourceProvider = new GetBalanceShieldCachedDataSourceProvider(bashDataComponent);
            // DoubleCheck makes this one shared use case for the Bash promo card, the Bash alert
            // toast and HomeSettingsViewModel, which all take this field.
            this.provideGetLegacyBashEnrollmentStatusUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetLegacyBashEnrollmentStatusUseCaseFactory.create(getBalanceShieldCachedDataSourceProvider));
            // One cached instance shared by every provider here that checks product blocking: the
            // Bash promo, GoPass, DD upgrade promo, referral promo and GPS promo cards, the DD
            // incentive alert card and the DD upsell toast.
            this.provideIsBlockedByProductUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideIsBlockedByProductUseCaseFactory.create(getMultiProductConfigVarsProvider, getProductRepositoryProvider));
        }

        /**
         * Static nested, so an instance holds no reference to HomeComponentImpl, only to the
         * component passed in. Nothing is cached here, so whether the AppRatingManager is shared
         * depends on appRatingComponent.
         */
        public static final class GetAppRatingManagerProvider implements Provider {
            private final AppRatingComponent appRatingComponent;

            public GetAppRatingManagerProvider(AppRatingComponent appRatingComponent) {
                this.appRatingComponent = appRatingComponent;
            }

            @Override
            public AppRatingManager get() {
                AppRatingManager appRatingManager = appRatingComponent.getAppRatingManager();
                // Throws NullPointerException if the component returned null. A missing upstream
                // binding therefore fails at the first get() instead of handing null to a card
                // provider.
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
                // Asks cashOutComponent on every get().
                // getShouldShowEarlyPayIncentivesV2TakeoverUseCase,
                // getShouldShowRalvoRioCardInterceptUseCase and
                // getWelcomeBackFunnelCashoutOverrideUseCaseImpl call the same accessor directly,
                // without this provider.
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
                // getLoggerManager is called on every get(), so a consumer that keeps the result
                // holds whatever object platformComponent returned at that moment.
                LoggerManager loggerManager = platformComponent.getLoggerManager();
                Preconditions.checkNotNullFromComponent(loggerManager);
                return loggerManager;
            }
        }

    /**
     * Read by most card providers, the toolbar repository, home navigation and
     * HomeSettingsViewModel. Several component methods, including getPayDayExperienceRepository,
     * call homeDataComponent.getHomeRepository() directly instead.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }
    }

        public static final class GetProductRepositoryProvider implements Provider {
            private final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
                this.productDataComponent = productDataComponent;
            }

            @Override
            public ProductRepository get() {
                // getPayDayExperienceRepository calls productDataComponent.getProductRepository()
                // directly, so both paths return whatever that one upstream accessor gives.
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
                // Fetched again on each get(). Consumers receive this provider object, not a
                // value, so the config vars are re-read whenever they ask.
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
                // Called on every get(). The local name drops the accessor's "is" prefix, but it
                // holds the use case itself.
                IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
                Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
                return activeRalvoRioPayrollUseCase;
            }
        }

    /**
     * Feeds only the toolbar repository, which also takes
     * getShouldShowReferralEntryPointUseCaseProvider from the same LibReferralsComponent.
     */
    public static final class GetReferralHomescreenIconConfigVarsProvider implements Provider<ReferralHomescreenIconConfigVars> {
      private final LibReferralsComponent libReferralsComponent;

      public GetReferralHomescreenIconConfigVarsProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public ReferralHomescreenIconConfigVars get() {
        ReferralHomescreenIconConfigVars referralHomescreenIconConfigVars = libReferralsComponent.getReferralHomescreenIconConfigVars();
        Preconditions.checkNotNullFromComponent(referralHomescreenIconConfigVars);
        return referralHomescreenIconConfigVars;
      }
    }

    /**
     * The notification repository from NotificationCenterComponent goes to the toolbar repository.
     * The refresh use case from the same component goes to the LevelUpViewModel factory.
     */
    public static final class GetNotificationRepositoryProvider implements Provider<NotificationRepository> {
      private final NotificationCenterComponent notificationCenterComponent;

      public GetNotificationRepositoryProvider(NotificationCenterComponent notificationCenterComponent) {
        this.notificationCenterComponent = notificationCenterComponent;
      }

      @Override
      public NotificationRepository get() {
        NotificationRepository notificationRepository = notificationCenterComponent.getNotificationRepository();
        Preconditions.checkNotNullFromComponent(notificationRepository);
        return notificationRepository;
      }
    }

    /**
     * The toolbar repository and the HomeSettingsViewModel factory both receive this one provider
     * object.
     */
    public static final class GetShouldShowReferralEntryPointUseCaseProvider implements Provider<ShouldShowReferralEntryPointUseCase> {
      private final LibReferralsComponent libReferralsComponent;

      public GetShouldShowReferralEntryPointUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public ShouldShowReferralEntryPointUseCase get() {
        ShouldShowReferralEntryPointUseCase shouldShowReferralEntryPointUseCase = libReferralsComponent.getShouldShowReferralEntryPointUseCase();
        Preconditions.checkNotNullFromComponent(shouldShowReferralEntryPointUseCase);
        return shouldShowReferralEntryPointUseCase;
      }
    }

    /**
     * The card settings repo from CardDataComponent. It is paired with
     * getCardCardDataSourceProvider in the card settings use case, and that use case is its only
     * consumer.
     */
    public static final class GetSettingsRepoProvider implements Provider<SettingsRepository> {
      private final CardDataComponent cardDataComponent;

      public GetSettingsRepoProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public SettingsRepository get() {
        SettingsRepository settingsRepo = cardDataComponent.getSettingsRepo();
        Preconditions.checkNotNullFromComponent(settingsRepo);
        return settingsRepo;
      }
    }

    /**
     * AppEventRepository from AppDataComponent. It is passed only to the LevelUpViewModel factory.
     */
    public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    /**
     * SignalEmitter from PlatformComponent. Its only consumer is CardPerformanceTracker in
     * initialize11.
     */
    public static final class GetSignalEmitterProvider implements Provider<SignalEmitter> {
      private final PlatformComponent platformComponent;

      public GetSignalEmitterProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public SignalEmitter get() {
        SignalEmitter signalEmitter = platformComponent.getSignalEmitter();
        Preconditions.checkNotNullFromComponent(signalEmitter);
        return signalEmitter;
      }
    }

    // Wires the level-up card sorting, toolbar, promo card and home-load tracking providers.
    private void initialize10(
        CoreComponent coreComponent,
        HomeDataComponent homeDataComponent,
        DomainHomeComponent domainHomeComponent,
        OnboardingDataComponent onboardingDataComponent,
        CardDataComponent cardDataComponent,
        CashoutDataComponent cashoutDataComponent,
        BashDataComponent bashDataComponent,
        AccountActivityDataComponent accountActivityDataComponent,
        SettingsDataComponent settingsDataComponent,
        LightningSpeedPublicComponent lightningSpeedPublicComponent,
        AuthenticationDataComponent authenticationDataComponent,
        CreditMonitoringDataComponent creditMonitoringDataComponent,
        CarInsuranceDataComponent carInsuranceDataComponent,
        SavingsDataComponent savingsDataComponent,
        LibProductComponent libProductComponent,
        LightningSpeedDataComponent lightningSpeedDataComponent,
        AppDataComponent appDataComponent,
        LibConfigVarsComponent libConfigVarsComponent,
        CashOutComponent cashOutComponent,
        ProductDataComponent productDataComponent,
        EarlyPayDataComponent earlyPayDataComponent,
        NotificationPreferenceDataComponent notificationPreferenceDataComponent,
        MarketplaceDataComponent marketplaceDataComponent,
        ReferralsDataComponent referralsDataComponent,
        LibReferralsComponent libReferralsComponent,
        MaxesDataComponent maxesDataComponent,
        DeepLinkComponent deepLinkComponent,
        LibSensorComponent libSensorComponent,
        AppRatingComponent appRatingComponent,
        PrivonorDataComponent privonorDataComponent,
        RumComponent rumComponent,
        CashbackRewardsDataComponent cashbackRewardsDataComponent,
        NotificationCenterComponent notificationCenterComponent,
        PromotionComponent promotionComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        AffordableBenefitsDataComponent affordableBenefitsDataComponent,
        SavingsV2DataComponent savingsV2DataComponent,
        SavingsV2Component savingsV2Component,
        PlatformComponent platformComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      // Takes no inputs. DoubleCheck keeps one card order object per component, and the
      // single-product sorter below receives it.
      providesLevelUpCardOrderProvider = DoubleCheck.provider(HomeModule_ProvidesLevelUpCardOrderProviderFactory.create());
      // Kept in a typed local so the same factory object goes into promoCardOfferMapperProvider
      // and straight into the prioritizer. The legacy promo card analytics tracker later reads the
      // field, so the prioritizer and the tracker use one provider object.
      PromoCardOfferMapper_Factory promoCardOfferMapperFactory = new PromoCardOfferMapper_Factory(getPromoCardConfigVarsProvider);
      promoCardOfferMapperProvider = promoCardOfferMapperFactory;
      // Unscoped prioritizer built from the promo card config vars, the offer mapper, the
      // analytics session manager and the home state prefs. Its only consumer is the promo card
      // filter in the next statement.
      promoCardPrioritizerImplProvider = new PromoCardPrioritizerImpl_Factory(getPromoCardConfigVarsProvider,
          promoCardOfferMapperFactory, getAnalyticsSessionManagerProvider, getHomeSharedPrefsProvider);
      // DoubleCheck-scoped, so the single-product and multi-product sorters below receive the same
      // filter provider and therefore one filter instance. It reads the promo card config vars,
      // shared prefs, the cash-out clock, the home state prefs, the onboarding prefs and the
      // prioritizer.
      promoCardFilterImplProvider = DoubleCheck.provider(new PromoCardFilterImpl_Factory(getPromoCardConfigVarsProvider,
          CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getClockProvider, getHomeSharedPrefsProvider,
          SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), promoCardPrioritizerImplProvider));
      // Scoped the same way, so both sorters share one alert card filter. It depends only on the
      // onboarding shared prefs.
      alertCardFilterImplProvider = DoubleCheck.provider(new AlertCardFilterImpl_Factory(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create()));
      // Unscoped here. Its only consumer is the DoubleCheck-scoped sorter manager below, which
      // decides how often it is asked for a value.
      provideLevelUpCardSorterProvider = HomeModule_ProvideLevelUpCardSorterFactory.create(providesLevelUpCardOrderProvider,
          promoCardFilterImplProvider, alertCardFilterImplProvider);
      // Reads provideHomeCoroutineScopeProvider and getProductRepositoryProvider from earlier
      // steps. The coroutine scope is the same DoubleCheck instance used by product discovery, the
      // cashback offers, referrer pending and promotion carousel cards, and the enrolled offers
      // data source.
      multiProductLevelUpCardSorterProvider = DoubleCheck.provider(new MultiProductLevelUpCardSorter_Factory(getMultiProductConfigVarsProvider,
          promoCardFilterImplProvider, alertCardFilterImplProvider, getLoggerManagerProvider,
          getProductRepositoryProvider, provideHomeCoroutineScopeProvider));
      // Receives both sorters plus the multi-product config vars. Which sorter is used is decided
      // inside LevelUpCardSorterManager, not here.
      levelUpCardSorterManagerProvider = DoubleCheck.provider(new LevelUpCardSorterManager_Factory(getMultiProductConfigVarsProvider,
          provideLevelUpCardSorterProvider, multiProductLevelUpCardSorterProvider));
      getReferralHomescreenIconConfigVarsProvider = new GetReferralHomescreenIconConfigVarsProvider(libReferralsComponent);
      getNotificationRepositoryProvider = new GetNotificationRepositoryProvider(notificationCenterComponent);
      getShouldShowReferralEntryPointUseCaseProvider = new GetShouldShowReferralEntryPointUseCaseProvider(libReferralsComponent);
      // The toolbar repository takes nine inputs, including provideLocationHelperProvider from
      // initialize9 and getReferralConfigVarsProvider from initialize7. If either step ran after
      // this one, the repository factory would receive null for that input.
      providesLevelUpToolbarRepositoryProvider = DoubleCheck.provider(HomeModule_ProvidesLevelUpToolbarRepositoryFactory.create(getHomeRepositoryProvider,
          CoreModule_ProvideUserModelPrefsFactory.create(), getReferralHomescreenIconConfigVarsProvider,
          getNotificationRepositoryProvider, provideLocationHelperProvider, getProductRepositoryProvider,
          getReferralConfigVarsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(),
          getShouldShowReferralEntryPointUseCaseProvider));
      // Held in a typed local and in the field. The local goes into the card settings use case
      // together with getCardCardDataSourceProvider from initialize3.
      GetSettingsRepoProvider settingsRepoProvider = new GetSettingsRepoProvider(cardDataComponent);
      getSettingsRepoProvider = settingsRepoProvider;
      provideCardSettingsUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideCardSettingsUseCaseFactory.create(getCardCardDataSourceProvider,
          settingsRepoProvider));
      // Unscoped tooltip repository over a CoreModule shared-prefs factory. Only the
      // LevelUpViewModel factory takes it.
      providesTooltipRepositoryProvider = HomeModule_ProvidesTooltipRepositoryFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponent);
      // Combines the home and product repositories with NetworkModule's JSON serializer. It feeds
      // only the LevelUpViewModel factory.
      getMultiProductCardViewedParamsUseCaseImplProvider = new GetMultiProductCardViewedParamsUseCaseImpl_Factory(getHomeRepositoryProvider,
          getProductRepositoryProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
      getRefreshNotificationsUseCaseProvider = new GetRefreshNotificationsUseCaseProvider(notificationCenterComponent);
      // Reads promoCardOfferMapperProvider, assigned earlier in this step, and the tracking and
      // analytics session providers from initialize5.
      legacyPromoCardAnalyticsTrackerProvider = new LegacyPromoCardAnalyticsTracker_Factory(getTrackingManagerProvider,
          promoCardOfferMapperProvider, getAnalyticsSessionManagerProvider);
      getTrackPromotionUiEventUseCaseProvider = new GetTrackPromotionUiEventUseCaseProvider(promotionComponent);
      // The typed local and the field hold the same object. The local is passed to the home load
      // tracker immediately.
      GetContextRumActionManagerFactoryProvider rumActionManagerFactoryProvider = new GetContextRumActionManagerFactoryProvider(rumComponent);
      getContextRumActionManagerFactoryProvider = rumActionManagerFactoryProvider;
      // HomeLoadRumTracker is unscoped. The same factory object goes straight to
      // CardLoadingTracker here and, through homeLoadRumTrackerProvider, to CardPerformanceTracker
      // in initialize11. The card name normalizer and home load config vars are created with no
      // inputs.
      HomeLoadRumTracker_Factory homeLoadRumTrackerFactory = new HomeLoadRumTracker_Factory(rumActionManagerFactoryProvider,
          getRumTraceManagerProvider, CardNameNormalizer_Factory.create(), HomeLoadConfigVars_Factory.create());
      homeLoadRumTrackerProvider = homeLoadRumTrackerFactory;
      // DoubleCheck-scoped, and uses the UTC clock from ClockModule rather than the cash-out
      // clock.
      cardLoadingTrackerProvider = DoubleCheck.provider(new CardLoadingTracker_Factory(homeLoadRumTrackerFactory, getContextProvider,
          ClockModule_ProvideUtcClockProviderFactory.create(), getLoggerManagerProvider));
      // Also scoped per component and built only on the UTC clock. CardPerformanceTracker in
      // initialize11 is its only consumer.
      cardReadyTrackerProvider = DoubleCheck.provider(new CardReadyTracker_Factory(ClockModule_ProvideUtcClockProviderFactory.create()));
      // Nothing in this step reads this provider. CardPerformanceTracker in initialize11 is its
      // only consumer.
      getSignalEmitterProvider = new GetSignalEmitterProvider(platformComponent);
    }

    /**
     * Final wiring for the two view model factories and for home navigation. It depends on the
     * card and toast sets from initialize9 and on the sorting, toolbar and tracking providers from
     * initialize10.
     */
    private void initialize11(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibProductComponent libProductComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CashOutComponent cashOutComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam, final MaxesDataComponent maxesDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam, final LibSensorComponent libSensorComponentParam,
        final AppRatingComponent appRatingComponentParam, final PrivonorDataComponent privonorDataComponentParam,
        final RumComponent rumComponentParam, final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam, final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Joins the three trackers from initialize10 with the context and the signal emitter.
      // DoubleCheck makes it the one CardPerformanceTracker that the LevelUpViewModel factory
      // receives.
      this.cardPerformanceTrackerProvider = DoubleCheck.provider(
          new CardPerformanceTracker_Factory(getContextProvider, homeLoadRumTrackerProvider, cardLoadingTrackerProvider, cardReadyTrackerProvider, getSignalEmitterProvider));
      // The save referral data use case from DomainHomeComponent. It goes only to the
      // LevelUpViewModel factory.
      this.getSaveReferralDataUseCaseProvider = new GetSaveReferralDataUseCaseProvider(domainHomeComponentParam);
      this.getEnrolledTileExpiryTrackerProvider = new GetEnrolledTileExpiryTrackerProvider(cashbackRewardsDataComponentParam);
      // Unscoped analytics built on the session manager from initialize5. The LevelUpViewModel
      // factory is its only consumer.
      this.earlyPayFunnelAnalyticsProvider = new EarlyPayFunnelAnalytics_Factory(
          getAnalyticsSessionManagerProvider);
      // Takes 27 positional inputs, mostly raw Provider fields, so swapping two of them would
      // still compile. When adding or reordering an input, check it against the factory's
      // constructor signature. Both sets, the sorter manager and the trackers must already be
      // assigned at this point.
      this.levelUpViewModelProvider = new LevelUpViewModel_Factory(setOfLevelUpCardProviderOfProvider, setOfAlertToastProvider, levelUpCardSorterManagerProvider, HomeModule_ProvidesAlertToastSorterFactory.create(), providesLevelUpToolbarRepositoryProvider, getTrackingManagerProvider, provideCardSettingsUseCaseProvider, providesTooltipRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getLoggerManagerProvider, getAppEventRepoProvider, getHomeSharedPrefsProvider, getMultiProductCardViewedParamsUseCaseImplProvider, getAppRatingManagerProvider, getRefreshNotificationsUseCaseProvider, getCashbackRewardsUiStateRepoProvider, legacyPromoCardAnalyticsTrackerProvider, getTrackPromotionUiEventUseCaseProvider, getAffordableBenefitsConfigVarsProvider, cardPerformanceTrackerProvider, ClockModule_ProvideUtcClockProviderFactory.create(), getConfigurationManagerProvider, getCardSharedPrefsProvider, getMultiProductConfigVarsProvider, getSaveReferralDataUseCaseProvider, getEnrolledTileExpiryTrackerProvider, earlyPayFunnelAnalyticsProvider);
      // InstanceFactory wraps this single Impl object, so every call to getLevelUpViewModel
      // returns the same factory for the life of the component.
      this.factoryProvider = InstanceFactory.create(new LevelUpViewModel_Factory_Impl(levelUpViewModelProvider));
      // The onboarding repository from OnboardingDataComponent. Its only consumer is the home
      // navigation mapper.
      this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponentParam);
      this.getInboundReferralRepositoryProvider = new GetInboundReferralRepositoryProvider(referralsDataComponentParam);
      // getInboundReferralRepositoryProvider is passed both here and to the navigation repository
      // below, so both consumers hold the same provider object.
      // isActiveRalvoRioPayrollUseCaseProvider is shared the same way.
      this.homeNavigationMapperProvider = new HomeNavigationMapper_Factory(getOnboardingRepositoryProvider, isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider, getInboundReferralRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, isPastOrPresentRalvoRioPayrollUserUseCaseProvider, getCashOutLinkConfigVarsProvider);
      // Unscoped. It uses the same six inputs, in the same order, that
      // getPayDayExperienceRepository fetches directly from the upstream components. A change to
      // this factory's inputs has to be mirrored in that method.
      this.providePayDayExperienceRepositoryProvider = HomeModule_ProvidePayDayExperienceRepositoryFactory.create(getProductRepositoryProvider, getDirectDepositApiRepositoryProvider, getHomeRepositoryProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getNeobankDDUpgradeConfigVarsProvider);
      // DoubleCheck makes one HomeNavigationRepository per component, built from twelve inputs.
      // getHomeStateRepository returns it, and the HomeSettingsViewModel factory receives the same
      // provider.
      this.provideHomeNavigationRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeNavigationRepositoryFactory.create(getHomeRepositoryProvider, homeNavigationMapperProvider, getRalvorioAccountDataSourceProvider, getCreditMonitoringDataSourceProvider, goPassSubscriptionInfoRepositoryProvider, providePayDayExperienceRepositoryProvider, getGetLightningSpeedSettingsCachedDataSourceProvider, isPendingReferralRewardExistUseCaseProvider, getInboundReferralRepositoryProvider, getProductRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, getSavingsV2NavigationUseCaseProvider));
      // The OIDC end-session use case from AuthenticationDataComponent, used only by
      // HomeSettingsViewModel.
      this.getRequestOidcEndSessionUseCaseProvider = new GetRequestOidcEndSessionUseCaseProvider(authenticationDataComponentParam);
      // Unscoped LS settings use case combining the GoPass config vars and subscription info from
      // initialize4 with the cash-out clock. Only HomeSettingsViewModel takes it.
      this.providesLSSettingsUseCaseProvider = HomeModule_ProvidesLSSettingsUseCaseFactory.create(goPassConfigVarsProvider, goPassSubscriptionInfoRepositoryProvider, getClockProvider);
      // GoPass analytics built on the tracking manager. It is passed only to
      // HomeSettingsViewModel.
      this.providesGoPassAnalyticsProvider = HomeModule_ProvidesGoPassAnalyticsFactory.create(getTrackingManagerProvider);
      // This provider and the next four (notification preferences, card closure config vars,
      // eligible promo data, non-GPS earnings config vars) serve only the HomeSettingsViewModel
      // factory.
      this.getExternalDocumentConfigVarsProvider = new GetExternalDocumentConfigVarsProvider(libConfigVarsComponentParam);
      this.getNotificationPreferencesProvider = new GetNotificationPreferencesProviderProvider(notificationPreferenceDataComponentParam);
      this.getCardClosureConfigVarsProvider = new GetCardClosureConfigVarsProvider(libConfigVarsComponentParam);
      this.getGetEligiblePromoDataUseCaseProvider = new GetGetEligiblePromoDataUseCaseProvider(libReferralsComponentParam);
      this.getNonGpsEarningsConfigVarsProvider = new GetNonGpsEarningsConfigVarsProvider(libConfigVarsComponentParam);
      // isRecurringTO reads the subscription v2 config vars both directly and through
      // isSubscriptionV2EnabledUseCaseProvider, together with the multi-product config vars.
      this.isSubscriptionV2EnabledUseCaseProvider = new IsSubscriptionV2EnabledUseCase_Factory(getSubscriptionV2ConfigVarsProvider);
      this.isRecurringTOEnabledUseCaseProvider = new IsRecurringTOEnabledUseCase_Factory(getSubscriptionV2ConfigVarsProvider, getMultiProductConfigVarsProvider, isSubscriptionV2EnabledUseCaseProvider);
      // Turns the ContextRumTraceManager factory from initialize5 into a trace manager provider
      // for HomeSettingsViewModel.
      this.provideContextRumTraceManagerProvider = HomeModule_ProvideContextRumTraceManagerFactory.create(getContextRumTraceManagerFactoryProvider);
      // The terminated payroll employers check from RalvoRioPayrollDataComponent. It goes only to
      // HomeSettingsViewModel.
      this.getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider = new GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // Takes 34 positional inputs, including the scoped home navigation repository and the
      // IsPayrollFeatureEnabledInEarlyPay factory created here with no inputs. As with the LevelUp
      // factory, the raw types mean argument order is not checked by the compiler.
      this.homeSettingsViewModelProvider = new HomeSettingsViewModel_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create(), provideHomeNavigationRepositoryProvider, getTrackingManagerProvider, getCardCardDataSourceProvider, getRalvorioAccountDataSourceProvider, getSettingsProfileDataSourceProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getRequestOidcEndSessionUseCaseProvider, providesLSSettingsUseCaseProvider, providesGoPassAnalyticsProvider, HomeModule_ProvideHeroCardConfigVarsFactory.create(), getHomeRepositoryProvider, provideGetLegacyBashEnrollmentStatusUseCaseProvider, getBashConfigProvider, getDDUpgradeConfigProvider, getExternalDocumentConfigVarsProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getNotificationPreferencesProvider, getCardClosureConfigVarsProvider, getGetEligiblePromoDataUseCaseProvider, getNonGpsEarningsConfigVarsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), isRecurringTOEnabledUseCaseProvider, getRalvoRioPayrollConfigProvider, getCashOutPayrollConfigProvider, getCashOutLinkConfigVarsProvider, provideContextRumTraceManagerProvider, getShouldShowReferralEntryPointUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider, IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory.create(), getReferralConfigVarsProvider, getObserveRalvoRioCardEligibilityUseCaseProvider);
      // Wraps one HomeSettingsViewModel_Factory_Impl. getHomeSettingsViewModel returns this same
      // object on every call.
      this.factoryProvider2 = InstanceFactory.create(new HomeSettingsViewModel_Factory_Impl(homeSettingsViewModelProvider));
    }

    /**
     * Consumed only by the LevelUpViewModel factory in initialize11.
     */
    public static final class GetSaveReferralDataUseCaseProvider implements Provider<SaveReferralDataUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public GetSaveReferralDataUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public SaveReferralDataUseCase get() {
        SaveReferralDataUseCase saveReferralDataUseCase = domainHomeComponent.getSaveReferralDataUseCase();
        Preconditions.checkNotNullFromComponent(saveReferralDataUseCase);
        return saveReferralDataUseCase;
      }
    }

    /**
     * Assigned in initialize2. It is read by the credit score cards, the LS upgrade card, the home
     * screen products order, the DD upgrade and neobank alerts, the card upgrade pending alert,
     * both image loaders, the auto pay scheduled card, the cashout promo card, the version name,
     * the location helper, and the card loading and performance trackers.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }
    }

    /**
     * Feeds the credit monitoring status use case and the HomeNavigationRepository.
     */
    public static final class GetCreditMonitoringDataSourceProvider implements Provider<CreditMonitoringStatusDataSource> {
      private final CreditMonitoringDataComponent creditMonitoringDataComponent;

      @Override
      public CreditMonitoringStatusDataSource get() {
        CreditMonitoringStatusDataSource creditMonitoringDataSource = creditMonitoringDataComponent.getCreditMonitoringDataSource();
        Preconditions.checkNotNullFromComponent(creditMonitoringDataSource);
        return creditMonitoringDataSource;
      }

      public GetCreditMonitoringDataSourceProvider(CreditMonitoringDataComponent creditMonitoringDataComponent) {
        this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      }
    }

    /**
     * Consumers include the credit monitoring status use case, both credit score cards, the hero
     * and deposit account hero cards, GoPass subscription info, the LS upgrade data source, the
     * account alert card, HomeNavigationRepository and HomeSettingsViewModel.
     */
    public static final class GetRalvorioAccountDataSourceProvider implements Provider<RalvorioAccountDataSource> {
      private final DomainHomeComponent domainHomeComponent;

      @Override
      public RalvorioAccountDataSource get() {
        RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
        Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
        return ralvorioAccountDataSource;
      }

      public GetRalvorioAccountDataSourceProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }
    }

    /**
     * Its only consumer is the credit monitoring status use case.
     */
    public static final class GetCreditMonitoringConfigVarsProvider implements Provider<CreditMonitoringConfigVars> {
      private final CreditMonitoringDataComponent creditMonitoringDataComponent;

      @Override
      public CreditMonitoringConfigVars get() {
        CreditMonitoringConfigVars creditMonitoringConfigVars = creditMonitoringDataComponent.getCreditMonitoringConfigVars();
        Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars);
        return creditMonitoringConfigVars;
      }

      public GetCreditMonitoringConfigVarsProvider(CreditMonitoringDataComponent creditMonitoringDataComponent) {
        this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      }
    }

    /**
     * The recurring bills card receives these config vars twice, directly and inside
     * ShowRecurringBillsUseCase.
     */
    public static final class GetRecurringBillsConfigVarsProvider implements Provider<RecurringBillsConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public RecurringBillsConfigVars get() {
        RecurringBillsConfigVars recurringBillsConfigVars = libConfigVarsComponent.getRecurringBillsConfigVars();
        Preconditions.checkNotNullFromComponent(recurringBillsConfigVars);
        return recurringBillsConfigVars;
      }

      public GetRecurringBillsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }

    /**
     * Paired with the financial impact debug config from the same CashoutDataComponent in the
     * financial impact promo use case.
     */
    public static final class GetFinancialImpactConfigVarsProvider implements Provider<FinancialImpactConfigVars> {
      private final CashoutDataComponent cashoutDataComponent;

      @Override
      public FinancialImpactConfigVars get() {
        FinancialImpactConfigVars vars = cashoutDataComponent.getFinancialImpactConfigVars();
        Preconditions.checkNotNullFromComponent(vars);
        return vars;
      }

      public GetFinancialImpactConfigVarsProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }
    }

    /**
     * Sole wiring step for the categorized home data source. Because it is DoubleCheck-scoped, the
     * get and update use cases built by the component methods below wrap one shared
     * CategorizedHomeDataSource.
     */
    @SuppressWarnings("unchecked")
    private void initialize12(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam, final DomainHomeComponent domainHomeComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibProductComponent libProductComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CashOutComponent cashOutComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final MaxesDataComponent maxesDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final AppRatingComponent appRatingComponentParam,
        final PrivonorDataComponent privonorDataComponentParam,
        final RumComponent rumComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam,
        final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Built only on a CoreModule shared-prefs factory, with no provider field as input.
      provideCategorizedHomeDataSourceProvider = DoubleCheck.provider(HomeModule_ProvideCategorizedHomeDataSourceFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create()));
    }

    /**
     * Wires the Bash promo, credit score, recurring bills, financial impact, auto pay, car
     * insurance and Privonor cards. It also assigns the context, account data source and savings
     * providers that later steps rely on.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam, final DomainHomeComponent domainHomeComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibProductComponent libProductComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CashOutComponent cashOutComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final MaxesDataComponent maxesDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final AppRatingComponent appRatingComponentParam,
        final PrivonorDataComponent privonorDataComponentParam,
        final RumComponent rumComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam,
        final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Needs four fields from initialize: the Bash promo use case, the Bash config vars, the
      // legacy Bash status use case and the product-blocking use case.
      provideBashPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideBashPromoCardProviderFactory.create(provideBashPromoUseCaseProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getHomeRepositoryProvider, provideGetLegacyBashEnrollmentStatusUseCaseProvider, getBashConfigProvider, provideIsBlockedByProductUseCaseProvider));
      // The first place getContextProvider is assigned. A step before this one that read it would
      // get null.
      getContextProvider = new GetContextProvider(coreComponentParam);
      getCreditMonitoringDataSourceProvider = new GetCreditMonitoringDataSourceProvider(creditMonitoringDataComponentParam);
      getRalvorioAccountDataSourceProvider = new GetRalvorioAccountDataSourceProvider(domainHomeComponentParam);
      getCreditMonitoringConfigVarsProvider = new GetCreditMonitoringConfigVarsProvider(creditMonitoringDataComponentParam);
      CoreModule_ProvideSharedPrefsRepositoryFactory factory = CoreModule_ProvideSharedPrefsRepositoryFactory.create();
      creditMonitoringSharedPrefsProvider = new CreditMonitoringSharedPrefs_Factory(factory);
      SharedPrefsModule_ProvideOnboardingSharedPrefsFactory factory2 = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create();
      // Unscoped status use case combining the data source, the account data source, the config
      // vars, its own shared prefs and the onboarding prefs. Both credit score cards take this
      // provider, and nothing here makes them share one use case instance.
      creditMonitoringStatusUseCaseProvider = new CreditMonitoringStatusUseCase_Factory(getCreditMonitoringDataSourceProvider, getRalvorioAccountDataSourceProvider, getCreditMonitoringConfigVarsProvider, creditMonitoringSharedPrefsProvider, factory2);
      // DoubleCheck-scoped. The credit score promo card further down takes the same three inputs
      // through a different HomeModule factory.
      provideCreditScoreCardProvider = DoubleCheck.provider(HomeModule_ProvideCreditScoreCardProviderFactory.create(getContextProvider, creditMonitoringStatusUseCaseProvider, getRalvorioAccountDataSourceProvider));
      getRecurringBillsConfigVarsProvider = new GetRecurringBillsConfigVarsProvider(libConfigVarsComponentParam);
      // Built only on the recurring bills config vars, and consumed only by the recurring bills
      // promo card.
      showRecurringBillsUseCaseProvider = new ShowRecurringBillsUseCase_Factory(getRecurringBillsConfigVarsProvider);
      // Uses DispatcherModule's default dispatcher. The bill config vars arrive twice, directly
      // and wrapped in the show use case.
      provideRecurringBillsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideRecurringBillsPromoCardProviderFactory.create(getRecurringBillsConfigVarsProvider, getHomeRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getProductRepositoryProvider, getMultiProductConfigVarsProvider, showRecurringBillsUseCaseProvider));
      getFinancialImpactConfigVarsProvider = new GetFinancialImpactConfigVarsProvider(cashoutDataComponentParam);
      getFinancialImpactDebugConfigProvider = new GetFinancialImpactDebugConfigProvider(cashoutDataComponentParam);
      // Unscoped. It reads the home repository plus the financial impact config and debug config,
      // both from CashoutDataComponent. Only the financial impact card in the next statement
      // consumes it.
      financialImpactPromoUseCaseProvider = new FinancialImpactPromoUseCase_Factory(getHomeRepositoryProvider, getFinancialImpactConfigVarsProvider, getFinancialImpactDebugConfigProvider);
      provideFinancialImpactCardProvider = DoubleCheck.provider(HomeModule_ProvideFinancialImpactCardProviderFactory.create(financialImpactPromoUseCaseProvider));
      // Same three inputs as the credit score card above, but wrapped by its own DoubleCheck, so
      // the two cards are separate objects.
      provideCreditScorePromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCreditScorePromoCardProviderFactory.create(getContextProvider, creditMonitoringStatusUseCaseProvider, getRalvorioAccountDataSourceProvider));
      // The auto pay promo card reads the account API data source assigned in initialize, plus the
      // home and product repositories and the multi-product config vars.
      provideAutoPayPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideAutoPayPromoCardProviderFactory.create(getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider));
      // The car insurance promo model use case is wrapped raw here and passed only to the car
      // insurance card.
      getGetCarInsurancePromoCardModelUseCaseProvider = new GetGetCarInsurancePromoCardModelUseCaseProvider(carInsuranceDataComponentParam);
      // The promo card config vars are shared by the car insurance and Privonor cards, so this must
      // precede both.
      getPromoCardConfigVarsProvider = new GetPromoCardConfigVarsProvider(libConfigVarsComponentParam);
      provideCarInsurancePromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCarInsurancePromoCardProviderFactory.create(getGetCarInsurancePromoCardModelUseCaseProvider, getPromoCardConfigVarsProvider));
      getPrivonorUiStateRepositoryProvider = new GetPrivonorUiStateRepositoryProvider(privonorDataComponentParam);
      // The Privonor card combines its UI state repository with the shared promo card config vars.
      // The same UI state provider later feeds the entitlements tile and the Privonor side-hustle
      // tile in initialize8.
      providePrivonorCardProvider = DoubleCheck.provider(HomeModule_ProvidePrivonorCardProviderFactory.create(getPrivonorUiStateRepositoryProvider, getPromoCardConfigVarsProvider));
      // These last three providers are not read in this step. initialize3 and initialize4 read
      // them.
      getConfigVarsProvider = new GetConfigVarsProvider(savingsV2DataComponentParam);
      getUserSavingsV2StatusRepoProvider = new GetUserSavingsV2StatusRepoProvider(savingsV2DataComponentParam);
      getSavingsUserStatusDatasourceProvider = new GetSavingsUserStatusDatasourceProvider(savingsDataComponentParam);
    }

    // Wires the promo card, hero card and cash-out providers of the home screen.
    private void initialize3(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibProductComponent libProductComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CashOutComponent cashOutComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final MaxesDataComponent maxesDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final AppRatingComponent appRatingComponentParam,
        final PrivonorDataComponent privonorDataComponentParam,
        final RumComponent rumComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam,
        final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // The field keeps the unwrapped factory, and the next statement wraps it in DoubleCheck for
      // the card set. Only the wrapped form is added to the set in initialize9.
      this.savingsV2PromoCardProvider = new SavingsV2PromoCardProvider_Factory(getConfigVarsProvider, getUserSavingsV2StatusRepoProvider, getSavingsUserStatusDatasourceProvider);
      this.provideSavingsV2PromoCardProvider = DoubleCheck.provider(HomeModule_ProvideSavingsV2PromoCardProviderFactory.create(savingsV2PromoCardProvider));
      this.getAffordableBenefitsConfigVarsProvider = new GetAffordableBenefitsConfigVarsProvider(libConfigVarsComponentParam);
      // The field is declared as raw Provider, so it is cast back to its concrete class for this
      // HomeModule create(). The cast cannot fail because the previous statement assigned that
      // class. Assigning any other Provider type to the field first would throw ClassCastException
      // during construction.
      this.provideAffordableBenefitsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideAffordableBenefitsPromoCardProviderFactory.create(getHomeRepositoryProvider, (GetAffordableBenefitsConfigVarsProvider) getAffordableBenefitsConfigVarsProvider));
      this.getPreviMobileConfigVarsProvider = new GetPreviMobileConfigVarsProvider(libConfigVarsComponentParam);
      // The PreviMobile card reads its config vars and the home repository. The same config vars
      // provider also reaches the enrolled offers data source in initialize8.
      this.providePreviMobilePromoCardProvider = DoubleCheck.provider(HomeModule_ProvidePreviMobilePromoCardProviderFactory.create(getPreviMobileConfigVarsProvider, getHomeRepositoryProvider));
      this.getPersonalLoanConfigVarsProvider = new GetPersonalLoanConfigVarsProvider(libConfigVarsComponentParam);
      // The personal loan config vars provider has this card as its only consumer.
      this.providePersonalLoanPromoCardProvider = DoubleCheck.provider(HomeModule_ProvidePersonalLoanPromoCardProviderFactory.create(getPersonalLoanConfigVarsProvider, getHomeRepositoryProvider));
      this.getCashbackRewardsUiStateRepoProvider = new GetCashbackRewardsUiStateRepoProvider(cashbackRewardsDataComponentParam);
      // The cashback promo card reads only the cashback UI state repo. That repo provider is also
      // shared with the offers card, the entitlements tile and the LevelUp view model.
      this.provideCashbackRewardsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCashbackRewardsPromoCardProviderFactory.create(getCashbackRewardsUiStateRepoProvider));
      this.getMinimumCashOutWheelAmountConfigVarsProvider = new GetMinimumCashOutWheelAmountConfigVarsProvider(libConfigVarsComponentParam);
      // Same cast pattern as the affordable benefits provider. The use case built here also
      // reaches the home navigation mapper in initialize11.
      this.isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider = new IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory((GetMinimumCashOutWheelAmountConfigVarsProvider) getMinimumCashOutWheelAmountConfigVarsProvider);
      this.getMaxBoostConfigVarsProvider = new GetMaxBoostConfigVarsProvider(libConfigVarsComponentParam);
      this.getCashOutPayrollConfigProvider = new GetCashOutPayrollConfigProvider(libConfigVarsComponentParam);
      this.getHomeScreenPullForwardEligibilityConfigVarsProvider = new GetHomeScreenPullForwardEligibilityConfigVarsProvider(libConfigVarsComponentParam);
      this.getWelcomeBackConfigVarsProvider = new GetWelcomeBackConfigVarsProvider(libConfigVarsComponentParam);
      // Reads the onboarding prefs and the welcome back config vars. Its only consumer is the hero
      // card mapper.
      this.isWelcomeBackCashoutButtonEnabledUseCaseImplProvider = new IsWelcomeBackCashoutButtonEnabledUseCaseImpl_Factory(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getWelcomeBackConfigVarsProvider);
      // Cast to its concrete class when passed to the hero card mapper; that mapper is its only
      // consumer.
      this.getFirstCashoutConfigVarsProvider = new GetFirstCashoutConfigVarsProvider(onboardingDataComponentParam);
      // Unscoped mapper with nine inputs. It receives the minimum cash-out config vars both
      // directly and through the transfer-out-blocked use case, and the welcome back config vars
      // both directly and through the button use case. Only the hero card in initialize4 reads it.
      this.heroCardMapperProvider = new HeroCardMapper_Factory(isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider, getMinimumCashOutWheelAmountConfigVarsProvider, getMaxBoostConfigVarsProvider, getCashOutPayrollConfigProvider, getHomeScreenPullForwardEligibilityConfigVarsProvider, isWelcomeBackCashoutButtonEnabledUseCaseImplProvider, (GetFirstCashoutConfigVarsProvider) getFirstCashoutConfigVarsProvider, getWelcomeBackConfigVarsProvider, getCashOutLinkConfigVarsProvider);
      // CardCardDataSource, used later by the hero card, the card settings use case, the DD
      // upgrade alert, the card upgrade pending alert, the card activation tile and
      // HomeSettingsViewModel.
      this.getCardCardDataSourceProvider = new GetCardCardDataSourceProvider(cardDataComponentParam);
      this.getGetCashOutForOneClickV3UseCaseProvider = new GetGetCashOutForOneClickV3UseCaseProvider(cashOutComponentParam);
      this.getRepeatCashoutConfigVarsProvider = new GetRepeatCashoutConfigVarsProvider(libConfigVarsComponentParam);
      // DoubleCheck-scoped repeat cashout state built from the one-click v3 use case and the
      // repeat cashout config vars. Its only consumer is the hero card.
      this.provideGetRepeatCashoutStateUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetRepeatCashoutStateUseCaseFactory.create(getGetCashOutForOneClickV3UseCaseProvider, (GetRepeatCashoutConfigVarsProvider) getRepeatCashoutConfigVarsProvider));
      // Assigned here for the hero card in initialize4. The card account upgrade promo and the
      // home load tracker read it later.
      this.getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
      // Read by the hero card and the home navigation mapper.
      this.isPastOrPresentRalvoRioPayrollUserUseCaseProvider = new IsPastOrPresentRalvoRioPayrollUserUseCaseProvider(ralvoRioPayrollDataComponentParam);
    }

    /**
     * Read by the affordable benefits promo card, the enrolled offers data source and the
     * LevelUpViewModel factory.
     */
    public static final class GetAffordableBenefitsConfigVarsProvider implements Provider<AffordableBenefitsConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAffordableBenefitsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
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
     * handlePreviMobileDeeplinkUseCaseImpl reads the same accessor directly instead of using this
     * provider.
     */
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

    public static final class GetPersonalLoanConfigVarsProvider implements Provider<PersonalLoanConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPersonalLoanConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PersonalLoanConfigVars get() {
        PersonalLoanConfigVars personalLoanConfigVars = libConfigVarsComponent.getPersonalLoanConfigVars();
        Preconditions.checkNotNullFromComponent(personalLoanConfigVars);
        return personalLoanConfigVars;
      }
    }

    /**
     * Shared by the cashback promo card, the cashback offers card, the entitlements tile and the
     * LevelUpViewModel factory.
     */
    public static final class GetCashbackRewardsUiStateRepoProvider implements Provider<CashbackRewardsUiStateRepo> {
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
     * Reaches the hero card mapper twice: directly, and inside
     * isTransferOutBlockedBecauseOfMinimumAmountUseCase.
     */
    public static final class GetMinimumCashOutWheelAmountConfigVarsProvider implements Provider<MinimumCashOutWheelAmountConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMinimumCashOutWheelAmountConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MinimumCashOutWheelAmountConfigVars get() {
        MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
        Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
        return minimumCashOutWheelAmountConfigVars;
      }
    }

    /**
     * Assigned inside an argument list in initialize4, so the field and the select-card use case
     * receive the same object.
     */
    public static final class GetPayPeriodMaxConfigVarsProvider implements Provider<PayPeriodMaxConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPayPeriodMaxConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PayPeriodMaxConfigVars get() {
        PayPeriodMaxConfigVars payPeriodMaxConfigVars = libConfigVarsComponent.getPayPeriodMaxConfigVars();
        Preconditions.checkNotNullFromComponent(payPeriodMaxConfigVars);
        return payPeriodMaxConfigVars;
      }
    }

    /**
     * Read by the pay period max card, the DD upgrade and neobank alerts, the card upgrade pending
     * alert, the account alert card, the early pay paycheck tile mapper and the pay day experience
     * repository. getPayDayExperienceRepository calls the same accessor directly.
     */
    public static final class IsNeobankDDUpgradeExperimentEnabledUseCaseProvider implements Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDDUpgradeExperimentEnabledUseCaseProvider(
          DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDDUpgradeExperimentEnabledUseCase get() {
        IsNeobankDDUpgradeExperimentEnabledUseCase neobankDDUpgradeExperimentEnabledUseCase = domainHomeComponent.isNeobankDDUpgradeExperimentEnabledUseCase();
        Preconditions.checkNotNullFromComponent(neobankDDUpgradeExperimentEnabledUseCase);
        return neobankDDUpgradeExperimentEnabledUseCase;
      }
    }

    /**
     * Its only consumer is the max boost alert card, which pairs it with the max boost config
     * vars.
     */
    public static final class GetIncreaseMaxRepositoryProvider implements Provider<IncreaseMaxRepository> {
      private final MaxesDataComponent maxesDataComponent;

      public GetIncreaseMaxRepositoryProvider(MaxesDataComponent maxesDataComponent) {
        this.maxesDataComponent = maxesDataComponent;
      }

      @Override
      public IncreaseMaxRepository get() {
        IncreaseMaxRepository increaseMaxRepository = maxesDataComponent.getIncreaseMaxRepository();
        Preconditions.checkNotNullFromComponent(increaseMaxRepository);
        return increaseMaxRepository;
      }
    }

    /**
     * Shared by the tip yourself balance state datasource and the referral card use case.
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

    public static final class GetGoPassUtilsProvider implements Provider<GoPassUtils> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassUtilsProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassUtils get() {
        // Returns the component's value without a checkNotNullFromComponent call, so whatever the
        // component returns reaches the GoPass card unchanged.
        return cashoutDataComponent.getGoPassUtils();
      }
    }

    /**
     * Wires the hero, pay period max, max boost, tip yourself, greeting, GoPass and DD upgrade
     * promo cards. It also assigns several providers that initialize5 through initialize11 read.
     */
    private void initialize4(final CoreComponent coreComponent,
        final HomeDataComponent homeDataComponent,
        final DomainHomeComponent domainHomeComponent,
        final OnboardingDataComponent onboardingDataComponent,
        final CardDataComponent cardDataComponent,
        final CashoutDataComponent cashoutDataComponent,
        final BashDataComponent bashDataComponent,
        final AccountActivityDataComponent accountActivityDataComponent,
        final SettingsDataComponent settingsDataComponent,
        final LightningSpeedPublicComponent lightningSpeedPublicComponent,
        final AuthenticationDataComponent authenticationDataComponent,
        final CreditMonitoringDataComponent creditMonitoringDataComponent,
        final CarInsuranceDataComponent carInsuranceDataComponent,
        final SavingsDataComponent savingsDataComponent,
        final LibProductComponent libProductComponent,
        final LightningSpeedDataComponent lightningSpeedDataComponent,
        final AppDataComponent appDataComponent, final LibConfigVarsComponent libConfigVarsComponent,
        final CashOutComponent cashOutComponent, final ProductDataComponent productDataComponent,
        final EarlyPayDataComponent earlyPayDataComponent,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponent,
        final MarketplaceDataComponent marketplaceDataComponent,
        final ReferralsDataComponent referralsDataComponent,
        final LibReferralsComponent libReferralsComponent, final MaxesDataComponent maxesDataComponent,
        final DeepLinkComponent deepLinkComponent, final LibSensorComponent libSensorComponent,
        final AppRatingComponent appRatingComponent, final PrivonorDataComponent privonorDataComponent,
        final RumComponent rumComponent,
        final CashbackRewardsDataComponent cashbackRewardsDataComponent,
        final NotificationCenterComponent notificationCenterComponent,
        final PromotionComponent promotionComponent,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponent,
        final SavingsV2DataComponent savingsV2DataComponent,
        final SavingsV2Component savingsV2Component, final PlatformComponent platformComponent,
        final LibExperimentationServiceComponent libExperimentationServiceComponent) {
      // The hero card takes ten inputs, among them the mapper and repeat cashout state from
      // initialize3 and the cash-out payroll config vars. It is a different provider from the
      // early pay hero card built in initialize6.
      this.provideHeroCardProvider = DoubleCheck.provider(HomeModule_ProvideHeroCardProviderFactory.create(heroCardMapperProvider, getRalvorioAccountDataSourceProvider, getCardCardDataSourceProvider, provideGetRepeatCashoutStateUseCaseProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getRumTraceManagerProvider, isPastOrPresentRalvoRioPayrollUserUseCaseProvider, getCashOutPayrollConfigProvider, getHomeRepositoryProvider));
      // Depends only on getRalvorioAccountDataSourceProvider, so it can sit anywhere after that
      // field is set.
      this.provideDepositAccountHeroCardProvider = DoubleCheck.provider(HomeModule_ProvideDepositAccountHeroCardProviderFactory.create(getRalvorioAccountDataSourceProvider));
      // The assignment inside the argument stores the new config vars provider in its field and
      // passes the same object to the select-card use case in one expression.
      this.provideSelectPayPeriodMaxCardUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideSelectPayPeriodMaxCardUseCaseFactory.create(getPayPeriodMaxConfigVarsProvider = new GetPayPeriodMaxConfigVarsProvider(libConfigVarsComponent)));
      // This argument is the first assignment of
      // isNeobankDDUpgradeExperimentEnabledUseCaseProvider. The DD upgrade and neobank alert cards
      // in initialize6 and the pay day experience factory in initialize11 rely on it being set
      // from here on.
      this.providePayPeriodMaxCardProvider = DoubleCheck.provider(HomeModule_ProvidePayPeriodMaxCardProviderFactory.create(getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, provideSelectPayPeriodMaxCardUseCaseProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider = new IsNeobankDDUpgradeExperimentEnabledUseCaseProvider(domainHomeComponent)));
      // The increase-max repository provider is assigned inside the argument and then read by this
      // alert card alone.
      this.provideMaxBoostAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideMaxBoostAlertCardProviderFactory.create(getIncreaseMaxRepositoryProvider = new GetIncreaseMaxRepositoryProvider(maxesDataComponent), getMaxBoostConfigVarsProvider));
      this.getTipJarsRepositoryProvider = new GetTipJarsRepositoryProvider(savingsDataComponent);
      // One savings shared-prefs factory, passed both to the balance state datasource and to the
      // tip yourself card.
      this.provideSavingsSharedPrefsProvider = new SharedPrefsModule_ProvideSavingsSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // The balance state datasource field is assigned inside the argument. It combines the
      // savings user status datasource from initialize2, the tip jars repository and the savings
      // prefs.
      this.provideTipYourselfCardProvider = DoubleCheck.provider(HomeModule_ProvideTipYourselfCardProviderFactory.create(provideTipYourselfBalanceStateDatasourceProvider = HomeModule_ProvideTipYourselfBalanceStateDatasourceFactory.create(getSavingsUserStatusDatasourceProvider, getTipJarsRepositoryProvider, provideSavingsSharedPrefsProvider), provideSavingsSharedPrefsProvider));
      this.getGetUserIdentityUseCaseProvider = new GetGetUserIdentityUseCaseProvider(authenticationDataComponent);
      // The greeting card reads the user model prefs and the user identity use case from
      // AuthenticationDataComponent.
      this.provideGreetingCardProvider = DoubleCheck.provider(HomeModule_ProvideGreetingCardProviderFactory.create(CoreModule_ProvideUserModelPrefsFactory.create(), getGetUserIdentityUseCaseProvider));
      // GoPassConfigVars is built here from the user model prefs, not fetched from an upstream
      // component. It is unscoped and read by subscription info, the GoPass promo use case, the
      // GoPass card and the LS settings use case.
      this.goPassConfigVarsProvider = new GoPassConfigVars_Factory(CoreModule_ProvideUserModelPrefsFactory.create());
      this.getGoPassDebugConfigProvider = new GetGoPassDebugConfigProvider(cashoutDataComponent);
      // getClockProvider and getRalvorioAccountDataSourceProvider are not assigned in this method;
      // they must be set beforehand. goPassConfigVarsProvider and getGoPassDebugConfigProvider
      // come from the two lines above.
      this.goPassSubscriptionInfoRepositoryProvider = new GoPassSubscriptionInfoRepository_Factory(getHomeRepositoryProvider, goPassConfigVarsProvider, getGoPassDebugConfigProvider, getClockProvider, getRalvorioAccountDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      // Unscoped promo use case on the default dispatcher. The GoPass card below is its only
      // consumer.
      this.providesGoPassPromoUseCaseProvider = HomeModule_ProvidesGoPassPromoUseCaseFactory.create(goPassConfigVarsProvider, goPassSubscriptionInfoRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create());
      this.getGoPassUtilsProvider = new GetGoPassUtilsProvider(cashoutDataComponent);
      // The GoPass card also takes the config vars a second time, the GoPass utils and the
      // product-blocking use case.
      this.provideGoPassCardProvider = DoubleCheck.provider(HomeModule_ProvideGoPassCardProviderFactory.create(providesGoPassPromoUseCaseProvider, goPassConfigVarsProvider, getGoPassUtilsProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), provideIsBlockedByProductUseCaseProvider));
      // DDUpgradeConfigVars from LibConfigVarsComponent, passed to many cards and toasts.
      // getShouldShowEarlyPayIncentivesV2TakeoverUseCase reads the same accessor directly.
      this.getDDUpgradeConfigProvider = new GetDDUpgradeConfigProvider(libConfigVarsComponent);
      // DirectDepositApiRepository from EarlyPayDataComponent. Cards in initialize4 and
      // initialize6 through initialize9, and the pay day experience factory, read it.
      this.getDirectDepositApiRepositoryProvider = new GetDirectDepositApiRepositoryProvider(earlyPayDataComponent);
      // Built only on the cash-out clock, and consumed only by the DD upgrade promo card.
      this.ddIncentiveUseCaseImplProvider = new DdIncentiveUseCaseImpl_Factory(getClockProvider);
      // getRalvorioAccountApiDataSourceProvider, getProductRepositoryProvider,
      // getHomeRepositoryProvider, provideIsBlockedByProductUseCaseProvider and
      // isActiveRalvoRioPayrollUseCaseProvider are read, not assigned, in this method.
      this.provideDDAccountUpgradePromoCardProvider = DoubleCheck.provider(HomeModule_ProvideDDAccountUpgradePromoCardProviderFactory.create(getRalvorioAccountApiDataSourceProvider, HomeModule_ProvidesDDAccountUpgradePromoCardModelFactory.create(), getDDUpgradeConfigProvider, provideIsBlockedByProductUseCaseProvider, getProductRepositoryProvider, getDirectDepositApiRepositoryProvider, getHomeRepositoryProvider, ddIncentiveUseCaseImplProvider, isActiveRalvoRioPayrollUseCaseProvider));
      // Unscoped parser over NetworkModule's JSON serializer. It is read by the DD downgrade
      // explainer model in initialize5 and the referral card data model in initialize7.
      this.provideHomeCardModelParserProvider = HomeModule_ProvideHomeCardModelParserFactory.create(NetworkModule_ProvidesJsonSerializerFactory.create());
    }

    /**
     * The DD downgrade explainer card, the card upgrade pending alert and the account alert card
     * take this provider. Three takeover methods below call the accessor directly.
     */
    public static final class GetCardUpgradeConfigVarsProvider implements Provider<CardUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCardUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CardUpgradeConfigVars get() {
        CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
        Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
        return cardUpgradeConfigVars;
      }
    }

    /**
     * Shared by the card account upgrade promo, the DD upgrade alert, the card onboarding card,
     * the card upgrade pending alert, the LivePay alert toast and HomeSettingsViewModel.
     * getShouldShowRalvoRioCardInterceptUseCase calls the same accessor directly.
     */
    public static final class GetObserveRalvoRioCardEligibilityUseCaseProvider implements Provider<ObserveRalvoRioCardEligibilityUseCase> {
      private final LibProductComponent libProductComponent;

      public GetObserveRalvoRioCardEligibilityUseCaseProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }

      @Override
      public ObserveRalvoRioCardEligibilityUseCase get() {
        ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase = libProductComponent.getObserveRalvoRioCardEligibilityUseCase();
        Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase);
        return observeRalvoRioCardEligibilityUseCase;
      }
    }

    /**
     * Both the LS upgrade data source and the LS upgrade card receive this same provider object.
     */
    public static final class GetTransferOutLifecycleConfigVarsProvider implements Provider<TransferOutLifecycleConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetTransferOutLifecycleConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public TransferOutLifecycleConfigVars get() {
        TransferOutLifecycleConfigVars transferOutLifecycleConfigVars = libConfigVarsComponent.getTransferOutLifecycleConfigVars();
        Preconditions.checkNotNullFromComponent(transferOutLifecycleConfigVars);
        return transferOutLifecycleConfigVars;
      }
    }

    /**
     * Its only consumer is the LS upgrade data source.
     */
    public static final class GetPendingTransferOutActivityDataSourceProvider implements Provider<TransferOutActivityDataSource> {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetPendingTransferOutActivityDataSourceProvider(
          AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      @Override
      public TransferOutActivityDataSource get() {
        TransferOutActivityDataSource pendingTransferOutActivityDataSource = accountActivityDataComponent.getPendingTransferOutActivityDataSource();
        Preconditions.checkNotNullFromComponent(pendingTransferOutActivityDataSource);
        return pendingTransferOutActivityDataSource;
      }
    }

    /**
     * Feeds only the product discovery card.
     */
    public static final class GetProductDiscoveryUseCaseProvider implements Provider<ProductDiscoveryUseCase> {
      private final LibProductComponent libProductComponent;

      public GetProductDiscoveryUseCaseProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }

      @Override
      public ProductDiscoveryUseCase get() {
        ProductDiscoveryUseCase productDiscoveryUseCase = libProductComponent.getProductDiscoveryUseCase();
        Preconditions.checkNotNullFromComponent(productDiscoveryUseCase);
        return productDiscoveryUseCase;
      }
    }

    /**
     * Wires the DD downgrade explainer, card account upgrade, LS upgrade and product discovery
     * cards. It also assigns the tracking, analytics, RUM and coroutine scope providers that later
     * steps and both view model factories read.
     */
    private void initialize5(
        final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibProductComponent libProductComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CashOutComponent cashOutComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final MaxesDataComponent maxesDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final AppRatingComponent appRatingComponentParam,
        final PrivonorDataComponent privonorDataComponentParam,
        final RumComponent rumComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam,
        final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Built on provideHomeCardModelParserProvider, assigned at the end of initialize4. If that
      // step ran later, this model would receive null.
      this.providesDDAccountDowngradeExplainerPromoCardModelProvider =
          HomeModule_ProvidesDDAccountDowngradeExplainerPromoCardModelFactory.create(
              provideHomeCardModelParserProvider);
      this.getCardUpgradeConfigVarsProvider =
          new GetCardUpgradeConfigVarsProvider(libConfigVarsComponentParam);
      // DoubleCheck-scoped card combining the explainer model, the home repository and the card
      // upgrade config vars assigned in the previous statement.
      this.provideDDAccountDowngradeExplainerPromoCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideDDAccountDowngradeExplainerPromoCardProviderFactory.create(
                  providesDDAccountDowngradeExplainerPromoCardModelProvider,
                  getHomeRepositoryProvider,
                  getCardUpgradeConfigVarsProvider));
      // The raw (Provider) cast only widens the config vars factory for the HomeModule create()
      // call. The resulting model provider is unscoped and feeds only the card account upgrade
      // promo card.
      this.providesRalvoRioCardPromoCardModelProvider =
          HomeModule_ProvidesRalvoRioCardPromoCardModelFactory.create(
              (Provider) RalvoRioCardPromoCardConfigVarsImpl_Factory.create());
      this.getObserveRalvoRioCardEligibilityUseCaseProvider =
          new GetObserveRalvoRioCardEligibilityUseCaseProvider(libProductComponentParam);
      // Reads getRumTraceManagerProvider from initialize3 and the eligibility use case assigned in
      // the previous statement.
      this.provideCardAccountUpgradePromoCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideCardAccountUpgradePromoCardProviderFactory.create(
                  providesRalvoRioCardPromoCardModelProvider,
                  getRumTraceManagerProvider,
                  getObserveRalvoRioCardEligibilityUseCaseProvider));
      // Checks whether the first transfer-out is pending, using the cashout shared prefs. Its only
      // consumer is the LS upgrade data source.
      this.provideIsFirstTransferOutPendingUseCaseProvider =
          HomeModule_ProvideIsFirstTransferOutPendingUseCaseFactory.create(
              CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.getTransferOutLifecycleConfigVarsProvider =
          new GetTransferOutLifecycleConfigVarsProvider(libConfigVarsComponentParam);
      this.getPendingTransferOutActivityDataSourceProvider =
          new GetPendingTransferOutActivityDataSourceProvider(accountActivityDataComponentParam);
      // Unscoped and built from eight providers. getHomeRepositoryProvider,
      // getRalvorioAccountDataSourceProvider and getLoggerManagerProvider must already be set. The
      // cashout shared-prefs factory is created a second time here instead of reusing the one
      // passed to the use case above.
      this.provideLsUpgradeCardDataSourceProvider =
          HomeModule_ProvideLsUpgradeCardDataSourceFactory.create(
              getHomeRepositoryProvider,
              HomeModule_ProvideIsLsUpgradeEligibleUseCaseFactory.create(),
              provideIsFirstTransferOutPendingUseCaseProvider,
              getTransferOutLifecycleConfigVarsProvider,
              getRalvorioAccountDataSourceProvider,
              CoreModule_ProvideCashoutSharedPrefsFactory.create(),
              getPendingTransferOutActivityDataSourceProvider,
              getLoggerManagerProvider);
      // DoubleCheck-scoped. It reads the unscoped data source above, the same transfer-out
      // lifecycle config vars, the product repository and the multi-product config vars.
      this.provideLsUpgradeCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideLsUpgradeCardProviderFactory.create(
                  getContextProvider,
                  provideLsUpgradeCardDataSourceProvider,
                  getTransferOutLifecycleConfigVarsProvider,
                  getProductRepositoryProvider,
                  getMultiProductConfigVarsProvider));
      this.getProductDiscoveryUseCaseProvider =
          new GetProductDiscoveryUseCaseProvider(libProductComponentParam);
      this.getGetPromotionsWithPropertiesUseCaseProvider =
          new GetGetPromotionsWithPropertiesUseCaseProvider(promotionComponentParam);
      this.getContextRumTraceManagerFactoryProvider =
          new GetContextRumTraceManagerFactoryProvider(rumComponentParam);
      // Uses DispatcherModule's IO dispatcher, whereas the other dispatcher users in this class
      // take the default dispatcher. Its only consumer is the product discovery card.
      this.homeScreenProductsOrderProvider =
          DoubleCheck.provider(
              new HomeScreenProductsOrderProvider_Factory(
                  getGetPromotionsWithPropertiesUseCaseProvider,
                  getContextProvider,
                  DispatcherModule_ProvideIoDispatcherFactory.create(),
                  getContextRumTraceManagerFactoryProvider,
                  getLoggerManagerProvider));
      this.getProductDiscoveryConfigVarsProvider =
          new GetProductDiscoveryConfigVarsProvider(libConfigVarsComponentParam);
      // Assigned in this step. Nothing earlier reads it, and the early pay hero card, GoPass
      // analytics, legacy promo analytics and both view model factories read it later.
      this.getTrackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
      this.productDiscoveryTileLoggerProvider =
          new ProductDiscoveryTileLogger_Factory(getLoggerManagerProvider);
      this.getAnalyticsSessionManagerProvider =
          new GetAnalyticsSessionManagerProvider(platformComponentParam);
      // Takes no inputs. DoubleCheck gives one coroutine scope per component, shared by every
      // provider that receives this field.
      this.provideHomeCoroutineScopeProvider =
          DoubleCheck.provider(HomeModule_ProvideHomeCoroutineScopeFactory.create());
      this.getConfigurationManagerProvider =
          new GetConfigurationManagerProvider(platformComponentParam);
      this.getProductDiscoveryOrderingRumProvider =
          new GetProductDiscoveryOrderingRumProvider(promotionComponentParam);
      // DoubleCheck-scoped card with twelve inputs, all assigned in this step or earlier: the
      // discovery use case, products order, config vars, tracking, tile logger, analytics session,
      // coroutine scope, configuration manager and ordering RUM.
      this.provideProductDiscoveryCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideProductDiscoveryCardProviderFactory.create(
                  getProductDiscoveryUseCaseProvider,
                  getProductRepositoryProvider,
                  getMultiProductConfigVarsProvider,
                  SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(),
                  homeScreenProductsOrderProvider,
                  getProductDiscoveryConfigVarsProvider,
                  getTrackingManagerProvider,
                  productDiscoveryTileLoggerProvider,
                  getAnalyticsSessionManagerProvider,
                  provideHomeCoroutineScopeProvider,
                  getConfigurationManagerProvider,
                  getProductDiscoveryOrderingRumProvider));
      // Unscoped ad card config over a CoreModule shared-prefs factory. The ad card in initialize6
      // is its only consumer.
      this.provideAdCardConfigProvider =
          HomeModule_ProvideAdCardConfigFactory.create(
              CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.getCashoutDataSourceProvider = new GetCashoutDataSourceProvider(cashoutDataComponentParam);
    }

    /**
     * Returns the component's value without a checkNotNullFromComponent call. Its only consumer is
     * the ad card.
     */
    public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider<IsUserEligibleForTiplessCashOutUseCase> {
      private final CashoutDataComponent cashoutDataComponent;

      public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public IsUserEligibleForTiplessCashOutUseCase get() {
        return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
      }
    }

    public static final class GetRalvorioAccountConfigVarsProvider implements Provider<RalvorioAccountConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvorioAccountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RalvorioAccountConfigVars get() {
        RalvorioAccountConfigVars ralvorioAccountConfigVars = libConfigVarsComponent.getRalvorioAccountConfigVars();
        Preconditions.checkNotNullFromComponent(ralvorioAccountConfigVars);
        return ralvorioAccountConfigVars;
      }
    }

    /**
     * Feeds only the repayment card, alongside the account config vars from the same
     * LibConfigVarsComponent.
     */
    public static final class GetRalvoRioCardRepaymentStringsConfigVarsProvider implements Provider<RalvoRioCardRepaymentStringsConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvoRioCardRepaymentStringsConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RalvoRioCardRepaymentStringsConfigVars get() {
        RalvoRioCardRepaymentStringsConfigVars ralvoRioCardRepaymentStringsConfigVars = libConfigVarsComponent.getRalvoRioCardRepaymentStringsConfigVars();
        Preconditions.checkNotNullFromComponent(ralvoRioCardRepaymentStringsConfigVars);
        return ralvoRioCardRepaymentStringsConfigVars;
      }
    }

        /**
         * Read by the promo card prioritizer and filter, the repayment card, the DD upgrade alert,
         * the NMLS card, the auto transfer alert and the LevelUpViewModel factory.
         */
        public static final class GetHomeSharedPrefsProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            @Override
            public HomeStateSharedPrefs get() {
                HomeStateSharedPrefs homeStateSharedPrefs = homeDataComponent.getHomeStateSharedPrefs();
                Preconditions.checkNotNullFromComponent(homeStateSharedPrefs);
                return homeStateSharedPrefs;
            }

            public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }
        }

        /**
         * Wires the ad, repayment, downgrade, DD upgrade, neobank, NMLS, DD incentive and early
         * pay cards. Several statements assign a field and keep a typed local in the same
         * expression.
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
            // Assigns the field and keeps a typed local in one expression. The cast applies to the
            // object just created, so it cannot fail, and the local goes to the ad card.
            IsUserEligibleForTiplessCashOutUseCaseProvider tiplessCashOutProvider = (IsUserEligibleForTiplessCashOutUseCaseProvider) (isUserEligibleForTiplessCashOutUseCaseProvider = new IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponent));
            provideAdCardProvider = DoubleCheck.provider(HomeModule_ProvideAdCardProviderFactory.create(provideAdCardConfigProvider,
                    getCashoutDataSourceProvider, getHomeRepositoryProvider, getProductRepositoryProvider, tiplessCashOutProvider));
            getRalvorioAccountConfigVarsProvider = new GetRalvorioAccountConfigVarsProvider(libConfigVarsComponent);
            getRalvoRioCardRepaymentStringsConfigVarsProvider = new GetRalvoRioCardRepaymentStringsConfigVarsProvider(libConfigVarsComponent);
            // Same pattern as the tipless provider. This is the first assignment of
            // getHomeSharedPrefsProvider, which initialize7 and initialize10 read later.
            GetHomeSharedPrefsProvider homeSharedPrefsProvider = (GetHomeSharedPrefsProvider) (getHomeSharedPrefsProvider = new GetHomeSharedPrefsProvider(homeDataComponent));
            provideRalvoRioCardRepaymentCardProvider = DoubleCheck.provider(HomeModule_ProvideRalvoRioCardRepaymentCardProviderFactory.create(getRalvorioAccountConfigVarsProvider,
                    getRalvoRioCardRepaymentStringsConfigVarsProvider, getRalvorioAccountApiDataSourceProvider,
                    getHomeRepositoryProvider, homeSharedPrefsProvider));
            // Reads only the account API data source and the home repository.
            provideDowngradeAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideDowngradeAlertCardProviderFactory.create(getRalvorioAccountApiDataSourceProvider,
                    getHomeRepositoryProvider));
            getNeobankDDUpgradeConfigVarsProvider = new GetNeobankDDUpgradeConfigVarsProvider(libConfigVarsComponent);
            isNeobankDDUpgradeEligibleUseCaseProvider = new IsNeobankDDUpgradeEligibleUseCaseProvider(domainHomeComponent);
            // Fifteen inputs, including the UTC clock and the default dispatcher. It receives both
            // the neobank config vars and both neobank use cases assigned just above.
            provideDirectDepositUpgradeAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideDirectDepositUpgradeAlertCardProviderFactory.create(getContextProvider,
                    getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, getDDUpgradeConfigProvider,
                    getDirectDepositApiRepositoryProvider, getHomeSharedPrefsProvider,
                    isActiveRalvoRioPayrollUseCaseProvider, ClockModule_ProvideUtcClockProviderFactory.create(),
                    DispatcherModule_ProvideDefaultDispatcherFactory.create(),
                    getObserveRalvoRioCardEligibilityUseCaseProvider, getCardCardDataSourceProvider,
                    getProductRepositoryProvider, getNeobankDDUpgradeConfigVarsProvider,
                    isNeobankDDUpgradeExperimentEnabledUseCaseProvider, isNeobankDDUpgradeEligibleUseCaseProvider));
            // These four eligibility use cases from DomainHomeComponent are read only by the
            // neobank alert card below.
            isNeobankCashOutUnlockedEligibleUseCaseProvider = new IsNeobankCashOutUnlockedEligibleUseCaseProvider(domainHomeComponent);
            isNeobankDepositBelowThresholdEligibleUseCaseProvider = new IsNeobankDepositBelowThresholdEligibleUseCaseProvider(domainHomeComponent);
            isNeobankDDReconnectEligibleUseCaseProvider = new IsNeobankDDReconnectEligibleUseCaseProvider(domainHomeComponent);
            isNeobankResumeCashOutSetupEligibleUseCaseProvider = new IsNeobankResumeCashOutSetupEligibleUseCaseProvider(domainHomeComponent);
            CoreModule_ProvideSharedPrefsRepositoryFactory sharedPrefsRepositoryFactory = CoreModule_ProvideSharedPrefsRepositoryFactory.create();
            // Assigns the field and a typed local. The local goes to the neobank alert, and the
            // paycheck tile mapper later reads the field, so both hold one factory object.
            CheckManualDDSetupConfirmedUseCase_Factory checkManualDDSetupConfirmedFactory = (CheckManualDDSetupConfirmedUseCase_Factory) (checkManualDDSetupConfirmedUseCaseProvider = new CheckManualDDSetupConfirmedUseCase_Factory(sharedPrefsRepositoryFactory));
            // Thirteen inputs. It gets the manual DD setup check built on one CoreModule
            // shared-prefs factory and also a separate shared-prefs factory created inline.
            provideNeobankDDUpgradeAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideNeobankDDUpgradeAlertCardProviderFactory.create(getContextProvider,
                    getNeobankDDUpgradeConfigVarsProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider,
                    isNeobankDDUpgradeEligibleUseCaseProvider, isNeobankCashOutUnlockedEligibleUseCaseProvider,
                    isNeobankDepositBelowThresholdEligibleUseCaseProvider, isNeobankDDReconnectEligibleUseCaseProvider,
                    isNeobankResumeCashOutSetupEligibleUseCaseProvider, getHomeRepositoryProvider,
                    getDirectDepositApiRepositoryProvider, checkManualDDSetupConfirmedFactory,
                    CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getRalvorioAccountApiDataSourceProvider));
            // The NMLS config vars provider is assigned inside the argument. The card pairs it
            // with the home state prefs.
            provideNMLSCardProvider = DoubleCheck.provider(HomeModule_ProvideNMLSCardProviderFactory.create(getCashOutNMLSConfigVarsProvider = new GetCashOutNMLSConfigVarsProvider(libConfigVarsComponent),
                    getHomeSharedPrefsProvider));
            // Reads the DD config vars, the direct deposit repository, the product-blocking use
            // case, the product repository and shared prefs.
            provideDDAccountIncentiveAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideDDAccountIncentiveAlertCardProviderFactory.create(getDDUpgradeConfigProvider,
                    getDirectDepositApiRepositoryProvider, provideIsBlockedByProductUseCaseProvider,
                    getProductRepositoryProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create()));
            // The mapper is DoubleCheck-scoped, so the early pay hero card and the paycheck tile
            // mapper share one instance.
            Provider earlyPayHeroCardMapperProvider = providesEarlyPayHeroCardMapperProvider = DoubleCheck.provider(HomeModule_ProvidesEarlyPayHeroCardMapperFactory.create());
            // Twelve inputs, including the ContextRumTraceManager factory and the tracking manager
            // from initialize5.
            provideEarlyPayHeroCardProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayHeroCardProviderFactory.create(getProductRepositoryProvider,
                    getDirectDepositApiRepositoryProvider, getMultiProductConfigVarsProvider, earlyPayHeroCardMapperProvider,
                    getHomeRepositoryProvider, getRalvorioAccountApiDataSourceProvider,
                    SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getDDUpgradeConfigProvider,
                    getContextRumTraceManagerFactoryProvider, isActiveRalvoRioPayrollUseCaseProvider,
                    DispatcherModule_ProvideDefaultDispatcherFactory.create(), getTrackingManagerProvider));
            // Unscoped data use case. The paycheck tile provider at the end of this step is its
            // only consumer.
            provideGetEarlyPayPaycheckTileDataUseCaseProvider = HomeModule_ProvideGetEarlyPayPaycheckTileDataUseCaseFactory.create(getProductRepositoryProvider,
                    getDirectDepositApiRepositoryProvider, getHomeRepositoryProvider,
                    getRalvorioAccountApiDataSourceProvider, getDDUpgradeConfigProvider,
                    isActiveRalvoRioPayrollUseCaseProvider);
            provideEarlyPayPaycheckTileMapperHelperProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory.create());
            // Reads the manual DD setup check field and the scoped hero card mapper. The pay cycle
            // calendar and tracker factories are created with no inputs.
            Provider paycheckTileMapperProvider = provideEarlyPayPaycheckTileMapperProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayPaycheckTileMapperFactory.create(checkManualDDSetupConfirmedUseCaseProvider,
                    providesEarlyPayHeroCardMapperProvider,
                    HomeModule_ProvideGetPayCycleCalendarDaysForScenarioUseCaseFactory.create(),
                    provideEarlyPayPaycheckTileMapperHelperProvider,
                    HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory.create(),
                    isNeobankDDUpgradeExperimentEnabledUseCaseProvider));
            // Joins the unscoped data use case with the scoped mapper into the paycheck tile.
            provideEarlyPayPaycheckTileProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayPaycheckTileProviderFactory.create(provideGetEarlyPayPaycheckTileDataUseCaseProvider,
                    paycheckTileMapperProvider));
        }

    /**
     * Feeds only the card activation tile.
     */
    public static final class GetCardActivationTileRepositoryProvider
        implements Provider<CardActivationTileRepository> {
      private final CardDataComponent cardDataComponent;

      @Override
      public CardActivationTileRepository get() {
        CardActivationTileRepository cardActivationTileRepository =
            cardDataComponent.getCardActivationTileRepository();
        Preconditions.checkNotNullFromComponent(cardActivationTileRepository);
        return cardActivationTileRepository;
      }

      public GetCardActivationTileRepositoryProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }
    }

    /**
     * Wires the card onboarding, card upgrade, card activation, referral, GPS, account alert, auto
     * transfer, auto pay, upsell and Quorum cards. It also assigns the referral and enrollment
     * providers read by initialize8.
     */
    private void initialize7(
        CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam,
        DomainHomeComponent domainHomeComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        CardDataComponent cardDataComponentParam,
        CashoutDataComponent cashoutDataComponentParam,
        BashDataComponent bashDataComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        SettingsDataComponent settingsDataComponentParam,
        LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        CarInsuranceDataComponent carInsuranceDataComponentParam,
        SavingsDataComponent savingsDataComponentParam,
        LibProductComponent libProductComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        AppDataComponent appDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        CashOutComponent cashOutComponentParam,
        ProductDataComponent productDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponentParam,
        NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        MarketplaceDataComponent marketplaceDataComponentParam,
        ReferralsDataComponent referralsDataComponentParam,
        LibReferralsComponent libReferralsComponentParam,
        MaxesDataComponent maxesDataComponentParam,
        DeepLinkComponent deepLinkComponentParam,
        LibSensorComponent libSensorComponentParam,
        AppRatingComponent appRatingComponentParam,
        PrivonorDataComponent privonorDataComponentParam,
        RumComponent rumComponentParam,
        CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        NotificationCenterComponent notificationCenterComponentParam,
        PromotionComponent promotionComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        SavingsV2DataComponent savingsV2DataComponentParam,
        SavingsV2Component savingsV2ComponentParam,
        PlatformComponent platformComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Card shared prefs from CardDataComponent. It is read by the card onboarding card, the card
      // activation tile and the LevelUpViewModel factory.
      this.getCardSharedPrefsProvider = new GetCardSharedPrefsProvider(cardDataComponentParam);
      this.getRalvoRioCardFunnelAnalyticsProvider =
          new GetRalvoRioCardFunnelAnalyticsProvider(libProductComponentParam);
      // Uses a card onboarding config vars factory created with no inputs, plus the eligibility
      // use case and the direct deposit repository.
      this.provideCardOnboardingCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideCardOnboardingCardProviderFactory.create(
                  getObserveRalvoRioCardEligibilityUseCaseProvider,
                  getCardSharedPrefsProvider,
                  HomeModule_ProvideCardOnboardingCardConfigVarsFactory.create(),
                  getDirectDepositApiRepositoryProvider,
                  getRalvoRioCardFunnelAnalyticsProvider));
      // Thirteen inputs. It reads the neobank config vars from initialize6 and the card upgrade
      // config vars from initialize5.
      this.provideCardUpgradePendingAlertCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideCardUpgradePendingAlertCardProviderFactory.create(
                  getContextProvider,
                  getRalvorioAccountApiDataSourceProvider,
                  getCardCardDataSourceProvider,
                  getHomeRepositoryProvider,
                  getProductRepositoryProvider,
                  getCardUpgradeConfigVarsProvider,
                  isActiveRalvoRioPayrollUseCaseProvider,
                  getDDUpgradeConfigProvider,
                  getDirectDepositApiRepositoryProvider,
                  DispatcherModule_ProvideDefaultDispatcherFactory.create(),
                  getObserveRalvoRioCardEligibilityUseCaseProvider,
                  getNeobankDDUpgradeConfigVarsProvider,
                  isNeobankDDUpgradeExperimentEnabledUseCaseProvider));
      this.getCardActivationTileRepositoryProvider =
          new GetCardActivationTileRepositoryProvider(cardDataComponentParam);
      this.getGetRalvoRioCardActivationResumeStepUseCaseProvider =
          new GetGetRalvoRioCardActivationResumeStepUseCaseProvider(cardDataComponentParam);
      // Combines the two card providers assigned just above with the account API data source, the
      // home repository, the card data source and the card shared prefs.
      this.provideRalvoRioCardActivationTileProvider =
          DoubleCheck.provider(
              HomeModule_ProvideRalvoRioCardActivationTileProviderFactory.create(
                  getRalvorioAccountApiDataSourceProvider,
                  getHomeRepositoryProvider,
                  getCardCardDataSourceProvider,
                  getCardSharedPrefsProvider,
                  getCardActivationTileRepositoryProvider,
                  getGetRalvoRioCardActivationResumeStepUseCaseProvider));
      this.getReferralConfigVarsProvider = new GetReferralConfigVarsProvider(libConfigVarsComponentParam);
      // Built on the card model parser from initialize4 and the referral config vars just
      // assigned.
      this.provideReferralCardDataModelProvider = HomeModule_ProvideReferralCardDataModelFactory.create(this.provideHomeCardModelParserProvider, this.getReferralConfigVarsProvider);
      // The image loader and home card image loader are unscoped. Their only consumer is the
      // referral promo card.
      this.provideImageLoaderProvider = ArchUiModule_ProvideImageLoaderFactory.create(this.getContextProvider);
      this.provideHomeCardImageLoaderProvider = HomeModule_ProvideHomeCardImageLoaderFactory.create(this.getContextProvider, this.provideImageLoaderProvider, HomeModule_ProvideHomeCardDataParserFactory.create());
      this.getReferralSharedPrefsProvider =
          new GetReferralSharedPrefsProvider(referralsDataComponentParam);
      this.getReferralGrantRepositoryProvider =
          new GetReferralGrantRepositoryProvider(referralsDataComponentParam);
      // The local and the field hold one factory. It is read only by the referral promo card,
      // which also receives the referral config vars directly.
      ReferralCardUseCase_Factory referralCardUseCase_Factory = new ReferralCardUseCase_Factory(
          this.getTipJarsRepositoryProvider, this.getReferralSharedPrefsProvider, this.getReferralGrantRepositoryProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), this.getReferralConfigVarsProvider);
      this.referralCardUseCaseProvider = referralCardUseCase_Factory;
      this.provideReferralPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideReferralPromoCardProviderFactory.create(this.provideReferralCardDataModelProvider, this.provideHomeCardImageLoaderProvider, this.getHomeRepositoryProvider, referralCardUseCase_Factory, this.getReferralConfigVarsProvider, this.provideIsBlockedByProductUseCaseProvider));
      // The GPS promo card reads only the home repository and the product-blocking check.
      this.provideGpsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideGpsPromoCardProviderFactory.create(this.getHomeRepositoryProvider, this.provideIsBlockedByProductUseCaseProvider));
      // Eight inputs. It reads getLoggerManagerProvider from initialize and the neobank experiment
      // use case from initialize4.
      this.provideRalvorioAccountAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideRalvorioAccountAlertCardProviderFactory.create(this.getRalvorioAccountDataSourceProvider, this.getHomeRepositoryProvider, this.getLoggerManagerProvider, this.getProductRepositoryProvider, this.getMultiProductConfigVarsProvider, this.isActiveRalvoRioPayrollUseCaseProvider, this.getCardUpgradeConfigVarsProvider, this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider));
      // Reads the home state prefs assigned in initialize6.
      this.provideAutoTransferAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideAutoTransferAlertCardProviderFactory.create(this.getRalvorioAccountApiDataSourceProvider, this.getHomeSharedPrefsProvider, this.getProductRepositoryProvider, this.getMultiProductConfigVarsProvider));
      this.getAutoPayConfigVarsProvider = new GetAutoPayConfigVarsProvider(libConfigVarsComponentParam);
      this.provideAutoPayScheduledPaymentCardProvider = DoubleCheck.provider(HomeModule_ProvideAutoPayScheduledPaymentCardProviderFactory.create(this.getContextProvider, this.getRalvorioAccountApiDataSourceProvider, this.getHomeRepositoryProvider, this.getAutoPayConfigVarsProvider));
      // The two upsell cards read onboarding prefs and the product repository. The cash-out upsell
      // also reads the home repository.
      this.provideEarlyPayUpsellCardProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayUpsellCardProviderFactory.create(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), this.getProductRepositoryProvider));
      this.provideCashOutUpsellCardProvider = DoubleCheck.provider(HomeModule_ProvideCashOutUpsellCardProviderFactory.create(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), this.getProductRepositoryProvider, this.getHomeRepositoryProvider));
      this.getQuorumInAppCampaignConfigVarsProvider = new GetQuorumInAppCampaignConfigVarsProvider(libConfigVarsComponentParam);
      this.providesQuorumInAppCampaignCardProvider = DoubleCheck.provider(HomeModule_ProvidesQuorumInAppCampaignCardProviderFactory.create(this.getQuorumInAppCampaignConfigVarsProvider, this.getHomeRepositoryProvider));
      // Assigned last here. initialize8's cashout promo card is its only consumer.
      this.getProductEnrollmentDataSourceProvider =
          new GetProductEnrollmentDataSourceProvider(onboardingDataComponentParam);
    }

    public static final class GetCardSharedPrefsProvider
        implements Provider<CardSharedPrefs> {
      private final CardDataComponent cardDataComponent;

      @Override
      public CardSharedPrefs get() {
        CardSharedPrefs cardSharedPrefs = cardDataComponent.getCardSharedPrefs();
        Preconditions.checkNotNullFromComponent(cardSharedPrefs);
        return cardSharedPrefs;
      }

      public GetCardSharedPrefsProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }
    }

    public static final class GetRalvoRioCardFunnelAnalyticsProvider
        implements Provider<RalvoRioCardFunnelAnalytics> {
      private final LibProductComponent libProductComponent;

      @Override
      public RalvoRioCardFunnelAnalytics get() {
        RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics =
            libProductComponent.getRalvoRioCardFunnelAnalytics();
        Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
        return ralvoRioCardFunnelAnalytics;
      }

      public GetRalvoRioCardFunnelAnalyticsProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }
    }

    public static final class GetGetRalvoRioCardActivationResumeStepUseCaseProvider
        implements Provider<GetRalvoRioCardActivationResumeStepUseCase> {
      private final CardDataComponent cardDataComponent;

      @Override
      public GetRalvoRioCardActivationResumeStepUseCase get() {
        GetRalvoRioCardActivationResumeStepUseCase getRalvoRioCardActivationResumeStepUseCase =
            cardDataComponent.getGetRalvoRioCardActivationResumeStepUseCase();
        Preconditions.checkNotNullFromComponent(getRalvoRioCardActivationResumeStepUseCase);
        return getRalvoRioCardActivationResumeStepUseCase;
      }

      public GetGetRalvoRioCardActivationResumeStepUseCaseProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }
    }

    public static final class GetCashbackRewardsSideHustleConfigVarsProvider implements Provider<CashbackRewardsSideHustleConfigVars> {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      @Override
      public CashbackRewardsSideHustleConfigVars get() {
        // The cashback offers card is the only consumer of this config vars provider.
        CashbackRewardsSideHustleConfigVars cashbackRewardsSideHustleConfigVars = cashbackRewardsDataComponent.getCashbackRewardsSideHustleConfigVars();
        // Fails fast when the upstream component hands back null.
        Preconditions.checkNotNullFromComponent(cashbackRewardsSideHustleConfigVars);
        return cashbackRewardsSideHustleConfigVars;
      }

      public GetCashbackRewardsSideHustleConfigVarsProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }
    }

    /**
     * Feeds only the entitlements tile.
     */
    public static final class GetMarketplaceEntitlementsConfigVarsProvider implements Provider<MarketplaceEntitlementsConfigVars> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      @Override
      public MarketplaceEntitlementsConfigVars get() {
        MarketplaceEntitlementsConfigVars marketplaceEntitlementsConfigVars = marketplaceDataComponent.getMarketplaceEntitlementsConfigVars();
        Preconditions.checkNotNullFromComponent(marketplaceEntitlementsConfigVars);
        return marketplaceEntitlementsConfigVars;
      }

      public GetMarketplaceEntitlementsConfigVarsProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }
    }

    /**
     * Exposes the Privonor side-hustle card monitor from PrivonorDataComponent. It delegates on every
     * get(), so any sharing of the monitor depends on the upstream component.
     */
    public static final class GetPrivonorSideHustleCardMonitorProvider implements Provider<PrivonorSideHustleCardMonitor> {
      private final PrivonorDataComponent privonorDataComponent;

      @Override
      public PrivonorSideHustleCardMonitor get() {
        PrivonorSideHustleCardMonitor privonorSideHustleCardMonitor = privonorDataComponent.getPrivonorSideHustleCardMonitor();
        Preconditions.checkNotNullFromComponent(privonorSideHustleCardMonitor);
        return privonorSideHustleCardMonitor;
      }

      public GetPrivonorSideHustleCardMonitorProvider(PrivonorDataComponent privonorDataComponent) {
        this.privonorDataComponent = privonorDataComponent;
      }
    }

    /**
     * The savings v2 card is its only consumer.
     */
    public static final class GetSavingsJarRepoProvider implements Provider<SavingsJarRepo> {
      private final SavingsV2DataComponent savingsV2DataComponent;

      @Override
      public SavingsJarRepo get() {
        SavingsJarRepo savingsJarRepo = savingsV2DataComponent.getSavingsJarRepo();
        Preconditions.checkNotNullFromComponent(savingsJarRepo);
        return savingsJarRepo;
      }

      public GetSavingsJarRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }
    }

    /**
     * Wires the cashback, entitlements, Privonor side-hustle, savings v2, enrolled offers, early
     * pay speed, recurring transfer-out, promotion carousel and referral cards. It then assigns
     * the payroll providers needed by initialize9.
     */
    private void initialize8(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibProductComponent libProductComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CashOutComponent cashOutComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final MaxesDataComponent maxesDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final AppRatingComponent appRatingComponentParam,
        final PrivonorDataComponent privonorDataComponentParam, final RumComponent rumComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam,
        final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Reads getProductEnrollmentDataSourceProvider from initialize7 and getContextProvider from
      // initialize2.
      this.provideCashoutPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCashoutPromoCardProviderFactory.create(getContextProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getProductEnrollmentDataSourceProvider));
      this.getCashbackRewardsSideHustleConfigVarsProvider = new GetCashbackRewardsSideHustleConfigVarsProvider(cashbackRewardsDataComponentParam);
      // Uses the shared coroutine scope from initialize5.
      this.provideCashbackRewardsOffersCardProvider = DoubleCheck.provider(HomeModule_ProvideCashbackRewardsOffersCardProviderFactory.create(getCashbackRewardsUiStateRepoProvider, getCashbackRewardsSideHustleConfigVarsProvider, provideHomeCoroutineScopeProvider));
      this.getMarketplaceEntitlementsConfigVarsProvider = new GetMarketplaceEntitlementsConfigVarsProvider(marketplaceDataComponentParam);
      // The entitlements tile and the Privonor tile share the same Privonor UI-state repository
      // provider. The entitlements tile and the cashback offers card share the same cashback
      // UI-state provider.
      this.provideEntitlementsCardTileProvider = DoubleCheck.provider(HomeModule_ProvideEntitlementsCardTileProviderFactory.create(getPrivonorUiStateRepositoryProvider, getCashbackRewardsUiStateRepoProvider, getMarketplaceEntitlementsConfigVarsProvider));
      this.getPrivonorSideHustleCardMonitorProvider = new GetPrivonorSideHustleCardMonitorProvider(privonorDataComponentParam);
      // Pairs the shared Privonor UI state repository with the side-hustle monitor assigned in the
      // previous statement.
      this.providePrivonorSideHustleCardTileProvider = DoubleCheck.provider(HomeModule_ProvidePrivonorSideHustleCardTileProviderFactory.create(getPrivonorUiStateRepositoryProvider, getPrivonorSideHustleCardMonitorProvider));
      this.getSavingsJarRepoProvider = new GetSavingsJarRepoProvider(savingsV2DataComponentParam);
      this.getSavingsV2NavigationUseCaseProvider = new GetSavingsV2NavigationUseCaseProvider(savingsV2ComponentParam);
      // Reads the savings v2 config vars from initialize2. The same navigation use case provider
      // also goes to HomeNavigationRepository.
      this.provideSavingsV2CardProvider = DoubleCheck.provider(HomeModule_ProvideSavingsV2CardProviderFactory.create(getSavingsJarRepoProvider, getConfigVarsProvider, getSavingsV2NavigationUseCaseProvider));
      this.getMarketplaceRepositoryProvider = new GetMarketplaceRepositoryProvider(marketplaceDataComponentParam);
      // Unscoped data source built from seven inputs, including the affordable benefits and
      // PreviMobile config vars from initialize3 and the cash-out clock. The enrolled offers tile
      // in the next statement is its only consumer.
      this.enrolledOffersDataSourceProvider = new EnrolledOffersDataSource_Factory(getHomeRepositoryProvider, getMarketplaceRepositoryProvider, getAffordableBenefitsConfigVarsProvider, getPreviMobileConfigVarsProvider, provideHomeCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getClockProvider);
      this.provideEnrolledOffersCardTileProvider = DoubleCheck.provider(HomeModule_ProvideEnrolledOffersCardTileProviderFactory.create(enrolledOffersDataSourceProvider));
      // The speed selection card uses a config vars factory created with no inputs.
      this.provideEarlyPaySpeedSelectionCardProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPaySpeedSelectionCardProviderFactory.create(getDirectDepositApiRepositoryProvider, getProductRepositoryProvider, HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory.create()));
      this.getSubscriptionV2ConfigVarsProvider = new GetSubscriptionV2ConfigVarsProvider(libConfigVarsComponentParam);
      // Built only on the subscription v2 config vars. isRecurringTO in initialize11 reads the
      // same provider.
      this.provideRecurringTransferOutPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideRecurringTransferOutPromoCardProviderFactory.create(getSubscriptionV2ConfigVarsProvider));
      // Unscoped version name derived from the context. The promotion carousel is its only
      // consumer.
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(getContextProvider);
      // Seven inputs, including the promotions use case and ContextRumTraceManager factory from
      // initialize5.
      this.providePromotionCarouselCardProvider = DoubleCheck.provider(HomeModule_ProvidePromotionCarouselCardProviderFactory.create(getGetPromotionsWithPropertiesUseCaseProvider, getPromoCardConfigVarsProvider, provideVersionNameProvider, getContextRumTraceManagerFactoryProvider, getAnalyticsSessionManagerProvider, getClockProvider, provideHomeCoroutineScopeProvider));
      // Read by the referred reward pending card and HomeNavigationRepository.
      this.isPendingReferralRewardExistUseCaseProvider = new IsPendingReferralRewardExistUseCaseProvider(libReferralsComponentParam);
      // The referred and referrer pending cards take the same referral, payroll and DD inputs.
      // Only the referred card reads the pending reward check, and only the referrer card reads
      // the coroutine scope.
      this.provideReferredRewardPendingCardProvider = DoubleCheck.provider(HomeModule_ProvideReferredRewardPendingCardProviderFactory.create(this.getHomeRepositoryProvider, getReferralConfigVarsProvider, getProductRepositoryProvider, isPendingReferralRewardExistUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, getDDUpgradeConfigProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
      this.provideReferrerRewardPendingCardProvider = DoubleCheck.provider(HomeModule_ProvideReferrerRewardPendingCardProviderFactory.create(this.getHomeRepositoryProvider, getReferralConfigVarsProvider, isActiveRalvoRioPayrollUseCaseProvider, getDDUpgradeConfigProvider, getProductRepositoryProvider, provideHomeCoroutineScopeProvider));
      this.provideReferralFooterCardProvider = DoubleCheck.provider(HomeModule_ProvideReferralFooterCardProviderFactory.create(getReferralConfigVarsProvider));
      // These three payroll providers are assigned after the referral cards. Those cards read
      // isActiveRalvoRioPayrollUseCaseProvider, not these fields.
      this.getRalvoRioPayrollConfigProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponentParam);
      this.getRalvoRioPayrollRepositoryProvider = new GetRalvoRioPayrollRepositoryProvider(ralvoRioPayrollDataComponentParam);
      this.isEarlyPayEmployerUseCaseProvider = new IsEarlyPayEmployerUseCaseProvider(ralvoRioPayrollDataComponentParam);

    }

    /**
     * Reads many fields it does not assign here, such as getRalvoRioPayrollConfigProvider and
     * provideAppRatingCardProvider. Earlier initialize steps must have set them, or null is passed
     * into the factories and lists below.
     */
    private void initialize9(final CoreComponent coreComponent, final HomeDataComponent homeDataComponent, final DomainHomeComponent domainHomeComponent, final OnboardingDataComponent onboardingDataComponent, final CardDataComponent cardDataComponent, final CashoutDataComponent cashoutDataComponent, final BashDataComponent bashDataComponent, final AccountActivityDataComponent accountActivityDataComponent, final SettingsDataComponent settingsDataComponent, final LightningSpeedPublicComponent lightningSpeedPublicComponent, final AuthenticationDataComponent authenticationDataComponent, final CreditMonitoringDataComponent creditMonitoringDataComponent, final CarInsuranceDataComponent carInsuranceDataComponent, final SavingsDataComponent savingsDataComponent, final LibProductComponent libProductComponent, final LightningSpeedDataComponent lightningSpeedDataComponent, final AppDataComponent appDataComponent, final LibConfigVarsComponent libConfigVarsComponent, final CashOutComponent cashOutComponent, final ProductDataComponent productDataComponent, final EarlyPayDataComponent earlyPayDataComponent, final NotificationPreferenceDataComponent notificationPreferenceDataComponent, final MarketplaceDataComponent marketplaceDataComponent, final ReferralsDataComponent referralsDataComponent, final LibReferralsComponent libReferralsComponent, final MaxesDataComponent maxesDataComponent, final DeepLinkComponent deepLinkComponent, final LibSensorComponent libSensorComponent, final AppRatingComponent appRatingComponent, final PrivonorDataComponent privonorDataComponent, final RumComponent rumComponent, final CashbackRewardsDataComponent cashbackRewardsDataComponent, final NotificationCenterComponent notificationCenterComponent, final PromotionComponent promotionComponent, final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, final AffordableBenefitsDataComponent affordableBenefitsDataComponent, final SavingsV2DataComponent savingsV2DataComponent, final SavingsV2Component savingsV2Component, final PlatformComponent platformComponent, final LibExperimentationServiceComponent libExperimentationServiceComponent) {
      // Uses ClockModule's default clock, the only consumer of that clock in this class. The three
      // payroll providers it reads were assigned at the end of initialize8.
      this.provideRalvoRioPayrollCardProvider = DoubleCheck.provider(HomeModule_ProvideRalvoRioPayrollCardProviderFactory.create(getRalvoRioPayrollConfigProvider, isActiveRalvoRioPayrollUseCaseProvider, getRalvoRioPayrollRepositoryProvider, isEarlyPayEmployerUseCaseProvider, getDirectDepositApiRepositoryProvider, ClockModule_ProvideDefaultClockProviderFactory.create()));
      // 62 equals the number of addProvider calls that follow, and the builder presizes with it.
      // The second argument, 0, is the count of collection providers, and none are added.
      int mapBuilderMinimumCapacity = 62;
      SetFactory.Builder levelUpCardProviderList = SetFactory.builder(mapBuilderMinimumCapacity, 0);
      List emptyList = Collections.emptyList();
      // Every card provider added to this set is DoubleCheck-scoped, so repeated get() calls on
      // the set return the same card provider objects. A new card needs its provider assigned in
      // an earlier step, an addProvider line here, and the count above kept in step.
      levelUpCardProviderList.addProvider(provideAppRatingCardProvider);
      levelUpCardProviderList.addProvider(provideBankCardProvider);
      levelUpCardProviderList.addProvider(provideUpcomingRepaymentCardProvider);
      levelUpCardProviderList.addProvider(provideRecentTransactionsCardProvider);
      levelUpCardProviderList.addProvider(provideBashPromoCardProvider);
      levelUpCardProviderList.addProvider(provideCreditScoreCardProvider);
      levelUpCardProviderList.addProvider(provideRecurringBillsPromoCardProvider);
      levelUpCardProviderList.addProvider(provideFinancialImpactCardProvider);
      levelUpCardProviderList.addProvider(provideCreditScorePromoCardProvider);
      levelUpCardProviderList.addProvider(provideAutoPayPromoCardProvider);
      levelUpCardProviderList.addProvider(provideCarInsurancePromoCardProvider);
      levelUpCardProviderList.addProvider(providePrivonorCardProvider);
      levelUpCardProviderList.addProvider(provideSavingsV2PromoCardProvider);
      levelUpCardProviderList.addProvider(provideAffordableBenefitsPromoCardProvider);
      levelUpCardProviderList.addProvider(providePreviMobilePromoCardProvider);
      levelUpCardProviderList.addProvider(providePersonalLoanPromoCardProvider);
      levelUpCardProviderList.addProvider(provideCashbackRewardsPromoCardProvider);
      levelUpCardProviderList.addProvider(provideHeroCardProvider);
      levelUpCardProviderList.addProvider(provideDepositAccountHeroCardProvider);
      levelUpCardProviderList.addProvider(providePayPeriodMaxCardProvider);
      levelUpCardProviderList.addProvider(provideMaxBoostAlertCardProvider);
      levelUpCardProviderList.addProvider(provideTipYourselfCardProvider);
      levelUpCardProviderList.addProvider(provideGreetingCardProvider);
      levelUpCardProviderList.addProvider(provideGoPassCardProvider);
      levelUpCardProviderList.addProvider(provideDDAccountUpgradePromoCardProvider);
      levelUpCardProviderList.addProvider(provideDDAccountDowngradeExplainerPromoCardProvider);
      levelUpCardProviderList.addProvider(provideCardAccountUpgradePromoCardProvider);
      levelUpCardProviderList.addProvider(provideLsUpgradeCardProvider);
      levelUpCardProviderList.addProvider(provideProductDiscoveryCardProvider);
      levelUpCardProviderList.addProvider(provideAdCardProvider);
      levelUpCardProviderList.addProvider(provideRalvoRioCardRepaymentCardProvider);
      levelUpCardProviderList.addProvider(provideDowngradeAlertCardProvider);
      levelUpCardProviderList.addProvider(provideDirectDepositUpgradeAlertCardProvider);
      levelUpCardProviderList.addProvider(provideNeobankDDUpgradeAlertCardProvider);
      levelUpCardProviderList.addProvider(provideNMLSCardProvider);
      levelUpCardProviderList.addProvider(provideDDAccountIncentiveAlertCardProvider);
      levelUpCardProviderList.addProvider(provideEarlyPayHeroCardProvider);
      levelUpCardProviderList.addProvider(provideEarlyPayPaycheckTileProvider);
      levelUpCardProviderList.addProvider(provideCardOnboardingCardProvider);
      levelUpCardProviderList.addProvider(provideCardUpgradePendingAlertCardProvider);
      levelUpCardProviderList.addProvider(provideRalvoRioCardActivationTileProvider);
      levelUpCardProviderList.addProvider(provideReferralPromoCardProvider);
      levelUpCardProviderList.addProvider(provideGpsPromoCardProvider);
      levelUpCardProviderList.addProvider(provideRalvorioAccountAlertCardProvider);
      levelUpCardProviderList.addProvider(provideAutoTransferAlertCardProvider);
      levelUpCardProviderList.addProvider(provideAutoPayScheduledPaymentCardProvider);
      levelUpCardProviderList.addProvider(provideEarlyPayUpsellCardProvider);
      levelUpCardProviderList.addProvider(provideCashOutUpsellCardProvider);
      levelUpCardProviderList.addProvider(providesQuorumInAppCampaignCardProvider);
      levelUpCardProviderList.addProvider(provideCashoutPromoCardProvider);
      levelUpCardProviderList.addProvider(provideCashbackRewardsOffersCardProvider);
      levelUpCardProviderList.addProvider(provideEntitlementsCardTileProvider);
      levelUpCardProviderList.addProvider(providePrivonorSideHustleCardTileProvider);
      levelUpCardProviderList.addProvider(provideSavingsV2CardProvider);
      levelUpCardProviderList.addProvider(provideEnrolledOffersCardTileProvider);
      levelUpCardProviderList.addProvider(provideEarlyPaySpeedSelectionCardProvider);
      levelUpCardProviderList.addProvider(provideRecurringTransferOutPromoCardProvider);
      levelUpCardProviderList.addProvider(providePromotionCarouselCardProvider);
      levelUpCardProviderList.addProvider(provideReferredRewardPendingCardProvider);
      levelUpCardProviderList.addProvider(provideReferrerRewardPendingCardProvider);
      levelUpCardProviderList.addProvider(provideReferralFooterCardProvider);
      levelUpCardProviderList.addProvider(provideRalvoRioPayrollCardProvider);
      // The result is a Set, which promises no order by itself. The addProvider order does not
      // decide how cards are arranged.
      this.setOfLevelUpCardProviderOfProvider = levelUpCardProviderList.build();
      // Unscoped manager over shared prefs and the cash-out clock. The lightning speed alert toast
      // is its only consumer.
      this.providesAlertToastManagerProvider = HomeModule_ProvidesAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getClockProvider);
      // Read by the debit card status data source below and by HomeNavigationRepository.
      this.getGetLightningSpeedSettingsCachedDataSourceProvider = new GetGetLightningSpeedSettingsCachedDataSourceProvider(lightningSpeedDataComponent);
      // Combines the cashout shared prefs with the lightning speed settings provider assigned just
      // above.
      this.provideAlertToastDebitCardStatusDataSourceProvider = HomeModule_ProvideAlertToastDebitCardStatusDataSourceFactory.create(CoreModule_ProvideCashoutSharedPrefsFactory.create(), getGetLightningSpeedSettingsCachedDataSourceProvider);
      this.providesAlertToastDebitCardStoreProvider = HomeModule_ProvidesAlertToastDebitCardStoreFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.getLightningSpeedActionTrackerProvider = new GetLightningSpeedActionTrackerProvider(lightningSpeedPublicComponent);
      // Nine inputs. The data model and debug override factories are created with no inputs, and
      // the rest come from this step or earlier.
      this.provideLightningSpeedAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideLightningSpeedAlertToastProviderFactory.create(HomeModule_ProvidesAlertToastDataModelFactory.create(), providesAlertToastManagerProvider, provideAlertToastDebitCardStatusDataSourceProvider, providesAlertToastDebitCardStoreProvider, HomeModule_ProvidesAlertToastDebugOverrideFactory.create(), getLightningSpeedActionTrackerProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider));
      // Its manager and config vars factories are created inline with no inputs. It also reads the
      // product-blocking check, the active-payroll check and the DD config vars.
      this.provideDDAccountUpsellAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideDDAccountUpsellAlertToastProviderFactory.create(getRalvorioAccountApiDataSourceProvider, HomeModule_ProvidesDDAccountUpsellAlertToastManagerFactory.create(), HomeModule_ProvidesDDUpsellAlertToastConfigVarsFactory.create(), provideIsBlockedByProductUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, getDDUpgradeConfigProvider));
      this.providesBankConnectionAlertToastManagerProvider = HomeModule_ProvidesBankConnectionAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Also reads the onboarding shared prefs and the active-payroll check.
      // isActiveRalvoRioPayrollUseCaseProvider must be set before this method runs.
      this.provideBankConnectionAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideBankConnectionAlertToastProviderFactory.create(getHomeRepositoryProvider, providesBankConnectionAlertToastManagerProvider, HomeModule_ProvidesBankConnectionAlertToastDebugOverrideFactory.create(), HomeModule_ProvidesBankConnectionAlertToastDataModelFactory.create(), getProductRepositoryProvider, getMultiProductConfigVarsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), isActiveRalvoRioPayrollUseCaseProvider));
      // Assigned here for the verify contact toast. HomeSettingsViewModel in initialize11 also
      // reads it.
      this.getSettingsProfileDataSourceProvider = new GetSettingsProfileDataSourceProvider(settingsDataComponent);
      // The verify contact config vars factory is created twice, once for the manager and once for
      // the toast.
      this.providesVerifyContactAlertToastManagerProvider = HomeModule_ProvidesVerifyContactAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory.create());
      this.provideVerifyContactAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideVerifyContactAlertToastProviderFactory.create(getSettingsProfileDataSourceProvider, providesVerifyContactAlertToastManagerProvider, HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory.create()));
      // The Bash alert manager field is assigned inside the argument. The config vars factory is
      // created twice, once for the manager and once for the toast.
      this.provideBashAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideBashAlertToastProviderFactory.create(providesBashAlertToastManagerProvider = HomeModule_ProvidesBashAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), HomeModule_ProvidesBashAlertToastConfigVarsFactory.create(), getClockProvider), HomeModule_ProvidesBashAlertToastConfigVarsFactory.create(), getHomeRepositoryProvider, getBashConfigProvider, provideGetLegacyBashEnrollmentStatusUseCaseProvider));
      // Reuses the unscoped NPS manager provider from initialize, which the app rating card also
      // received.
      this.provideNpsFeedbackSurveyAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideNpsFeedbackSurveyAlertToastProviderFactory.create(providesNpsFeedbackSurveyAlertToastManagerProvider));
      // Unscoped location helper from the context. It is read by the location permission toast
      // here and by the toolbar repository in initialize10.
      this.provideLocationHelperProvider = CoreModule_ProvideLocationHelperFactory.create(getContextProvider);
      this.providesLocationPermissionToastProvider = DoubleCheck.provider(HomeModule_ProvidesLocationPermissionToastProviderFactory.create(getHomeRepositoryProvider, provideLocationHelperProvider, getProductRepositoryProvider));
      this.getCheckMotionPermissionUseCaseProvider = new GetCheckMotionPermissionUseCaseProvider(libSensorComponent);
      this.getCheckBluetoothUseCaseProvider = new GetCheckBluetoothUseCaseProvider(libSensorComponent);
      // Reads both sensor checks from LibSensorComponent, assigned in the two statements above.
      this.providesEarningsToastProvider = DoubleCheck.provider(HomeModule_ProvidesEarningsToastProviderFactory.create(getHomeRepositoryProvider, getCheckMotionPermissionUseCaseProvider, getCheckBluetoothUseCaseProvider, getProductRepositoryProvider));
      this.livePayToastManagerProvider = new LivePayToastManager_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getClockProvider);
      // Pairs the LivePay manager with the card eligibility use case from initialize5.
      this.provideLivePayAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideLivePayAlertToastProviderFactory.create(livePayToastManagerProvider, getObserveRalvoRioCardEligibilityUseCaseProvider));
      // 9 equals the number of toast providers added below, all of which are DoubleCheck-scoped.
      int managerMapBuilderMinimumCapacity = 9;
      SetFactory.Builder managerList = SetFactory.builder(managerMapBuilderMinimumCapacity, 0);
      List emptyList2 = Collections.emptyList();
      managerList.addProvider(provideLightningSpeedAlertToastProvider);
      managerList.addProvider(provideDDAccountUpsellAlertToastProvider);
      managerList.addProvider(provideBankConnectionAlertToastProvider);
      managerList.addProvider(provideVerifyContactAlertToastProvider);
      managerList.addProvider(provideBashAlertToastProvider);
      managerList.addProvider(provideNpsFeedbackSurveyAlertToastProvider);
      managerList.addProvider(providesLocationPermissionToastProvider);
      managerList.addProvider(providesEarningsToastProvider);
      managerList.addProvider(provideLivePayAlertToastProvider);
      // Like the card set, this is a Set of toasts with no order of its own. The LevelUpViewModel
      // factory also receives an alert toast sorter.
      this.setOfAlertToastProvider = managerList.build();
    }

    /**
     * Sets four fields on the fragment. Three come from components and are null-checked on each
     * injection, and the clock is ClockModule's UTC clock taken from a static call, not from a
     * provider field.
     */
    private LevelUpFragment injectLevelUpFragment(LevelUpFragment instance) {
      AffordableBenefitsWebNavigationUseCase affordableBenefitsWebNavigationUseCase = affordableBenefitsDataComponent.getAffordableBenefitsWebNavigationUseCase();
      Preconditions.checkNotNullFromComponent(affordableBenefitsWebNavigationUseCase);
      instance.affordableBenefitsNavigation = affordableBenefitsWebNavigationUseCase;
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      instance.rumTraceManager = rumTraceManager;
      NotificationCenterConfigVars notificationCenterConfigVars = libConfigVarsComponent.getNotificationCenterConfigVars();
      Preconditions.checkNotNullFromComponent(notificationCenterConfigVars);
      instance.notificationCenterConfigVars = notificationCenterConfigVars;
      instance.clockProvider = ClockModule_ProvideUtcClockProviderFactory.provideUtcClockProvider();
      return instance;
    }

    /**
     * Delegates to injectLevelUpFragment. The instance it returns is discarded because the
     * fragment is modified in place.
     */
    @Override
    public void inject(LevelUpFragment target) {
      injectLevelUpFragment(target);
    }

    /**
     * Fetches the context on every call and hands it to HomeModule's Braze factory method. No
     * instance is cached here.
     */
    @Override
    public IBraze getBraze() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return HomeModule_ProvideBrazeFactory.provideBraze(context);
    }

    /**
     * Builds a NativeApi from NetworkModule's URL, client and JSON serializer, calling
     * NativeApiService.create on every call. getEditPayInfoRepository is its only caller shown
     * here.
     */
    public NativeApi nativeApi() {
      return NativeApiService.create(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Returns the single LevelUpViewModel_Factory_Impl held by factoryProvider. The cast is needed
     * because the field is a raw Provider.
     */
    @Override
    public LevelUpViewModel.Factory getLevelUpViewModel() {
      return (LevelUpViewModel.Factory) factoryProvider.get();
    }

    /**
     * Returns a new handler on each call; it takes no dependencies.
     */
    @Override
    public ActE06OnboardingHandler getActE06OnboardingHandler() {
      return new ActE06OnboardingHandlerImpl();
    }

    /**
     * Builds a new view model on each call, using the tracking manager fetched directly from
     * platformComponent.
     */
    @Override
    public CategorizedHomeViewModel getCategorizedHomeViewModel() {
      TrackingManager trackingManager = platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      return new CategorizedHomeViewModel(trackingManager);
    }

    /**
     * Each call goes through nativeApi(), so the repository is built on the NativeApi returned at
     * that moment.
     */
    @Override
    public EditPayInfoRepository getEditPayInfoRepository() {
      return WorkInfoModule_ProvideEditPayInfoRepositoryFactory.provideEditPayInfoRepository(nativeApi());
    }

    /**
     * Builds a new use case around a new categorized-home-enabled use case on each call.
     */
    @Override
    public GetHomeNavigationDecisionUseCase getGetHomeNavigationDecisionUseCase() {
      return getHomeNavigationDecisionUseCaseImpl();
    }

    @Override
    public GetIsCategorizedHomeEnabledUseCase getGetIsCategorizedHomeEnabledUseCase() {
      return getIsCategorizedHomeEnabledUseCaseImpl();
    }

    @Override
    public GetWelcomeBackFunnelCashoutOverrideUseCase getGetWelcomeBackFunnelCashoutOverrideUseCase() {
      return getWelcomeBackFunnelCashoutOverrideUseCaseImpl();
    }

    @Override
    public HandlePreviMobileDeeplinkUseCase getHandlePreviMobileDeeplinkUseCase() {
      return handlePreviMobileDeeplinkUseCaseImpl();
    }

    @Override
    public HomeSettingsViewModel.Factory getHomeSettingsViewModel() {
      return (HomeSettingsViewModel.Factory) factoryProvider2.get();
    }

    /**
     * Returns the single DoubleCheck-scoped HomeNavigationRepository built in initialize11. This
     * is the same object the HomeSettingsViewModel factory receives.
     */
    @Override
    public HomeNavigationRepository getHomeStateRepository() {
      return (HomeNavigationRepository) provideHomeNavigationRepositoryProvider.get();
    }

    /**
     * Rebuilds the repository on every call from the same six inputs as the unscoped provider in
     * initialize11. Each upstream value is null-checked, except shared prefs, which come from a
     * static CoreModule call.
     */
    @Override
    public PayDayExperienceRepository getPayDayExperienceRepository() {
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
      Preconditions.checkNotNullFromComponent(directDepositApiRepository);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      IsNeobankDDUpgradeExperimentEnabledUseCase neobankDDUpgradeExperimentEnabledUseCase = domainHomeComponent.isNeobankDDUpgradeExperimentEnabledUseCase();
      Preconditions.checkNotNullFromComponent(neobankDDUpgradeExperimentEnabledUseCase);
      SharedPrefsRepository sharedPrefsRepository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
      NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars = libConfigVarsComponent.getNeobankDDUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(neobankDDUpgradeConfigVars);
      return HomeModule_ProvidePayDayExperienceRepositoryFactory.providePayDayExperienceRepository(productRepository, directDepositApiRepository, homeRepository, neobankDDUpgradeExperimentEnabledUseCase, sharedPrefsRepository, neobankDDUpgradeConfigVars);
    }

    /**
     * New use case on each call, from the account API data source, the home repository and the
     * card upgrade config vars.
     */
    @Override
    public ShouldShowCardActivationTakeoverUseCase getShouldShowCardActivationTakeoverUseCase() {
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource = homeDataComponent.getRalvorioAccountApiDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountApiDataSource);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      return HomeModule_ProvideShouldShowCardActivationTakeoverUseCaseFactory.provideShouldShowCardActivationTakeoverUseCase(ralvorioAccountApiDataSource, homeRepository, cardUpgradeConfigVars);
    }

    /**
     * Uses the cash-out clock, unlike the takeover provider paths that use ClockModule clocks.
     */
    @Override
    public ShouldShowEarlyPayIncentivesV2TakeoverUseCase getShouldShowEarlyPayIncentivesV2TakeoverUseCase() {
      DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
      Preconditions.checkNotNullFromComponent(directDepositApiRepository);
      DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
      Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
      SharedPrefsRepository sharedPrefsRepository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
      ClockProvider clockProvider = cashOutComponent.getClockProvider();
      Preconditions.checkNotNullFromComponent(clockProvider);
      return HomeModule_ProvideShouldShowIncentivesV2TakeoverUseCaseFactory.provideShouldShowIncentivesV2TakeoverUseCase(directDepositApiRepository, ddUpgradeConfig, sharedPrefsRepository, clockProvider);
    }

    /**
     * Builds the use case from the card data source and the card upgrade config vars on each call.
     */
    @Override
    public ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase getShouldShowRalvoRioCardEvolveConsentTakeoverUseCase() {
      CardCardDataSource cardCardDataSource = cardDataComponent.getCardCardDataSource();
      Preconditions.checkNotNullFromComponent(cardCardDataSource);
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      return HomeModule_ProvideShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseFactory.provideShouldShowRalvoRioCardEvolveConsentTakeoverUseCase(cardCardDataSource, cardUpgradeConfigVars);
    }

    /**
     * Five inputs fetched and null-checked on each call. The card upgrade config vars accessor is
     * called here as well as by two other takeover methods.
     */
    @Override
    public ShouldShowRalvoRioCardInterceptUseCase getShouldShowRalvoRioCardInterceptUseCase() {
      ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase = libProductComponent.getObserveRalvoRioCardEligibilityUseCase();
      Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      RalvoRioCardInterceptConfigVars ralvoRioCardInterceptConfigVars = libConfigVarsComponent.getRalvoRioCardInterceptConfigVars();
      Preconditions.checkNotNullFromComponent(ralvoRioCardInterceptConfigVars);
      ClockProvider clockProvider = cashOutComponent.getClockProvider();
      Preconditions.checkNotNullFromComponent(clockProvider);
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      return HomeModule_ProvideShouldShowRalvoRioCardInterceptUseCaseFactory.provideShouldShowRalvoRioCardInterceptUseCase(observeRalvoRioCardEligibilityUseCase, homeRepository, ralvoRioCardInterceptConfigVars, clockProvider, cardUpgradeConfigVars);
    }

    /**
     * Wraps the same scoped CategorizedHomeDataSource as the get use case, so both work on one
     * data source instance.
     */
    @Override
    public UpdateIsCategorizedHomeEnabledUseCase getUpdateIsCategorizedHomeEnabledUseCase() {
      return updateIsCategorizedHomeEnabledUseCaseImpl();
    }

    public GetHomeNavigationDecisionUseCaseImpl getHomeNavigationDecisionUseCaseImpl() {
      return new GetHomeNavigationDecisionUseCaseImpl(getIsCategorizedHomeEnabledUseCaseImpl());
    }

    /**
     * Calls get() on the field set by initialize12, so it must run after construction finishes.
     */
    public GetIsCategorizedHomeEnabledUseCaseImpl getIsCategorizedHomeEnabledUseCaseImpl() {
      return new GetIsCategorizedHomeEnabledUseCaseImpl((CategorizedHomeDataSource) provideCategorizedHomeDataSourceProvider.get());
    }

    /**
     * The onboarding prefs come from a static module call and are not null-checked. The welcome
     * back config vars and the cash-out clock are fetched and checked on each call.
     */
    public GetWelcomeBackFunnelCashoutOverrideUseCaseImpl getWelcomeBackFunnelCashoutOverrideUseCaseImpl(
        ) {
      OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
      WelcomeBackConfigVars welcomeBackConfigVars = libConfigVarsComponent.getWelcomeBackConfigVars();
      Preconditions.checkNotNullFromComponent(welcomeBackConfigVars);
      ClockProvider clockProvider = cashOutComponent.getClockProvider();
      Preconditions.checkNotNullFromComponent(clockProvider);
      return new GetWelcomeBackFunnelCashoutOverrideUseCaseImpl(onboardingSharedPrefs, welcomeBackConfigVars, clockProvider);
    }

    /**
     * New use case on each call, built from the PreviMobile config vars fetched directly.
     */
    public HandlePreviMobileDeeplinkUseCaseImpl handlePreviMobileDeeplinkUseCaseImpl() {
      PreviMobileConfigVars previMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars();
      Preconditions.checkNotNullFromComponent(previMobileConfigVars);
      return new HandlePreviMobileDeeplinkUseCaseImpl(previMobileConfigVars);
    }

    public UpdateIsCategorizedHomeEnabledUseCaseImpl updateIsCategorizedHomeEnabledUseCaseImpl() {
      return new UpdateIsCategorizedHomeEnabledUseCaseImpl((CategorizedHomeDataSource) provideCategorizedHomeDataSourceProvider.get());
    }

    /**
     * Read by more providers here than any other config vars provider, including the sorters, the
     * view model factories and most product-aware cards.
     */
    public static final class GetMultiProductConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public MultiProductConfigVars get() {
        MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
        Preconditions.checkNotNullFromComponent(multiProductConfigVars);
        return multiProductConfigVars;
      }

      public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }

    /**
     * Its only consumer is the upcoming repayment card.
     */
    public static final class GetManualRestoreConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public ManualRestoreConfig get() {
        ManualRestoreConfig manualRestoreConfig = libConfigVarsComponent.getManualRestoreConfig();
        Preconditions.checkNotNullFromComponent(manualRestoreConfig);
        return manualRestoreConfig;
      }

      public GetManualRestoreConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }

    public static final class GetBashConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBashConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public BashConfigVars get() {
        BashConfigVars object = libConfigVarsComponent.getBashConfig();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The BalanceShield cached data source is read only by the legacy Bash enrollment status use
     * case.
     */
    public static final class GetBalanceShieldCachedDataSourceProvider implements Provider {
      private final BashDataComponent bashDataComponent;

      public GetBalanceShieldCachedDataSourceProvider(BashDataComponent bashDataComponent) {
        this.bashDataComponent = bashDataComponent;
      }

      @Override
      public BalanceShieldCachedDataSource get() {
        BalanceShieldCachedDataSource object = bashDataComponent.getBalanceShieldCachedDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * This comes from HomeDataComponent. The RalvorioAccountDataSource provider further down comes
     * from DomainHomeComponent. They are separate bindings of different types and cannot stand in
     * for each other.
     */
    public static final class GetRalvorioAccountApiDataSourceProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public RalvorioAccountApiDataSource get() {
        RalvorioAccountApiDataSource object = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Paired with the financial impact config vars in the financial impact promo use case.
     */
    public static final class GetFinancialImpactDebugConfigProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetFinancialImpactDebugConfigProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public FinancialImpactDebugConfig get() {
        FinancialImpactDebugConfig object = cashoutDataComponent.getFinancialImpactDebugConfig();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Shared by the Privonor card, the entitlements tile and the Privonor side-hustle tile.
     */
    public static final class GetPrivonorUiStateRepositoryProvider implements Provider {
      private final PrivonorDataComponent privonorDataComponent;

      public GetPrivonorUiStateRepositoryProvider(PrivonorDataComponent privonorDataComponent) {
        this.privonorDataComponent = privonorDataComponent;
      }

      @Override
      public PrivonorUiStateRepository get() {
        PrivonorUiStateRepository object = privonorDataComponent.getPrivonorUiStateRepository();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Shared by the hero card, the card settings use case, the DD upgrade alert, the card upgrade
     * pending alert, the card activation tile and HomeSettingsViewModel.
     * getShouldShowRalvoRioCardEvolveConsentTakeoverUseCase calls the accessor directly.
     */
    public static final class GetCardCardDataSourceProvider implements Provider {
      private final CardDataComponent cardDataComponent;

      public GetCardCardDataSourceProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardCardDataSource get() {
        CardCardDataSource object = cardDataComponent.getCardCardDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * initialize3 casts its field back to this class for the hero card mapper, its only consumer.
     */
    public static final class GetFirstCashoutConfigVarsProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetFirstCashoutConfigVarsProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public FirstCashoutConfigVars get() {
        FirstCashoutConfigVars object = onboardingDataComponent.getFirstCashoutConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Read by the hero card mapper and the max boost alert card.
     */
    public static final class GetMaxBoostConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMaxBoostConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MaxBoostConfigVars get() {
        MaxBoostConfigVars object = libConfigVarsComponent.getMaxBoostConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetRecentActivityDataSourceProvider implements Provider {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetRecentActivityDataSourceProvider(
          AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      @Override
      public FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> get() {
        FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> object = accountActivityDataComponent.getRecentActivityDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Read by the recent transactions card, the Bash promo use case, the hero card mapper, the
     * home navigation mapper and HomeSettingsViewModel.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars object = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Read by the car insurance and Privonor cards, the promo offer mapper, the prioritizer, the
     * promo filter and the promotion carousel.
     */
    public static final class GetPromoCardConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPromoCardConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PromoCardConfigVars get() {
        PromoCardConfigVars object = libConfigVarsComponent.getPromoCardConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Its only consumer is the repeat cashout state use case.
     */
    public static final class GetGetCashOutForOneClickV3UseCaseProvider implements Provider {
      private final CashOutComponent cashOutComponent;

      public GetGetCashOutForOneClickV3UseCaseProvider(CashOutComponent cashOutComponent) {
        this.cashOutComponent = cashOutComponent;
      }

      @Override
      public GetCashOutForOneClickV3UseCase get() {
        GetCashOutForOneClickV3UseCase object = cashOutComponent.getGetCashOutForOneClickV3UseCase();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetGetCarInsurancePromoCardModelUseCaseProvider implements Provider {
      private final CarInsuranceDataComponent carInsuranceDataComponent;

      public GetGetCarInsurancePromoCardModelUseCaseProvider(
          CarInsuranceDataComponent carInsuranceDataComponent) {
        this.carInsuranceDataComponent = carInsuranceDataComponent;
      }

      @Override
      public GetCarInsurancePromoCardModelUseCase get() {
        GetCarInsurancePromoCardModelUseCase object = carInsuranceDataComponent.getGetCarInsurancePromoCardModelUseCase();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Read by the savings v2 promo card and the tip yourself balance state datasource.
     */
    public static final class GetSavingsUserStatusDatasourceProvider implements Provider {
      private final SavingsDataComponent savingsDataComponent;

      public GetSavingsUserStatusDatasourceProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public SavingsUserStatusCachedDatasource get() {
        SavingsUserStatusCachedDatasource object = savingsDataComponent.getSavingsUserStatusDatasource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetUserSavingsV2StatusRepoProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetUserSavingsV2StatusRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public UserSavingsV2StatusRepo get() {
        UserSavingsV2StatusRepo object = savingsV2DataComponent.getUserSavingsV2StatusRepo();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Read by the savings v2 promo card and the savings v2 card.
     */
    public static final class GetConfigVarsProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetConfigVarsProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public SavingsV2ConfigVars get() {
        SavingsV2ConfigVars object = savingsV2DataComponent.getConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Read by the hero card mapper, the hero card and HomeSettingsViewModel.
     */
    public static final class GetCashOutPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutPayrollConfig get() {
        CashOutPayrollConfig object = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The hero card mapper is its only consumer.
     */
    public static final class GetHomeScreenPullForwardEligibilityConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetHomeScreenPullForwardEligibilityConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public HomeScreenPullForwardEligibilityConfigVars get() {
        HomeScreenPullForwardEligibilityConfigVars object = libConfigVarsComponent.getHomeScreenPullForwardEligibilityConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The hero card mapper reads it directly and through the button use case.
     * getWelcomeBackFunnelCashoutOverrideUseCaseImpl calls the same accessor itself.
     */
    public static final class GetWelcomeBackConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetWelcomeBackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public WelcomeBackConfigVars get() {
        WelcomeBackConfigVars object = libConfigVarsComponent.getWelcomeBackConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Feeds only the product discovery card.
     */
    public static final class GetProductDiscoveryOrderingRumProvider implements Provider<ProductDiscoveryOrderingRum> {
      private final PromotionComponent promotionComponent;

      public GetProductDiscoveryOrderingRumProvider(PromotionComponent promotionComponent) {
        this.promotionComponent = promotionComponent;
      }

      @Override
      public ProductDiscoveryOrderingRum get() {
        ProductDiscoveryOrderingRum productDiscoveryOrderingRum = promotionComponent.getProductDiscoveryOrderingRum();
        Preconditions.checkNotNullFromComponent(productDiscoveryOrderingRum);
        return productDiscoveryOrderingRum;
      }
    }

    /**
     * Read by the home screen products order and the promotion carousel.
     */
    public static final class GetGetPromotionsWithPropertiesUseCaseProvider implements Provider<GetPromotionsWithPropertiesUseCase> {
      private final PromotionComponent promotionComponent;

      public GetGetPromotionsWithPropertiesUseCaseProvider(PromotionComponent promotionComponent) {
        this.promotionComponent = promotionComponent;
      }

      @Override
      public GetPromotionsWithPropertiesUseCase get() {
        GetPromotionsWithPropertiesUseCase getPromotionsWithPropertiesUseCase = promotionComponent.getGetPromotionsWithPropertiesUseCase();
        Preconditions.checkNotNullFromComponent(getPromotionsWithPropertiesUseCase);
        return getPromotionsWithPropertiesUseCase;
      }
    }

    public static final class GetProductDiscoveryConfigVarsProvider implements Provider<ProductDiscoveryConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetProductDiscoveryConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ProductDiscoveryConfigVars get() {
        ProductDiscoveryConfigVars productDiscoveryConfigVars = libConfigVarsComponent.getProductDiscoveryConfigVars();
        Preconditions.checkNotNullFromComponent(productDiscoveryConfigVars);
        return productDiscoveryConfigVars;
      }
    }

    /**
     * The ad card is its only consumer.
     */
    public static final class GetCashoutDataSourceProvider implements Provider<CashoutDataSource> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetCashoutDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public CashoutDataSource get() {
        CashoutDataSource source = cashoutDataComponent.getCashoutDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    /**
     * Read by the hero card, the card account upgrade promo and the home load tracker.
     * injectLevelUpFragment calls the same accessor directly.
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
     * Read by product discovery, the early pay hero card, GoPass analytics, legacy promo analytics
     * and both view model factories. getCategorizedHomeViewModel calls the accessor directly.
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

    public static final class IsPastOrPresentRalvoRioPayrollUserUseCaseProvider implements Provider<IsPastOrPresentRalvoRioPayrollUserUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsPastOrPresentRalvoRioPayrollUserUseCaseProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsPastOrPresentRalvoRioPayrollUserUseCase get() {
        IsPastOrPresentRalvoRioPayrollUserUseCase pastOrPresentRalvoRioPayrollUserUseCase = ralvoRioPayrollDataComponent.isPastOrPresentRalvoRioPayrollUserUseCase();
        Preconditions.checkNotNullFromComponent(pastOrPresentRalvoRioPayrollUserUseCase);
        return pastOrPresentRalvoRioPayrollUserUseCase;
      }
    }

    public static final class GetGetUserIdentityUseCaseProvider implements Provider<GetUserIdentityUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetUserIdentityUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public GetUserIdentityUseCase get() {
        GetUserIdentityUseCase getUserIdentityUseCase = authenticationDataComponent.getGetUserIdentityUseCase();
        Preconditions.checkNotNullFromComponent(getUserIdentityUseCase);
        return getUserIdentityUseCase;
      }
    }

    /**
     * Read by the promo prioritizer, legacy promo analytics, the product discovery card, the
     * promotion carousel and early pay funnel analytics.
     */
    public static final class GetAnalyticsSessionManagerProvider implements Provider<AnalyticsSessionManager> {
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
     * Read by the product discovery card and the LevelUpViewModel factory.
     */
    public static final class GetConfigurationManagerProvider implements Provider<ConfigurationSourceManager> {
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
     * Read by the DD upgrade and neobank alerts, the card upgrade pending alert and the pay day
     * experience factory. getPayDayExperienceRepository calls the accessor directly.
     */
    public static final class GetNeobankDDUpgradeConfigVarsProvider implements Provider<NeobankDDUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNeobankDDUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NeobankDDUpgradeConfigVars get() {
        NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars = libConfigVarsComponent.getNeobankDDUpgradeConfigVars();
        Preconditions.checkNotNullFromComponent(neobankDDUpgradeConfigVars);
        return neobankDDUpgradeConfigVars;
      }
    }

    public static final class GetRepeatCashoutConfigVarsProvider implements Provider<RepeatCashoutConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRepeatCashoutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RepeatCashoutConfigVars get() {
        RepeatCashoutConfigVars repeatCashoutConfigVars = libConfigVarsComponent.getRepeatCashoutConfigVars();
        Preconditions.checkNotNullFromComponent(repeatCashoutConfigVars);
        return repeatCashoutConfigVars;
      }
    }

    /**
     * Read by HomeSettingsViewModel and by the DD, early pay, card upgrade, referral pending and
     * DD upsell providers.
     */
    public static final class GetDDUpgradeConfigProvider implements Provider<DDUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetDDUpgradeConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public DDUpgradeConfigVars get() {
        DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
        Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
        return ddUpgradeConfig;
      }
    }

    /**
     * getPayDayExperienceRepository and getShouldShowEarlyPayIncentivesV2TakeoverUseCase call the
     * same accessor directly.
     */
    public static final class GetDirectDepositApiRepositoryProvider implements Provider<DirectDepositApiRepository> {
      private final EarlyPayDataComponent earlyPayDataComponent;

      public GetDirectDepositApiRepositoryProvider(EarlyPayDataComponent earlyPayDataComponent) {
        this.earlyPayDataComponent = earlyPayDataComponent;
      }

      @Override
      public DirectDepositApiRepository get() {
        DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
        Preconditions.checkNotNullFromComponent(directDepositApiRepository);
        return directDepositApiRepository;
      }
    }

    public static final class IsNeobankDDUpgradeEligibleUseCaseProvider implements Provider<IsNeobankDDUpgradeEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDDUpgradeEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDDUpgradeEligibleUseCase get() {
        IsNeobankDDUpgradeEligibleUseCase neobankDDUpgradeEligibleUseCase = domainHomeComponent.isNeobankDDUpgradeEligibleUseCase();
        Preconditions.checkNotNullFromComponent(neobankDDUpgradeEligibleUseCase);
        return neobankDDUpgradeEligibleUseCase;
      }
    }

    /**
     * Paired with GoPassConfigVars in the GoPass subscription info repository, its only consumer.
     */
    public static final class GetGoPassDebugConfigProvider implements Provider<GoPassDebugConfig> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassDebugConfigProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassDebugConfig get() {
        GoPassDebugConfig config = cashoutDataComponent.getGoPassDebugConfig();
        Preconditions.checkNotNullFromComponent(config);
        return config;
      }
    }

    /**
     * Read by the home screen products order, the early pay hero card, the promotion carousel and
     * the context trace manager provider given to HomeSettingsViewModel.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider<ContextRumTraceManager.Factory> {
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

    // Each provider below hands out one dependency taken from a dependency component,
    // checking it is not null first.

    public static final class IsNeobankCashOutUnlockedEligibleUseCaseProvider implements Provider<IsNeobankCashOutUnlockedEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankCashOutUnlockedEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankCashOutUnlockedEligibleUseCase get() {
        IsNeobankCashOutUnlockedEligibleUseCase proxyInstance = domainHomeComponent.isNeobankCashOutUnlockedEligibleUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * This use case and the reconnect and resume-setup ones around it are read only by the neobank
     * alert card.
     */
    public static final class IsNeobankDepositBelowThresholdEligibleUseCaseProvider implements Provider<IsNeobankDepositBelowThresholdEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDepositBelowThresholdEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDepositBelowThresholdEligibleUseCase get() {
        IsNeobankDepositBelowThresholdEligibleUseCase proxyInstance = domainHomeComponent.isNeobankDepositBelowThresholdEligibleUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class IsNeobankDDReconnectEligibleUseCaseProvider implements Provider<IsNeobankDDReconnectEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDDReconnectEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDDReconnectEligibleUseCase get() {
        IsNeobankDDReconnectEligibleUseCase proxyInstance = domainHomeComponent.isNeobankDDReconnectEligibleUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class IsNeobankResumeCashOutSetupEligibleUseCaseProvider implements Provider<IsNeobankResumeCashOutSetupEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankResumeCashOutSetupEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankResumeCashOutSetupEligibleUseCase get() {
        IsNeobankResumeCashOutSetupEligibleUseCase proxyInstance = domainHomeComponent.isNeobankResumeCashOutSetupEligibleUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetCashOutNMLSConfigVarsProvider implements Provider<CashOutNMLSConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutNMLSConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutNMLSConfigVars get() {
        CashOutNMLSConfigVars proxyInstance = libConfigVarsComponent.getCashOutNMLSConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Read by the referral card data model and use case, the referral promo and both pending
     * cards, the referral footer, the toolbar repository and HomeSettingsViewModel.
     */
    public static final class GetReferralConfigVarsProvider implements Provider<ReferralConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetReferralConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ReferralConfigVars get() {
        ReferralConfigVars proxyInstance = libConfigVarsComponent.getReferralConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * This provider and the grant repository provider below feed only the referral card use case.
     */
    public static final class GetReferralSharedPrefsProvider implements Provider<ReferralSharedPrefs> {
      private final ReferralsDataComponent referralsDataComponent;

      public GetReferralSharedPrefsProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public ReferralSharedPrefs get() {
        ReferralSharedPrefs proxyInstance = referralsDataComponent.getReferralSharedPrefs();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetReferralGrantRepositoryProvider implements Provider<ReferralGrantRepository> {
      private final ReferralsDataComponent referralsDataComponent;

      public GetReferralGrantRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public ReferralGrantRepository get() {
        ReferralGrantRepository proxyInstance = referralsDataComponent.getReferralGrantRepository();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetAutoPayConfigVarsProvider implements Provider<AutoPayConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAutoPayConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AutoPayConfigVars get() {
        AutoPayConfigVars proxyInstance = libConfigVarsComponent.getAutoPayConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetQuorumInAppCampaignConfigVarsProvider implements Provider<QuorumInAppCampaignConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetQuorumInAppCampaignConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public QuorumInAppCampaignConfigVars get() {
        QuorumInAppCampaignConfigVars proxyInstance = libConfigVarsComponent.getQuorumInAppCampaignConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The cashout promo card is its only consumer.
     */
    public static final class GetProductEnrollmentDataSourceProvider implements Provider<ProductEnrollmentDataSource> {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetProductEnrollmentDataSourceProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public ProductEnrollmentDataSource get() {
        ProductEnrollmentDataSource proxyInstance = onboardingDataComponent.getProductEnrollmentDataSource();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Read by the savings v2 card and HomeNavigationRepository.
     */
    public static final class GetSavingsV2NavigationUseCaseProvider implements Provider<SavingsV2NavigationUseCase> {
      private final SavingsV2Component savingsV2Component;

      public GetSavingsV2NavigationUseCaseProvider(SavingsV2Component savingsV2Component) {
        this.savingsV2Component = savingsV2Component;
      }

      @Override
      public SavingsV2NavigationUseCase get() {
        SavingsV2NavigationUseCase proxyInstance = savingsV2Component.getSavingsV2NavigationUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The enrolled offers data source is its only consumer.
     */
    public static final class GetMarketplaceRepositoryProvider implements Provider<MarketplaceRepository> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceRepositoryProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplaceRepository get() {
        MarketplaceRepository proxyInstance = marketplaceDataComponent.getMarketplaceRepository();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Read by the recurring transfer-out promo card, the subscription v2 enabled use case and the
     * recurring TO use case.
     */
    public static final class GetSubscriptionV2ConfigVarsProvider implements Provider<SubscriptionV2ConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetSubscriptionV2ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public SubscriptionV2ConfigVars get() {
        SubscriptionV2ConfigVars proxyInstance = libConfigVarsComponent.getSubscriptionV2ConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The accessor is isPendingReferralRewardExistUseCase, but it returns
     * IsPendingReferredRewardExistUseCase. It is read by the referred pending card and
     * HomeNavigationRepository.
     */
    public static final class IsPendingReferralRewardExistUseCaseProvider implements Provider<IsPendingReferredRewardExistUseCase> {
      private final LibReferralsComponent libReferralsComponent;

      public IsPendingReferralRewardExistUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public IsPendingReferredRewardExistUseCase get() {
        IsPendingReferredRewardExistUseCase proxyInstance = libReferralsComponent.isPendingReferralRewardExistUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Payroll config comes from LibConfigVarsComponent, while the payroll repository and the
     * early-pay employer use case come from RalvoRioPayrollDataComponent.
     */
    public static final class GetRalvoRioPayrollConfigProvider implements Provider<RalvoRioPayrollConfig> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RalvoRioPayrollConfig get() {
        RalvoRioPayrollConfig proxyInstance = libConfigVarsComponent.getRalvoRioPayrollConfig();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetRalvoRioPayrollRepositoryProvider implements Provider<RalvoRioPayrollRepository> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetRalvoRioPayrollRepositoryProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public RalvoRioPayrollRepository get() {
        RalvoRioPayrollRepository proxyInstance = ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * This provider shares RalvoRioPayrollDataComponent with the payroll repository provider and
     * calls an is-prefixed accessor instead of a get-prefixed one.
     */
    public static final class IsEarlyPayEmployerUseCaseProvider implements Provider<IsEarlyPayEmployerUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsEarlyPayEmployerUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsEarlyPayEmployerUseCase get() {
        IsEarlyPayEmployerUseCase proxyInstance = ralvoRioPayrollDataComponent.isEarlyPayEmployerUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Read by the debit card status data source and HomeNavigationRepository.
     */
    public static final class GetGetLightningSpeedSettingsCachedDataSourceProvider implements Provider<GetLightningSpeedSettingsCachedDataSource> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetGetLightningSpeedSettingsCachedDataSourceProvider(
          LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public GetLightningSpeedSettingsCachedDataSource get() {
        GetLightningSpeedSettingsCachedDataSource proxyInstance = lightningSpeedDataComponent.getGetLightningSpeedSettingsCachedDataSource();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The lightning speed alert toast is its only consumer.
     */
    public static final class GetLightningSpeedActionTrackerProvider implements Provider<LightningSpeedActionTracker> {
      private final LightningSpeedPublicComponent lightningSpeedPublicComponent;

      public GetLightningSpeedActionTrackerProvider(
          LightningSpeedPublicComponent lightningSpeedPublicComponent) {
        this.lightningSpeedPublicComponent = lightningSpeedPublicComponent;
      }

      @Override
      public LightningSpeedActionTracker get() {
        LightningSpeedActionTracker proxyInstance = lightningSpeedPublicComponent.getLightningSpeedActionTracker();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetNonGpsEarningsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNonGpsEarningsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NonGpsEarningsConfigVars get() {
        NonGpsEarningsConfigVars nonGpsEarningsConfigVars = libConfigVarsComponent.getNonGpsEarningsConfigVars();
        Preconditions.checkNotNullFromComponent(nonGpsEarningsConfigVars);
        return nonGpsEarningsConfigVars;
      }
    }

    /**
     * Read by the verify contact toast and HomeSettingsViewModel.
     */
    public static final class GetSettingsProfileDataSourceProvider implements Provider {
      private final SettingsDataComponent settingsDataComponent;

      public GetSettingsProfileDataSourceProvider(SettingsDataComponent settingsDataComponent) {
        this.settingsDataComponent = settingsDataComponent;
      }

      @Override
      public SettingsProfileDataSource get() {
        SettingsProfileDataSource settingsProfileDataSource = settingsDataComponent.getSettingsProfileDataSource();
        Preconditions.checkNotNullFromComponent(settingsProfileDataSource);
        return settingsProfileDataSource;
      }
    }

    /**
     * The LevelUpViewModel factory is its only consumer.
     */
    public static final class GetTrackPromotionUiEventUseCaseProvider implements Provider {
      private final PromotionComponent promotionComponent;

      public GetTrackPromotionUiEventUseCaseProvider(PromotionComponent promotionComponent) {
        this.promotionComponent = promotionComponent;
      }

      @Override
      public TrackPromotionUiEventUseCase get() {
        TrackPromotionUiEventUseCase trackPromotionUiEventUseCase = promotionComponent.getTrackPromotionUiEventUseCase();
        Preconditions.checkNotNullFromComponent(trackPromotionUiEventUseCase);
        return trackPromotionUiEventUseCase;
      }
    }

    /**
     * This check and the Bluetooth check below are read only by the earnings toast.
     */
    public static final class GetCheckMotionPermissionUseCaseProvider implements Provider {
      private final LibSensorComponent libSensorComponent;

      public GetCheckMotionPermissionUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public CheckMotionPermissionUseCase get() {
        CheckMotionPermissionUseCase checkMotionPermissionUseCase = libSensorComponent.getCheckMotionPermissionUseCase();
        Preconditions.checkNotNullFromComponent(checkMotionPermissionUseCase);
        return checkMotionPermissionUseCase;
      }
    }

    public static final class GetCheckBluetoothUseCaseProvider implements Provider {
      private final LibSensorComponent libSensorComponent;

      public GetCheckBluetoothUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public CheckBluetoothUseCase get() {
        CheckBluetoothUseCase checkBluetoothUseCase = libSensorComponent.getCheckBluetoothUseCase();
        Preconditions.checkNotNullFromComponent(checkBluetoothUseCase);
        return checkBluetoothUseCase;
      }
    }

    public static final class GetGetEligiblePromoDataUseCaseProvider implements Provider {
      private final LibReferralsComponent libReferralsComponent;

      public GetGetEligiblePromoDataUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public GetEligiblePromoDataUseCase get() {
        GetEligiblePromoDataUseCase getEligiblePromoDataUseCase = libReferralsComponent.getGetEligiblePromoDataUseCase();
        Preconditions.checkNotNullFromComponent(getEligiblePromoDataUseCase);
        return getEligiblePromoDataUseCase;
      }
    }

    /**
     * The HomeSettingsViewModel factory is its only consumer.
     */
    public static final class GetNotificationPreferencesProviderProvider implements Provider {
      private final NotificationPreferenceDataComponent notificationPreferenceDataComponent;

      public GetNotificationPreferencesProviderProvider(NotificationPreferenceDataComponent notificationPreferenceDataComponent) {
        this.notificationPreferenceDataComponent = notificationPreferenceDataComponent;
      }

      @Override
      public NotificationPreferencesProvider get() {
        NotificationPreferencesProvider notificationPreferencesProvider = notificationPreferenceDataComponent.getNotificationPreferencesProvider();
        Preconditions.checkNotNullFromComponent(notificationPreferencesProvider);
        return notificationPreferencesProvider;
      }
    }

    public static final class GetRefreshNotificationsUseCaseProvider implements Provider {
      private final NotificationCenterComponent notificationCenterComponent;

      public GetRefreshNotificationsUseCaseProvider(NotificationCenterComponent notificationCenterComponent) {
        this.notificationCenterComponent = notificationCenterComponent;
      }

      @Override
      public RefreshNotificationsUseCase get() {
        RefreshNotificationsUseCase refreshNotificationsUseCase = notificationCenterComponent.getRefreshNotificationsUseCase();
        Preconditions.checkNotNullFromComponent(refreshNotificationsUseCase);
        return refreshNotificationsUseCase;
      }
    }

    public static final class GetExternalDocumentConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetExternalDocumentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ExternalDocumentConfigVars get() {
        ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
        Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
        return externalDocumentConfigVars;
      }
    }

    /**
     * The LevelUpViewModel factory is its only consumer.
     */
    public static final class GetEnrolledTileExpiryTrackerProvider implements Provider {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      public GetEnrolledTileExpiryTrackerProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }

      @Override
      public EnrolledTileExpiryTracker get() {
        EnrolledTileExpiryTracker enrolledTileExpiryTracker = cashbackRewardsDataComponent.getEnrolledTileExpiryTracker();
        Preconditions.checkNotNullFromComponent(enrolledTileExpiryTracker);
        return enrolledTileExpiryTracker;
      }
    }

    /**
     * Its only consumer is the home load RUM tracker.
     */
    public static final class GetContextRumActionManagerFactoryProvider implements Provider {
      private final RumComponent rumComponent;

      public GetContextRumActionManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public ContextRumActionManager.Factory get() {
        ContextRumActionManager.Factory contextRumActionManagerFactory = rumComponent.getContextRumActionManagerFactory();
        Preconditions.checkNotNullFromComponent(contextRumActionManagerFactory);
        return contextRumActionManagerFactory;
      }
    }

    public static final class GetRequestOidcEndSessionUseCaseProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetRequestOidcEndSessionUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public RequestOidcEndSessionUseCase get() {
        RequestOidcEndSessionUseCase requestOidcEndSessionUseCase = authenticationDataComponent.getRequestOidcEndSessionUseCase();
        Preconditions.checkNotNullFromComponent(requestOidcEndSessionUseCase);
        return requestOidcEndSessionUseCase;
      }
    }

    /**
     * The HomeSettingsViewModel factory is its only consumer.
     */
    public static final class GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public HasTerminatedRalvoRioPayrollEmployersUseCase get() {
        HasTerminatedRalvoRioPayrollEmployersUseCase hasTerminatedRalvoRioPayrollEmployersUseCase = ralvoRioPayrollDataComponent.getHasTerminatedRalvoRioPayrollEmployersUseCase();
        Preconditions.checkNotNullFromComponent(hasTerminatedRalvoRioPayrollEmployersUseCase);
        return hasTerminatedRalvoRioPayrollEmployersUseCase;
      }
    }

    /**
     * Read by the home navigation mapper and HomeNavigationRepository through one provider object.
     */
    public static final class GetInboundReferralRepositoryProvider implements Provider {
      private final ReferralsDataComponent referralsDataComponent;

      public GetInboundReferralRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public InboundReferralRepository get() {
        InboundReferralRepository inboundReferralRepository = referralsDataComponent.getInboundReferralRepository();
        Preconditions.checkNotNullFromComponent(inboundReferralRepository);
        return inboundReferralRepository;
      }
    }

    public static final class GetCardClosureConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCardClosureConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CardClosureConfigVars get() {
        CardClosureConfigVars cardClosureConfigVars = libConfigVarsComponent.getCardClosureConfigVars();
        Preconditions.checkNotNullFromComponent(cardClosureConfigVars);
        return cardClosureConfigVars;
      }
    }

    /**
     * getOnboardingRepository returns an OnboardRepository. The home navigation mapper is its only
     * consumer.
     */
    public static final class GetOnboardingRepositoryProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public OnboardRepository get() {
        OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
        Preconditions.checkNotNullFromComponent(onboardingRepository);
        return onboardingRepository;
      }
    }
  }
}
