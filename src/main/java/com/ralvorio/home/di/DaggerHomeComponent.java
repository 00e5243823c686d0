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

/**
 * The raw Provider fields and the untyped provider calls in this file would otherwise raise
 * unchecked, rawtypes and cast warnings. The Kotlin entries silence lint about touching
 * Kotlin-internal members from Java.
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
  // This is a holder for Builder and HomeComponentImpl only. The private constructor means no
  // instance of the outer class can exist, so builder() is the only way in.
  private DaggerHomeComponent() {
  }

  // Each call returns a new Builder with every field null. Builders never share state, so two
  // components built from separate builders do not see each other's settings.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the forty upstream components that HomeComponentImpl is constructed from. Every
  // setter returns this so the calls can be chained, and calling a setter twice simply keeps the
  // later value. Adding a dependency takes four matching edits: a field here, a setter, a line in
  // build(), and a position in the HomeComponentImpl constructor call.
  public static final class Builder {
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
     * Private so that instances come only from DaggerHomeComponent.builder().
     */
    private Builder() {
    }

    /**
     * All setters below follow this pattern: reject null, store the reference, return the builder.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      // Calling getClass() on a null reference throws NullPointerException. A null argument
      // therefore fails here, at the caller's line, and the field keeps whatever it held before.
      // The return value is ignored because only the dereference matters.
      coreComponent.getClass();
      this.coreComponent = coreComponent;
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
     * Each component is handed to e2.a together with its class before anything is constructed. A
     * field whose setter was never called is still null when it reaches that call. The calls run
     * in field declaration order, so the first such field in that order is the first one reached.
     * The builder's fields are not cleared, so calling build() again passes the same component
     * instances to a second HomeComponentImpl.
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
      // The arguments are positional and listed in the same order as the builder fields. The
      // receiving constructor's parameter order must match this list exactly when a dependency is
      // added or moved.
      return new HomeComponentImpl(coreComponent, homeDataComponent, domainHomeComponent, onboardingDataComponent, cardDataComponent, cashoutDataComponent, bashDataComponent, accountActivityDataComponent, settingsDataComponent, lightningSpeedPublicComponent, authenticationDataComponent, creditMonitoringDataComponent, carInsuranceDataComponent, savingsDataComponent, libProductComponent, lightningSpeedDataComponent, appDataComponent, libConfigVarsComponent, cashOutComponent, productDataComponent, earlyPayDataComponent, notificationPreferenceDataComponent, marketplaceDataComponent, referralsDataComponent, libReferralsComponent, maxesDataComponent, deepLinkComponent, libSensorComponent, appRatingComponent, privonorDataComponent, rumComponent, cashbackRewardsDataComponent, notificationCenterComponent, promotionComponent, ralvoRioPayrollDataComponent, affordableBenefitsDataComponent, savingsV2DataComponent, savingsV2Component, platformComponent, libExperimentationServiceComponent);
    }
  }

  // The HomeComponent implementation that build() returns, constructed from the forty components
  // gathered by the builder. Its provider fields use the raw dagger.internal.Provider type, which
  // is why the outer class suppresses unchecked and rawtypes warnings. The fields are
  // package-private and not final, so nothing in their declarations stops them from being assigned
  // again after construction.
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * None of these fields has an initializer, so each one is null until it is assigned. A get()
     * on one of them before assignment throws NullPointerException.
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
     * factoryProvider and factoryProvider2 are separate fields; the numeric suffix only keeps the
     * two names distinct, and neither declaration refers to the other.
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
     * The getXProvider fields are named after accessors on the upstream components, while the
     * plain ...Provider fields, such as cardLoadingTrackerProvider above, carry no get prefix.
     * Renaming a field here does not rename anything upstream, so the two names can drift apart.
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
  }
}
