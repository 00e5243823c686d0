package com.ralvorio.home.di;
import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.ClockModule_ProvideDefaultClockProviderFactory;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideLocationHelperFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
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
import com.ralvorio.home.data.levelup.alerttoast.livepay.LivePayToastManager_Factory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the component implementation; every provider is wired once, inside the component's
 * initialize steps.
 */
public final class DaggerHomeComponent {

  /**
   * Each field keeps a provider for the life of this component. A field's value is captured when
   * it is passed to a factory or list, so a field must be assigned before any later step reads it.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    Provider getBashConfigProvider;
    Provider getCheckBluetoothUseCaseProvider;
    Provider getCheckMotionPermissionUseCaseProvider;
    Provider getClockProvider;
    Provider getContextProvider;
    Provider getDDUpgradeConfigProvider;
    Provider getDirectDepositApiRepositoryProvider;
    Provider getRalvoRioPayrollConfigProvider;
    Provider getRalvoRioPayrollRepositoryProvider;
    Provider getRalvorioAccountApiDataSourceProvider;
    Provider getGetLightningSpeedSettingsCachedDataSourceProvider;
    Provider getHomeRepositoryProvider;
    Provider getLightningSpeedActionTrackerProvider;
    Provider getMultiProductConfigVarsProvider;
    Provider getObserveRalvoRioCardEligibilityUseCaseProvider;
    Provider getProductRepositoryProvider;
    Provider getSettingsProfileDataSourceProvider;
    Provider isActiveRalvoRioPayrollUseCaseProvider;
    Provider isEarlyPayEmployerUseCaseProvider;
    Provider livePayToastManagerProvider;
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
    Provider provideCarInsurancePromoCardProvider;
    Provider provideCardAccountUpgradePromoCardProvider;
    Provider provideCardOnboardingCardProvider;
    Provider provideCardUpgradePendingAlertCardProvider;
    Provider provideCashOutUpsellCardProvider;
    Provider provideCashbackRewardsOffersCardProvider;
    Provider provideCashbackRewardsPromoCardProvider;
    Provider provideCashoutPromoCardProvider;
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
    Provider provideGetLegacyBashEnrollmentStatusUseCaseProvider;
    Provider provideGoPassCardProvider;
    Provider provideGpsPromoCardProvider;
    Provider provideGreetingCardProvider;
    Provider provideHeroCardProvider;
    Provider provideIsBlockedByProductUseCaseProvider;
    Provider provideLightningSpeedAlertToastProvider;
    Provider provideLivePayAlertToastProvider;
    Provider provideLocationHelperProvider;
    Provider provideLsUpgradeCardProvider;
    Provider provideMaxBoostAlertCardProvider;
    Provider provideNMLSCardProvider;
    Provider provideNeobankDDUpgradeAlertCardProvider;
    Provider provideNpsFeedbackSurveyAlertToastProvider;
    Provider providePayPeriodMaxCardProvider;
    Provider providePersonalLoanPromoCardProvider;
    Provider providePreviMobilePromoCardProvider;
    Provider provideProductDiscoveryCardProvider;
    Provider providePromotionCarouselCardProvider;
    Provider provideRecentTransactionsCardProvider;
    Provider provideRecurringBillsPromoCardProvider;
    Provider provideRecurringTransferOutPromoCardProvider;
    Provider provideReferralFooterCardProvider;
    Provider provideReferralPromoCardProvider;
    Provider provideReferredRewardPendingCardProvider;
    Provider provideReferrerRewardPendingCardProvider;
    Provider provideSavingsV2CardProvider;
    Provider provideSavingsV2PromoCardProvider;
    Provider provideTipYourselfCardProvider;
    Provider provideUpcomingRepaymentCardProvider;
    Provider provideVerifyContactAlertToastProvider;
    Provider providesAlertToastDebitCardStoreProvider;
    Provider providesAlertToastManagerProvider;
    Provider providesBankConnectionAlertToastManagerProvider;
    Provider providesBashAlertToastManagerProvider;
    Provider providesEarningsToastProvider;
    Provider providesLocationPermissionToastProvider;
    Provider providesNpsFeedbackSurveyAlertToastManagerProvider;
    Provider providesQuorumInAppCampaignCardProvider;

    /**
     * Reads many fields it does not assign here, such as getRalvoRioPayrollConfigProvider and
     * provideAppRatingCardProvider. Earlier initialize steps must have set them, or null is passed
     * into the factories and lists below.
     */
    private void initialize9(final CoreComponent coreComponent, final HomeDataComponent homeDataComponent, final DomainHomeComponent domainHomeComponent, final OnboardingDataComponent onboardingDataComponent, final CardDataComponent cardDataComponent, final CashoutDataComponent cashoutDataComponent, final BashDataComponent bashDataComponent, final AccountActivityDataComponent accountActivityDataComponent, final SettingsDataComponent settingsDataComponent, final LightningSpeedPublicComponent lightningSpeedPublicComponent, final AuthenticationDataComponent authenticationDataComponent, final CreditMonitoringDataComponent creditMonitoringDataComponent, final CarInsuranceDataComponent carInsuranceDataComponent, final SavingsDataComponent savingsDataComponent, final LibProductComponent libProductComponent, final LightningSpeedDataComponent lightningSpeedDataComponent, final AppDataComponent appDataComponent, final LibConfigVarsComponent libConfigVarsComponent, final CashOutComponent cashOutComponent, final ProductDataComponent productDataComponent, final EarlyPayDataComponent earlyPayDataComponent, final NotificationPreferenceDataComponent notificationPreferenceDataComponent, final MarketplaceDataComponent marketplaceDataComponent, final ReferralsDataComponent referralsDataComponent, final LibReferralsComponent libReferralsComponent, final MaxesDataComponent maxesDataComponent, final DeepLinkComponent deepLinkComponent, final LibSensorComponent libSensorComponent, final AppRatingComponent appRatingComponent, final PrivonorDataComponent privonorDataComponent, final RumComponent rumComponent, final CashbackRewardsDataComponent cashbackRewardsDataComponent, final NotificationCenterComponent notificationCenterComponent, final PromotionComponent promotionComponent, final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, final AffordableBenefitsDataComponent affordableBenefitsDataComponent, final SavingsV2DataComponent savingsV2DataComponent, final SavingsV2Component savingsV2Component, final PlatformComponent platformComponent, final LibExperimentationServiceComponent libExperimentationServiceComponent) {
      // DoubleCheck makes this card provider build its value once and reuse it for this component.
      // It must be assigned here, before the list below reads the field. It also uses the module's
      // default clock rather than getClockProvider, so replacing getClockProvider does not reach
      // this card.
      this.provideRalvoRioPayrollCardProvider = DoubleCheck.provider(HomeModule_ProvideRalvoRioPayrollCardProviderFactory.create(getRalvoRioPayrollConfigProvider, isActiveRalvoRioPayrollUseCaseProvider, getRalvoRioPayrollRepositoryProvider, isEarlyPayEmployerUseCaseProvider, getDirectDepositApiRepositoryProvider, ClockModule_ProvideDefaultClockProviderFactory.create()));
      // Equals the 62 entries added below. When a card is added or removed, update this to keep
      // the presize exact; the list still grows if the count is exceeded.
      int mapBuilderMinimumCapacity = 62;
      SetFactory.Builder levelUpCardProviderList = SetFactory.builder(mapBuilderMinimumCapacity, 0);
      List emptyList = Collections.emptyList();
      // Each card provider field is read at this moment, so it must already be set. Entries go in
      // this order, and any added card needs both a field and a line here.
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
      // Added last because it is the only card provider assigned in this method, on the first line
      // above.
      levelUpCardProviderList.addProvider(provideRalvoRioPayrollCardProvider);
      this.setOfLevelUpCardProviderOfProvider = levelUpCardProviderList.build();
      // Not wrapped in DoubleCheck, so no single instance is kept at this level. Every toast
      // factory below that takes it gets this unwrapped provider.
      this.providesAlertToastManagerProvider = HomeModule_ProvidesAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getClockProvider);
      // Must be assigned before the next line, which passes it into the debit card status data
      // source.
      this.getGetLightningSpeedSettingsCachedDataSourceProvider = new GetGetLightningSpeedSettingsCachedDataSourceProvider(lightningSpeedDataComponent);
      // Uses the cashout shared prefs, unlike the store on the next line, which uses the shared
      // prefs repository.
      this.provideAlertToastDebitCardStatusDataSourceProvider = HomeModule_ProvideAlertToastDebitCardStatusDataSourceFactory.create(CoreModule_ProvideCashoutSharedPrefsFactory.create(), getGetLightningSpeedSettingsCachedDataSourceProvider);
      this.providesAlertToastDebitCardStoreProvider = HomeModule_ProvidesAlertToastDebitCardStoreFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.getLightningSpeedActionTrackerProvider = new GetLightningSpeedActionTrackerProvider(lightningSpeedPublicComponent);
      // Depends on the manager, data source, store and tracker assigned just above. Moving this
      // line earlier would capture null for any of them not yet set.
      this.provideLightningSpeedAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideLightningSpeedAlertToastProviderFactory.create(HomeModule_ProvidesAlertToastDataModelFactory.create(), providesAlertToastManagerProvider, provideAlertToastDebitCardStatusDataSourceProvider, providesAlertToastDebitCardStoreProvider, HomeModule_ProvidesAlertToastDebugOverrideFactory.create(), getLightningSpeedActionTrackerProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider));
      // The manager and config vars here come from argument-free module factories, not from
      // fields. Only the data source, the product block check, the payroll check and the upgrade
      // config come from earlier steps.
      this.provideDDAccountUpsellAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideDDAccountUpsellAlertToastProviderFactory.create(getRalvorioAccountApiDataSourceProvider, HomeModule_ProvidesDDAccountUpsellAlertToastManagerFactory.create(), HomeModule_ProvidesDDUpsellAlertToastConfigVarsFactory.create(), provideIsBlockedByProductUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, getDDUpgradeConfigProvider));
      this.providesBankConnectionAlertToastManagerProvider = HomeModule_ProvidesBankConnectionAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Also reads the onboarding shared prefs and the active-payroll check.
      // isActiveRalvoRioPayrollUseCaseProvider must be set before this method runs.
      this.provideBankConnectionAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideBankConnectionAlertToastProviderFactory.create(getHomeRepositoryProvider, providesBankConnectionAlertToastManagerProvider, HomeModule_ProvidesBankConnectionAlertToastDebugOverrideFactory.create(), HomeModule_ProvidesBankConnectionAlertToastDataModelFactory.create(), getProductRepositoryProvider, getMultiProductConfigVarsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), isActiveRalvoRioPayrollUseCaseProvider));
      this.getSettingsProfileDataSourceProvider = new GetSettingsProfileDataSourceProvider(settingsDataComponent);
      // Assigned before the next line because the verify-contact toast takes this manager.
      this.providesVerifyContactAlertToastManagerProvider = HomeModule_ProvidesVerifyContactAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory.create());
      // A fresh config vars factory is created here as well as for the manager above. Both come
      // from the same module factory method.
      this.provideVerifyContactAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideVerifyContactAlertToastProviderFactory.create(getSettingsProfileDataSourceProvider, providesVerifyContactAlertToastManagerProvider, HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory.create()));
      // The bash manager field is assigned inside this argument list. That same provider is then
      // passed into the bash toast, so the field and the toast share one manager provider.
      this.provideBashAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideBashAlertToastProviderFactory.create(providesBashAlertToastManagerProvider = HomeModule_ProvidesBashAlertToastManagerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), HomeModule_ProvidesBashAlertToastConfigVarsFactory.create(), getClockProvider), HomeModule_ProvidesBashAlertToastConfigVarsFactory.create(), getHomeRepositoryProvider, getBashConfigProvider, provideGetLegacyBashEnrollmentStatusUseCaseProvider));
      // Reads providesNpsFeedbackSurveyAlertToastManagerProvider but does not assign it, so an
      // earlier initialize step must set it.
      this.provideNpsFeedbackSurveyAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideNpsFeedbackSurveyAlertToastProviderFactory.create(providesNpsFeedbackSurveyAlertToastManagerProvider));
      // Unwrapped, like the alert toast manager. It depends on getContextProvider, which must be
      // set before this method.
      this.provideLocationHelperProvider = CoreModule_ProvideLocationHelperFactory.create(getContextProvider);
      // Reads provideLocationHelperProvider, so this must stay after the line above.
      this.providesLocationPermissionToastProvider = DoubleCheck.provider(HomeModule_ProvidesLocationPermissionToastProviderFactory.create(getHomeRepositoryProvider, provideLocationHelperProvider, getProductRepositoryProvider));
      // Both sensor checks come from libSensorComponent and must be assigned before the earnings
      // toast that takes them.
      this.getCheckMotionPermissionUseCaseProvider = new GetCheckMotionPermissionUseCaseProvider(libSensorComponent);
      this.getCheckBluetoothUseCaseProvider = new GetCheckBluetoothUseCaseProvider(libSensorComponent);
      this.providesEarningsToastProvider = DoubleCheck.provider(HomeModule_ProvidesEarningsToastProviderFactory.create(getHomeRepositoryProvider, getCheckMotionPermissionUseCaseProvider, getCheckBluetoothUseCaseProvider, getProductRepositoryProvider));
      // Built directly with the factory's constructor. It shares getClockProvider with the alert
      // toast and bash managers.
      this.livePayToastManagerProvider = new LivePayToastManager_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getClockProvider);
      // Depends on livePayToastManagerProvider from the line above and on the card eligibility
      // provider set earlier.
      this.provideLivePayAlertToastProvider = DoubleCheck.provider(HomeModule_ProvideLivePayAlertToastProviderFactory.create(livePayToastManagerProvider, getObserveRalvoRioCardEligibilityUseCaseProvider));
      // Equals the nine toast providers added below. Keep it in step when a toast is added or
      // removed.
      int managerMapBuilderMinimumCapacity = 9;
      SetFactory.Builder managerList = SetFactory.builder(managerMapBuilderMinimumCapacity, 0);
      List emptyList2 = Collections.emptyList();
      // All nine toast providers are assigned earlier in this method, so none of these fields is
      // read before it is set. Entries go in this order.
      managerList.addProvider(provideLightningSpeedAlertToastProvider);
      managerList.addProvider(provideDDAccountUpsellAlertToastProvider);
      managerList.addProvider(provideBankConnectionAlertToastProvider);
      managerList.addProvider(provideVerifyContactAlertToastProvider);
      managerList.addProvider(provideBashAlertToastProvider);
      managerList.addProvider(provideNpsFeedbackSurveyAlertToastProvider);
      managerList.addProvider(providesLocationPermissionToastProvider);
      managerList.addProvider(providesEarningsToastProvider);
      managerList.addProvider(provideLivePayAlertToastProvider);
      // Assigned last, after every toast provider it lists has been created.
      this.setOfAlertToastProvider = managerList.build();
    }
  }
}
