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
import dagger.internal.d;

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
    d getNotificationPreferencesProvider;
    d getNotificationRepositoryProvider;
    d getObserveRalvoRioCardEligibilityUseCaseProvider;
    d getOnboardingRepositoryProvider;
    d getPayPeriodMaxConfigVarsProvider;
    d getPendingTransferOutActivityDataSourceProvider;
    d getPersonalLoanConfigVarsProvider;
    d getPreviMobileConfigVarsProvider;
    d getProductDiscoveryConfigVarsProvider;
    d getProductDiscoveryOrderingRumProvider;
    d getProductDiscoveryUseCaseProvider;
    d getProductEnrollmentDataSourceProvider;
    d getProductRepositoryProvider;
    d getPromoCardConfigVarsProvider;
    d getQuorumInAppCampaignConfigVarsProvider;
    d getRecentActivityDataSourceProvider;
    d getRecurringBillsConfigVarsProvider;
    d getReferralConfigVarsProvider;
    d getReferralGrantRepositoryProvider;
    d getReferralHomescreenIconConfigVarsProvider;
    d getReferralSharedPrefsProvider;
    d getRefreshNotificationsUseCaseProvider;
    d getRepeatCashoutConfigVarsProvider;
    d getRequestOidcEndSessionUseCaseProvider;
    d getRumTraceManagerProvider;
    d getSaveReferralDataUseCaseProvider;
    d getSavingsJarRepoProvider;
    d getSavingsUserStatusDatasourceProvider;
    d getSavingsV2NavigationUseCaseProvider;
    d getSettingsProfileDataSourceProvider;
    d getSettingsRepoProvider;
    d getShouldShowReferralEntryPointUseCaseProvider;
    d getSignalEmitterProvider;
    d getSubscriptionV2ConfigVarsProvider;
    d getTipJarsRepositoryProvider;
    d getTrackPromotionUiEventUseCaseProvider;
    d getTrackingManagerProvider;
    d getTransferOutLifecycleConfigVarsProvider;
    d getUserSavingsV2StatusRepoProvider;
    d getWelcomeBackConfigVarsProvider;
    d goPassConfigVarsProvider;
    d goPassSubscriptionInfoRepositoryProvider;
    d heroCardMapperProvider;
    d homeLoadRumTrackerProvider;
    d homeNavigationMapperProvider;
    d homeScreenProductsOrderProvider;
    /**
     * Unlike its neighbours, this field is typed by the concrete HomeSettingsViewModel_Factory
     * class rather than d. Code that reads it gets the factory's own type, and changing its
     * declared type changes what those readers can call.
     */
    HomeSettingsViewModel_Factory homeSettingsViewModelProvider;
    d isActiveRalvoRioPayrollUseCaseProvider;
    d isBashHeroTileEnabledUseCaseProvider;
    d isEarlyPayEmployerUseCaseProvider;
    d isNeobankCashOutUnlockedEligibleUseCaseProvider;
    d isNeobankDDReconnectEligibleUseCaseProvider;
    d isNeobankDDUpgradeEligibleUseCaseProvider;
    d isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
    d isNeobankDepositBelowThresholdEligibleUseCaseProvider;
    d isNeobankResumeCashOutSetupEligibleUseCaseProvider;
    d isPastOrPresentRalvoRioPayrollUserUseCaseProvider;
    d isPendingReferralRewardExistUseCaseProvider;
    d isRecurringTOEnabledUseCaseProvider;
    d isSubscriptionV2EnabledUseCaseProvider;
    d isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider;
    d isUserEligibleForTiplessCashOutUseCaseProvider;
    d isWelcomeBackCashoutButtonEnabledUseCaseImplProvider;
    d legacyPromoCardAnalyticsTrackerProvider;
    d levelUpCardSorterManagerProvider;
    /**
     * Like homeSettingsViewModelProvider, this field is typed by its concrete factory class,
     * LevelUpViewModel_Factory, rather than d.
     */
    LevelUpViewModel_Factory levelUpViewModelProvider;
    d livePayToastManagerProvider;
    d multiProductLevelUpCardSorterProvider;
    d npsFeedbackSurveyToastTrackerProvider;
    d productDiscoveryTileLoggerProvider;
    d promoCardFilterImplProvider;
    d promoCardOfferMapperProvider;
    d promoCardPrioritizerImplProvider;
    d provideAdCardConfigProvider;
    d provideAdCardProvider;
    d providePrivonorCardProvider;
    d providePrivonorSideHustleCardTileProvider;
    d provideAffordableBenefitsPromoCardProvider;
    d provideAlertToastDebitCardStatusDataSourceProvider;
    d provideAppRatingCardProvider;
    d provideAutoPayPromoCardProvider;
    d provideAutoPayScheduledPaymentCardProvider;
    d provideAutoTransferAlertCardProvider;
    d provideBankCardProvider;
    d provideBankConnectionAlertToastProvider;
    d provideBashAlertToastProvider;
    d provideBashPromoCardProvider;
    d provideBashPromoUseCaseProvider;
    d provideCarInsurancePromoCardProvider;
    d provideCardAccountUpgradePromoCardProvider;
    d provideCardOnboardingCardProvider;
    d provideCardSettingsUseCaseProvider;
    d provideCardUpgradePendingAlertCardProvider;
    d provideCashOutUpsellCardProvider;
    d provideCashbackRewardsOffersCardProvider;
    d provideCashbackRewardsPromoCardProvider;
    d provideCashoutPromoCardProvider;
    d provideCategorizedHomeDataSourceProvider;
    d provideContextRumTraceManagerProvider;
    d provideCreditScoreCardProvider;
    d provideCreditScorePromoCardProvider;
    d provideDDAccountDowngradeExplainerPromoCardProvider;
    d provideDDAccountIncentiveAlertCardProvider;
    d provideDDAccountUpgradePromoCardProvider;
    d provideDDAccountUpsellAlertToastProvider;
    d provideDepositAccountHeroCardProvider;
    d provideDirectDepositUpgradeAlertCardProvider;
    d provideDowngradeAlertCardProvider;
    d provideEarlyPayHeroCardProvider;
    d provideEarlyPayPaycheckTileMapperHelperProvider;
    d provideEarlyPayPaycheckTileMapperProvider;
    d provideEarlyPayPaycheckTileProvider;
    d provideEarlyPaySpeedSelectionCardProvider;
    d provideEarlyPayUpsellCardProvider;
    d provideRalvoRioCardActivationTileProvider;
    d provideRalvoRioCardRepaymentCardProvider;
    d provideRalvoRioPayrollCardProvider;
    d provideRalvorioAccountAlertCardProvider;
    d provideEnrolledOffersCardTileProvider;
    d provideEntitlementsCardTileProvider;
    d provideFinancialImpactCardProvider;
    d provideGetEarlyPayPaycheckTileDataUseCaseProvider;
    d provideGetLegacyBashEnrollmentStatusUseCaseProvider;
    d provideGetRepeatCashoutStateUseCaseProvider;
    d provideGoPassCardProvider;
    d provideGpsPromoCardProvider;
    d provideGreetingCardProvider;
    d provideHeroCardProvider;
    d provideHomeCardImageLoaderProvider;
    d provideHomeCardModelParserProvider;
    d provideHomeCoroutineScopeProvider;
    d provideHomeNavigationRepositoryProvider;
    d provideImageLoaderProvider;
    d provideIsBlockedByProductUseCaseProvider;
    d provideIsFirstTransferOutPendingUseCaseProvider;
    d provideLevelUpCardSorterProvider;
    d provideLightningSpeedAlertToastProvider;
    d provideLivePayAlertToastProvider;
    d provideLocationHelperProvider;
    d provideLsUpgradeCardDataSourceProvider;
    d provideLsUpgradeCardProvider;
    d provideMaxBoostAlertCardProvider;
    d provideNMLSCardProvider;
    d provideNeobankDDUpgradeAlertCardProvider;
    d provideNpsFeedbackSurveyAlertToastProvider;
    d providePayDayExperienceRepositoryProvider;
    d providePayPeriodMaxCardProvider;
    d providePersonalLoanPromoCardProvider;
    d providePreviMobilePromoCardProvider;
    d provideProductDiscoveryCardProvider;
    d providePromotionCarouselCardProvider;
    d provideRecentTransactionsCardProvider;
    d provideRecurringBillsPromoCardProvider;
    d provideRecurringTransferOutPromoCardProvider;
    d provideReferralCardDataModelProvider;
    d provideReferralFooterCardProvider;
    d provideReferralPromoCardProvider;
    d provideReferredRewardPendingCardProvider;
    d provideReferrerRewardPendingCardProvider;
    d provideSavingsSharedPrefsProvider;
    d provideSavingsV2CardProvider;
    d provideSavingsV2PromoCardProvider;
    d provideSelectPayPeriodMaxCardUseCaseProvider;
    d provideTipYourselfBalanceStateDatasourceProvider;
    d provideTipYourselfCardProvider;
    d provideUpcomingRepaymentCardProvider;
    d provideVerifyContactAlertToastProvider;
    d provideVersionNameProvider;
    d providesAlertToastDebitCardStoreProvider;
    d providesAlertToastManagerProvider;
    d providesBankConnectionAlertToastManagerProvider;
    d providesBashAlertToastManagerProvider;
    d providesDDAccountDowngradeExplainerPromoCardModelProvider;
    d providesEarlyPayHeroCardMapperProvider;
    d providesRalvoRioCardPromoCardModelProvider;
    d providesEarningsToastProvider;
    d providesGoPassAnalyticsProvider;
    d providesGoPassPromoUseCaseProvider;
    d providesLSSettingsUseCaseProvider;
    d providesLevelUpCardOrderProvider;
    d providesLevelUpToolbarRepositoryProvider;
    d providesLocationPermissionToastProvider;
    d providesNpsFeedbackSurveyAlertToastManagerProvider;
    d providesQuorumInAppCampaignCardProvider;
    d providesTooltipRepositoryProvider;
    d providesVerifyContactAlertToastManagerProvider;
    d referralCardUseCaseProvider;
    d savingsV2PromoCardProvider;
    /**
     * setOfAlertToastProvider and setOfLevelUpCardProviderOfProvider sit among the single-item
     * fields. By their names they gather many entries into one set, so adding a new alert toast or
     * level-up card field here does not by itself put it into either set.
     */
    d setOfAlertToastProvider;
    d setOfLevelUpCardProviderOfProvider;
    d showRecurringBillsUseCaseProvider;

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
