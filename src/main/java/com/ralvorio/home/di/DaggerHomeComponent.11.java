package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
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
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase;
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
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardUseCase_Factory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.ui.di.ArchUiModule_ProvideImageLoaderFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the generated HomeComponent implementation. Each home card is wired from providers taken
 * from the feature components passed into initialize7.
 */
public final class DaggerHomeComponent {

  /**
   * Every field stays null until an initialize method assigns it. A provider read before its field
   * is assigned keeps that null inside the factory that captured it, and assigning the field later
   * does not repair it.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * Fields are not final because they are assigned in initialize7 rather than in a constructor.
     * They are raw Provider types, so get() results are untyped at these fields.
     */
    Provider getCardActivationTileRepositoryProvider;

    Provider getRalvoRioCardFunnelAnalyticsProvider;

    Provider getCardSharedPrefsProvider;

    Provider getGetRalvoRioCardActivationResumeStepUseCaseProvider;

    Provider getProductEnrollmentDataSourceProvider;

    Provider providesQuorumInAppCampaignCardProvider;

    Provider getQuorumInAppCampaignConfigVarsProvider;

    Provider provideCashOutUpsellCardProvider;

    Provider provideEarlyPayUpsellCardProvider;

    Provider provideAutoPayScheduledPaymentCardProvider;

    Provider getAutoPayConfigVarsProvider;

    Provider provideAutoTransferAlertCardProvider;

    Provider getRalvorioAccountApiDataSourceProvider;

    Provider getHomeRepositoryProvider;

    Provider getHomeSharedPrefsProvider;

    Provider getProductRepositoryProvider;

    Provider getLoggerManagerProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider getCardUpgradeConfigVarsProvider;

    Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider provideGpsPromoCardProvider;

    Provider provideCardOnboardingCardProvider;

    Provider provideCardUpgradePendingAlertCardProvider;

    Provider provideRalvoRioCardActivationTileProvider;

    Provider provideReferralPromoCardProvider;

    Provider provideReferralCardDataModelProvider;

    Provider provideHomeCardImageLoaderProvider;

    Provider getContextProvider;

    Provider provideHomeCardModelParserProvider;

    Provider provideImageLoaderProvider;

    Provider getTipJarsRepositoryProvider;

    Provider getReferralSharedPrefsProvider;

    Provider getReferralGrantRepositoryProvider;

    Provider referralCardUseCaseProvider;

    Provider getReferralConfigVarsProvider;

    Provider provideIsBlockedByProductUseCaseProvider;

    Provider getObserveRalvoRioCardEligibilityUseCaseProvider;

    Provider provideRalvorioAccountAlertCardProvider;

    Provider getCardCardDataSourceProvider;

    Provider getDDUpgradeConfigProvider;

    Provider getDirectDepositApiRepositoryProvider;

    Provider getNeobankDDUpgradeConfigVarsProvider;

    /**
     * Adapts CardDataComponent's repository getter to a Provider. It caches nothing, so each get()
     * calls the component again.
     */
    public static final class GetCardActivationTileRepositoryProvider
        implements Provider<CardActivationTileRepository> {
      private final CardDataComponent cardDataComponent;

      @Override
      public CardActivationTileRepository get() {
        CardActivationTileRepository cardActivationTileRepository =
            cardDataComponent.getCardActivationTileRepository();
        // The result passes through e2.b before it is handed out. The same pattern appears in
        // every adapter below.
        Preconditions.checkNotNullFromComponent(cardActivationTileRepository);
        return cardActivationTileRepository;
      }

      public GetCardActivationTileRepositoryProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }
    }

    /**
     * Order matters here. Each factory copies the provider fields it receives at creation time, so
     * any field passed in must be assigned earlier in this method or before it runs. For example,
     * the card shared prefs and funnel analytics providers are set first because the onboarding
     * card factory below reads them.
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
      // This must be assigned before the onboarding card and activation tile factories, which both
      // capture it.
      this.getCardSharedPrefsProvider = new GetCardSharedPrefsProvider(cardDataComponentParam);
      this.getRalvoRioCardFunnelAnalyticsProvider =
          new GetRalvoRioCardFunnelAnalyticsProvider(libProductComponentParam);
      // DoubleCheck.provider memoizes the factory, so at most one onboarding card provider exists
      // for this component however often it is requested. This call also reads eligibility and
      // direct deposit fields that initialize7 never assigns, so they must be set before this
      // call.
      this.provideCardOnboardingCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideCardOnboardingCardProviderFactory.create(
                  getObserveRalvoRioCardEligibilityUseCaseProvider,
                  getCardSharedPrefsProvider,
                  HomeModule_ProvideCardOnboardingCardConfigVarsFactory.create(),
                  getDirectDepositApiRepositoryProvider,
                  getRalvoRioCardFunnelAnalyticsProvider));
      // DispatcherModule's factory is created inline rather than stored in a field, so only this
      // card captures it.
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
      // Both activation inputs are assigned here so the tile factory on the next statement sees
      // non-null providers.
      this.getCardActivationTileRepositoryProvider =
          new GetCardActivationTileRepositoryProvider(cardDataComponentParam);
      this.getGetRalvoRioCardActivationResumeStepUseCaseProvider =
          new GetGetRalvoRioCardActivationResumeStepUseCaseProvider(cardDataComponentParam);
      this.provideRalvoRioCardActivationTileProvider =
          DoubleCheck.provider(
              HomeModule_ProvideRalvoRioCardActivationTileProviderFactory.create(
                  getRalvorioAccountApiDataSourceProvider,
                  getHomeRepositoryProvider,
                  getCardCardDataSourceProvider,
                  getCardSharedPrefsProvider,
                  getCardActivationTileRepositoryProvider,
                  getGetRalvoRioCardActivationResumeStepUseCaseProvider));
      // The referral config vars provider is shared by three consumers: the data model, the
      // referral use case and the promo card factory. It must therefore come before all of them.
      this.getReferralConfigVarsProvider = new GetReferralConfigVarsProvider(libConfigVarsComponentParam);
      // This is not wrapped in DoubleCheck, so each get() can build a new data model. Only the
      // promo card built from it below is memoized.
      this.provideReferralCardDataModelProvider = HomeModule_ProvideReferralCardDataModelFactory.create(this.provideHomeCardModelParserProvider, this.getReferralConfigVarsProvider);
      // The image loader must exist before the home card image loader on the next line, which
      // captures it.
      this.provideImageLoaderProvider = ArchUiModule_ProvideImageLoaderFactory.create(this.getContextProvider);
      this.provideHomeCardImageLoaderProvider = HomeModule_ProvideHomeCardImageLoaderFactory.create(this.getContextProvider, this.provideImageLoaderProvider, HomeModule_ProvideHomeCardDataParserFactory.create());
      // Referral prefs and grant repository must be assigned before the use case factory captures
      // them.
      this.getReferralSharedPrefsProvider =
          new GetReferralSharedPrefsProvider(referralsDataComponentParam);
      this.getReferralGrantRepositoryProvider =
          new GetReferralGrantRepositoryProvider(referralsDataComponentParam);
      // This is unscoped. The same factory object is kept in the field and passed straight to the
      // promo card factory, so both routes share one Provider but not one use case instance.
      ReferralCardUseCase_Factory referralCardUseCase_Factory = new ReferralCardUseCase_Factory(
          this.getTipJarsRepositoryProvider, this.getReferralSharedPrefsProvider, this.getReferralGrantRepositoryProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), this.getReferralConfigVarsProvider);
      this.referralCardUseCaseProvider = referralCardUseCase_Factory;
      // The blocked-by-product use case provider is captured here and by the GPS promo card
      // factory. Neither assigns it, so it must already be set.
      this.provideReferralPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideReferralPromoCardProviderFactory.create(this.provideReferralCardDataModelProvider, this.provideHomeCardImageLoaderProvider, this.getHomeRepositoryProvider, referralCardUseCase_Factory, this.getReferralConfigVarsProvider, this.provideIsBlockedByProductUseCaseProvider));
      this.provideGpsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideGpsPromoCardProviderFactory.create(this.getHomeRepositoryProvider, this.provideIsBlockedByProductUseCaseProvider));
      this.provideRalvorioAccountAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideRalvorioAccountAlertCardProviderFactory.create(this.getRalvorioAccountDataSourceProvider, this.getHomeRepositoryProvider, this.getLoggerManagerProvider, this.getProductRepositoryProvider, this.getMultiProductConfigVarsProvider, this.isActiveRalvoRioPayrollUseCaseProvider, this.getCardUpgradeConfigVarsProvider, this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider));
      this.provideAutoTransferAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideAutoTransferAlertCardProviderFactory.create(this.getRalvorioAccountApiDataSourceProvider, this.getHomeSharedPrefsProvider, this.getProductRepositoryProvider, this.getMultiProductConfigVarsProvider));
      // Auto-pay config vars must be assigned before the scheduled payment card factory that
      // follows.
      this.getAutoPayConfigVarsProvider = new GetAutoPayConfigVarsProvider(libConfigVarsComponentParam);
      this.provideAutoPayScheduledPaymentCardProvider = DoubleCheck.provider(HomeModule_ProvideAutoPayScheduledPaymentCardProviderFactory.create(this.getContextProvider, this.getRalvorioAccountApiDataSourceProvider, this.getHomeRepositoryProvider, this.getAutoPayConfigVarsProvider));
      // Each upsell card gets its own onboarding shared prefs factory object from a separate
      // create() call.
      this.provideEarlyPayUpsellCardProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPayUpsellCardProviderFactory.create(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), this.getProductRepositoryProvider));
      this.provideCashOutUpsellCardProvider = DoubleCheck.provider(HomeModule_ProvideCashOutUpsellCardProviderFactory.create(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), this.getProductRepositoryProvider, this.getHomeRepositoryProvider));
      // Quorum config vars come before the campaign card factory, which captures them.
      this.getQuorumInAppCampaignConfigVarsProvider = new GetQuorumInAppCampaignConfigVarsProvider(libConfigVarsComponentParam);
      this.providesQuorumInAppCampaignCardProvider = DoubleCheck.provider(HomeModule_ProvidesQuorumInAppCampaignCardProviderFactory.create(this.getQuorumInAppCampaignConfigVarsProvider, this.getHomeRepositoryProvider));
      // The enrollment data source is assigned last because none of the factories in this method
      // read it.
      this.getProductEnrollmentDataSourceProvider =
          new GetProductEnrollmentDataSourceProvider(onboardingDataComponentParam);
    }

    /**
     * Adapts CardDataComponent's shared prefs getter to a Provider. The onboarding card and
     * activation tile factories share this one adapter.
     */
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

    /**
     * Adapts LibProductComponent's funnel analytics getter. It caches nothing, and only the
     * memoized onboarding card provider above holds it.
     */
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

    /**
     * Adapts CardDataComponent's resume step use case getter. Each get() delegates again to the
     * component.
     */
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

  }
}
