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
import com.ralvorio.home.settings.HomeSettingsViewModel_Factory;
import com.ralvorio.home.view.levelup.LevelUpViewModel_Factory;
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
import dagger.internal.Provider;

/**
 * The outer class declares no fields or methods of its own. All state and wiring for HomeComponent
 * lives in the nested HomeComponentImpl.
 */
public final class DaggerHomeComponent {

  /**
   * The class is static, so it holds no reference to an enclosing DaggerHomeComponent, and code
   * can construct it directly through the public constructor. All of its setup happens inside that
   * constructor, so an instance is fully wired once the constructor returns and partly wired
   * before then.
   */
  public static final class HomeComponentImpl implements HomeComponent {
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
     * Unlike its neighbours, this field is typed by the concrete HomeSettingsViewModel_Factory
     * class rather than d. Code that reads it gets the factory's own type, and changing its
     * declared type changes what those readers can call.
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
     * Like homeSettingsViewModelProvider, this field is typed by its concrete factory class,
     * LevelUpViewModel_Factory, rather than d.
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
     * setOfAlertToastProvider and setOfLevelUpCardProviderOfProvider sit among the single-item
     * fields. By their names they gather many entries into one set, so adding a new alert toast or
     * level-up card field here does not by itself put it into either set.
     */
    Provider setOfAlertToastProvider;
    Provider setOfLevelUpCardProviderOfProvider;
    Provider showRecurringBillsUseCaseProvider;

    /**
     * Java runs field initializers before the constructor body, so this self-reference is already
     * set when the initialize calls run. Anything those steps build that captures
     * homeComponentImpl sees this same instance, never null.
     */
    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Only twelve of the forty constructor arguments are kept in fields: platform, product data,
     * early pay data, home data, domain home, config vars, core, lib product, cash out, card data,
     * affordable benefits and RUM. The other twenty-eight exist only as constructor parameters.
     * After construction they are reachable only through whatever the initialize steps stored from
     * them.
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
     * The constructor takes forty components, and their order differs from the order of the field
     * assignments below. It does no null checks. A null argument is stored as is, or passed on to
     * every initialize step, and fails only where something first uses it.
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
      // Keep these assignments ahead of the initialize calls. Each is a final field assigned
      // exactly once here. A method called from this constructor that reads one of them before its
      // assignment would get null, not the component.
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
      // The steps run strictly in sequence on this one partly built instance. A field first
      // assigned in a later step is still null while an earlier step runs. Code moved from one
      // step to another must keep any field it reads assigned in the same or an earlier step.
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
      // The third step gets exactly the same forty arguments in the same order as the first two.
      // Every step's parameter list must match this list, so adding or removing a component means
      // editing all twelve calls and all twelve signatures together.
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
      // This is the last step. When it returns, the constructor ends and the fields above hold
      // whatever the twelve steps assigned, so any field still unassigned at this point stays null
      // for the life of the instance.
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
  }
}
