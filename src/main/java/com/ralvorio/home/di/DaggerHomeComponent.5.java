package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase_Factory;
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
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
import com.ralvorio.ddupgrade.usecases.IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.home.data.home.HomeNavigationMapper_Factory;
import com.ralvorio.home.settings.HomeSettingsViewModel_Factory;
import com.ralvorio.home.settings.HomeSettingsViewModel_Factory_Impl;
import com.ralvorio.home.view.levelup.LevelUpViewModel_Factory;
import com.ralvorio.home.view.levelup.LevelUpViewModel_Factory_Impl;
import com.ralvorio.home.view.levelup.instrumentation.CardPerformanceTracker_Factory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics_Factory;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Holder for the home-screen component implementation; its only member is the nested
 * HomeComponentImpl.
 */
public final class DaggerHomeComponent {

  /**
   * Keeps one provider field per dependency. The fields start out null and are filled in by
   * initialize steps. Each consumer receives the field's current value when it is wired, so the
   * order of assignment decides what it gets. All fields are raw Provider, so the compiler cannot
   * tell one dependency from another.
   */
  public static final class HomeComponentImpl implements HomeComponent {

    Provider cardLoadingTrackerProvider;

    Provider cardPerformanceTrackerProvider;

    Provider cardReadyTrackerProvider;

    Provider earlyPayFunnelAnalyticsProvider;

    Provider factoryProvider;

    Provider factoryProvider2;

    Provider getAffordableBenefitsConfigVarsProvider;

    Provider getAnalyticsSessionManagerProvider;

    Provider getAppEventRepoProvider;

    Provider getAppRatingManagerProvider;

    Provider getBashConfigProvider;

    Provider getCardCardDataSourceProvider;

    Provider getCardClosureConfigVarsProvider;

    Provider getCardSharedPrefsProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider getCashOutPayrollConfigProvider;

    Provider getCashbackRewardsUiStateRepoProvider;

    Provider getClockProvider;

    Provider getConfigurationManagerProvider;

    Provider getContextProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    Provider getCreditMonitoringDataSourceProvider;

    Provider getDDUpgradeConfigProvider;

    Provider getDirectDepositApiRepositoryProvider;

    Provider getRalvoRioPayrollConfigProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider getEnrolledTileExpiryTrackerProvider;

    Provider getExternalDocumentConfigVarsProvider;

    Provider getGetEligiblePromoDataUseCaseProvider;

    Provider getGetLightningSpeedSettingsCachedDataSourceProvider;

    Provider getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider;

    Provider getHomeRepositoryProvider;

    Provider getHomeSharedPrefsProvider;

    Provider getInboundReferralRepositoryProvider;

    Provider getLoggerManagerProvider;

    Provider getMultiProductCardViewedParamsUseCaseImplProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider getNeobankDDUpgradeConfigVarsProvider;

    Provider getNonGpsEarningsConfigVarsProvider;

    Provider getNotificationPreferencesProvider;

    Provider getObserveRalvoRioCardEligibilityUseCaseProvider;

    Provider getOnboardingRepositoryProvider;

    Provider getProductRepositoryProvider;

    Provider getReferralConfigVarsProvider;

    Provider getRefreshNotificationsUseCaseProvider;

    Provider getRequestOidcEndSessionUseCaseProvider;

    Provider getSaveReferralDataUseCaseProvider;

    Provider getSavingsV2NavigationUseCaseProvider;

    Provider getSettingsProfileDataSourceProvider;

    Provider getShouldShowReferralEntryPointUseCaseProvider;

    Provider getSignalEmitterProvider;

    Provider getSubscriptionV2ConfigVarsProvider;

    Provider getTrackPromotionUiEventUseCaseProvider;

    Provider getTrackingManagerProvider;

    Provider goPassConfigVarsProvider;

    Provider goPassSubscriptionInfoRepositoryProvider;

    Provider homeLoadRumTrackerProvider;

    Provider homeNavigationMapperProvider;

    /**
     * Kept as the concrete factory type rather than Provider because the wrapper at the end of
     * initialize11 takes this same object.
     */
    HomeSettingsViewModel_Factory homeSettingsViewModelProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

    Provider isPastOrPresentRalvoRioPayrollUserUseCaseProvider;

    Provider isPendingReferralRewardExistUseCaseProvider;

    Provider isRecurringTOEnabledUseCaseProvider;

    Provider isSubscriptionV2EnabledUseCaseProvider;

    Provider isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider;

    Provider legacyPromoCardAnalyticsTrackerProvider;

    Provider levelUpCardSorterManagerProvider;

    LevelUpViewModel_Factory levelUpViewModelProvider;

    Provider provideCardSettingsUseCaseProvider;

    Provider provideContextRumTraceManagerProvider;

    Provider provideGetLegacyBashEnrollmentStatusUseCaseProvider;

    Provider provideHomeNavigationRepositoryProvider;

    Provider providePayDayExperienceRepositoryProvider;

    Provider providesGoPassAnalyticsProvider;

    Provider providesLSSettingsUseCaseProvider;

    Provider providesLevelUpToolbarRepositoryProvider;

    Provider providesTooltipRepositoryProvider;

    Provider setOfAlertToastProvider;

    Provider setOfLevelUpCardProviderOfProvider;

    /**
     * Arguments are read when each constructor or create call runs, not later. A field assigned in
     * this method must be set above its first use. A field read here but not assigned here, such
     * as getContextProvider, getTrackingManagerProvider or getSubscriptionV2ConfigVarsProvider,
     * must already be set before this method is called, or the consumer is handed null.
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
      // Must stay above the LevelUp factory, which passes this field as one of its arguments;
      // moving it lower would hand that factory null.
      this.cardPerformanceTrackerProvider = DoubleCheck.provider(
          new CardPerformanceTracker_Factory(getContextProvider, homeLoadRumTrackerProvider, cardLoadingTrackerProvider, cardReadyTrackerProvider, getSignalEmitterProvider));
      // Wraps the domain component itself, so the use case is fetched from it only when get() is
      // called, not here.
      this.getSaveReferralDataUseCaseProvider = new GetSaveReferralDataUseCaseProvider(domainHomeComponentParam);
      this.getEnrolledTileExpiryTrackerProvider = new GetEnrolledTileExpiryTrackerProvider(cashbackRewardsDataComponentParam);
      // Assigned before the LevelUp factory, which takes it as its last argument.
      this.earlyPayFunnelAnalyticsProvider = new EarlyPayFunnelAnalytics_Factory(
          getAnalyticsSessionManagerProvider);
      // Arguments are matched by position to the factory's constructor. Since nearly all are raw
      // Provider, swapping two of them still compiles but wires the wrong dependency. Every field
      // read from this method must be assigned above this line: cardPerformanceTrackerProvider,
      // getSaveReferralDataUseCaseProvider, getEnrolledTileExpiryTrackerProvider and
      // earlyPayFunnelAnalyticsProvider. The static create() calls need no field.
      this.levelUpViewModelProvider = new LevelUpViewModel_Factory(setOfLevelUpCardProviderOfProvider, setOfAlertToastProvider, levelUpCardSorterManagerProvider, HomeModule_ProvidesAlertToastSorterFactory.create(), providesLevelUpToolbarRepositoryProvider, getTrackingManagerProvider, provideCardSettingsUseCaseProvider, providesTooltipRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getLoggerManagerProvider, getAppEventRepoProvider, getHomeSharedPrefsProvider, getMultiProductCardViewedParamsUseCaseImplProvider, getAppRatingManagerProvider, getRefreshNotificationsUseCaseProvider, getCashbackRewardsUiStateRepoProvider, legacyPromoCardAnalyticsTrackerProvider, getTrackPromotionUiEventUseCaseProvider, getAffordableBenefitsConfigVarsProvider, cardPerformanceTrackerProvider, ClockModule_ProvideUtcClockProviderFactory.create(), getConfigurationManagerProvider, getCardSharedPrefsProvider, getMultiProductConfigVarsProvider, getSaveReferralDataUseCaseProvider, getEnrolledTileExpiryTrackerProvider, earlyPayFunnelAnalyticsProvider);
      // Wraps the finished LevelUp factory, so it must follow the line that assigns
      // levelUpViewModelProvider.
      this.factoryProvider = InstanceFactory.create(new LevelUpViewModel_Factory_Impl(levelUpViewModelProvider));
      // This and the inbound referral provider below must be assigned before the navigation mapper
      // that consumes both.
      this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponentParam);
      this.getInboundReferralRepositoryProvider = new GetInboundReferralRepositoryProvider(referralsDataComponentParam);
      // getInboundReferralRepositoryProvider is passed both here and to the navigation repository
      // below, so both consumers hold the same provider object.
      // isActiveRalvoRioPayrollUseCaseProvider is shared the same way.
      this.homeNavigationMapperProvider = new HomeNavigationMapper_Factory(getOnboardingRepositoryProvider, isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider, getInboundReferralRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, isPastOrPresentRalvoRioPayrollUserUseCaseProvider, getCashOutLinkConfigVarsProvider);
      // Feeds the navigation repository on the next line, so it must stay above it.
      this.providePayDayExperienceRepositoryProvider = HomeModule_ProvidePayDayExperienceRepositoryFactory.create(getProductRepositoryProvider, getDirectDepositApiRepositoryProvider, getHomeRepositoryProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getNeobankDDUpgradeConfigVarsProvider);
      // The HomeSettings factory takes this field as its second argument, so it has to be assigned
      // first.
      this.provideHomeNavigationRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeNavigationRepositoryFactory.create(getHomeRepositoryProvider, homeNavigationMapperProvider, getRalvorioAccountDataSourceProvider, getCreditMonitoringDataSourceProvider, goPassSubscriptionInfoRepositoryProvider, providePayDayExperienceRepositoryProvider, getGetLightningSpeedSettingsCachedDataSourceProvider, isPendingReferralRewardExistUseCaseProvider, getInboundReferralRepositoryProvider, getProductRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, getSavingsV2NavigationUseCaseProvider));
      this.getRequestOidcEndSessionUseCaseProvider = new GetRequestOidcEndSessionUseCaseProvider(authenticationDataComponentParam);
      this.providesLSSettingsUseCaseProvider = HomeModule_ProvidesLSSettingsUseCaseFactory.create(goPassConfigVarsProvider, goPassSubscriptionInfoRepositoryProvider, getClockProvider);
      this.providesGoPassAnalyticsProvider = HomeModule_ProvidesGoPassAnalyticsFactory.create(getTrackingManagerProvider);
      this.getExternalDocumentConfigVarsProvider = new GetExternalDocumentConfigVarsProvider(libConfigVarsComponentParam);
      this.getNotificationPreferencesProvider = new GetNotificationPreferencesProviderProvider(notificationPreferenceDataComponentParam);
      this.getCardClosureConfigVarsProvider = new GetCardClosureConfigVarsProvider(libConfigVarsComponentParam);
      this.getGetEligiblePromoDataUseCaseProvider = new GetGetEligiblePromoDataUseCaseProvider(libReferralsComponentParam);
      this.getNonGpsEarningsConfigVarsProvider = new GetNonGpsEarningsConfigVarsProvider(libConfigVarsComponentParam);
      // Must precede the recurring transfer-out factory, which takes this provider as its third
      // argument.
      this.isSubscriptionV2EnabledUseCaseProvider = new IsSubscriptionV2EnabledUseCase_Factory(getSubscriptionV2ConfigVarsProvider);
      this.isRecurringTOEnabledUseCaseProvider = new IsRecurringTOEnabledUseCase_Factory(getSubscriptionV2ConfigVarsProvider, getMultiProductConfigVarsProvider, isSubscriptionV2EnabledUseCaseProvider);
      this.provideContextRumTraceManagerProvider = HomeModule_ProvideContextRumTraceManagerFactory.create(getContextRumTraceManagerFactoryProvider);
      this.getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider = new GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // Relies on every provider assigned from the navigation repository down to the
      // terminated-employers provider. With this many raw Provider arguments, matched only by
      // position, a reordering compiles silently. The onboarding shared prefs and payroll early
      // pay entries come from static create() calls, not fields.
      this.homeSettingsViewModelProvider = new HomeSettingsViewModel_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create(), provideHomeNavigationRepositoryProvider, getTrackingManagerProvider, getCardCardDataSourceProvider, getRalvorioAccountDataSourceProvider, getSettingsProfileDataSourceProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getRequestOidcEndSessionUseCaseProvider, providesLSSettingsUseCaseProvider, providesGoPassAnalyticsProvider, HomeModule_ProvideHeroCardConfigVarsFactory.create(), getHomeRepositoryProvider, provideGetLegacyBashEnrollmentStatusUseCaseProvider, getBashConfigProvider, getDDUpgradeConfigProvider, getExternalDocumentConfigVarsProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getNotificationPreferencesProvider, getCardClosureConfigVarsProvider, getGetEligiblePromoDataUseCaseProvider, getNonGpsEarningsConfigVarsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), isRecurringTOEnabledUseCaseProvider, getRalvoRioPayrollConfigProvider, getCashOutPayrollConfigProvider, getCashOutLinkConfigVarsProvider, provideContextRumTraceManagerProvider, getShouldShowReferralEntryPointUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider, IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory.create(), getReferralConfigVarsProvider, getObserveRalvoRioCardEligibilityUseCaseProvider);
      // Reads homeSettingsViewModelProvider, so it must remain the last step.
      this.factoryProvider2 = InstanceFactory.create(new HomeSettingsViewModel_Factory_Impl(homeSettingsViewModelProvider));
    }

    /**
     * Adapts DomainHomeComponent to Provider so the use case can be passed where a Provider is
     * expected. It holds the component, not the use case.
     */
    public static final class GetSaveReferralDataUseCaseProvider implements Provider<SaveReferralDataUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public GetSaveReferralDataUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public SaveReferralDataUseCase get() {
        // Each get() asks the component again and keeps nothing. Whether callers share one
        // instance depends on the component, not on this class.
        SaveReferralDataUseCase saveReferralDataUseCase = domainHomeComponent.getSaveReferralDataUseCase();
        Preconditions.checkNotNullFromComponent(saveReferralDataUseCase);
        return saveReferralDataUseCase;
      }
    }
  }
}
