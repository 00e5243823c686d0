package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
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
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.notificationcenter.data.NotificationRepository;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.util.SignalEmitter;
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
 * Builds the home feature's object graph from the many dependency components passed to
 * initialize10.
 */
public final class DaggerHomeComponent {

  /**
   * Holds one Provider per binding. The fields are assigned during initialization, and later
   * providers capture earlier ones by reference, so the order of assignment matters.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * Raw Provider fields. The type each one yields is fixed only by the factory assigned to it.
     */
    Provider providesLevelUpCardOrderProvider;

    Provider promoCardOfferMapperProvider;

    Provider getPromoCardConfigVarsProvider;

    Provider getAnalyticsSessionManagerProvider;

    Provider getHomeSharedPrefsProvider;

    Provider promoCardPrioritizerImplProvider;

    Provider getClockProvider;

    Provider getHomeRepositoryProvider;

    Provider promoCardFilterImplProvider;

    Provider alertCardFilterImplProvider;

    Provider provideLevelUpCardSorterProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider getLoggerManagerProvider;

    Provider getProductRepositoryProvider;

    Provider provideHomeCoroutineScopeProvider;

    Provider multiProductLevelUpCardSorterProvider;

    Provider levelUpCardSorterManagerProvider;

    Provider getReferralHomescreenIconConfigVarsProvider;

    Provider getNotificationRepositoryProvider;

    Provider provideLocationHelperProvider;

    Provider getReferralConfigVarsProvider;

    Provider getShouldShowReferralEntryPointUseCaseProvider;

    Provider providesLevelUpToolbarRepositoryProvider;

    Provider getCardCardDataSourceProvider;

    Provider getSettingsRepoProvider;

    Provider provideCardSettingsUseCaseProvider;

    Provider providesTooltipRepositoryProvider;

    Provider getAppEventRepoProvider;

    Provider getMultiProductCardViewedParamsUseCaseImplProvider;

    Provider getRefreshNotificationsUseCaseProvider;

    Provider getTrackingManagerProvider;

    Provider legacyPromoCardAnalyticsTrackerProvider;

    Provider getTrackPromotionUiEventUseCaseProvider;

    Provider getContextRumActionManagerFactoryProvider;

    Provider getRumTraceManagerProvider;

    Provider homeLoadRumTrackerProvider;

    Provider getContextProvider;

    Provider cardLoadingTrackerProvider;

    Provider cardReadyTrackerProvider;

    Provider getSignalEmitterProvider;

    /**
     * Exposes LibReferralsComponent's config vars as a Provider. Nothing is cached here, so every
     * get() asks the component again.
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
     * Exposes the notification center's repository as a Provider. Nothing is cached here, so every
     * get() asks the component again.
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
     * Exposes the referral entry-point use case as a Provider. Nothing is cached here, so every
     * get() asks the component again.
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
     * Exposes CardDataComponent's settings repository as a Provider. Nothing is cached here, so
     * every get() asks the component again.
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
     * Exposes AppDataComponent's event repository as a Provider. Nothing is cached here, so every
     * get() asks the component again.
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
     * Exposes PlatformComponent's SignalEmitter as a Provider. Nothing is cached here, so every
     * get() asks the component again.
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
      // Several fields are read here but not assigned here, such as
      // getPromoCardConfigVarsProvider, getAnalyticsSessionManagerProvider, getClockProvider,
      // getHomeRepositoryProvider and getTrackingManagerProvider. They must already hold their
      // providers when this runs, because each factory stores the reference it receives at
      // construction. A null passed now stays null inside that factory. DoubleCheck.provider
      // memoizes the first get(), so the card order is built once per component.
      providesLevelUpCardOrderProvider = DoubleCheck.provider(HomeModule_ProvidesLevelUpCardOrderProviderFactory.create());
      // Kept in a local so the prioritizer receives the same factory object that is stored in
      // promoCardOfferMapperProvider. The mapper is not memoized, so each get() yields a new
      // mapper.
      PromoCardOfferMapper_Factory promoCardOfferMapperFactory = new PromoCardOfferMapper_Factory(getPromoCardConfigVarsProvider);
      promoCardOfferMapperProvider = promoCardOfferMapperFactory;
      // Not wrapped in DoubleCheck, so each get() builds a new prioritizer. It must be assigned
      // before the filter on the next statement captures it.
      promoCardPrioritizerImplProvider = new PromoCardPrioritizerImpl_Factory(getPromoCardConfigVarsProvider,
          promoCardOfferMapperFactory, getAnalyticsSessionManagerProvider, getHomeSharedPrefsProvider);
      // Memoized, so the single-product sorter, the multi-product sorter and anything else in this
      // component share one PromoCardFilterImpl.
      promoCardFilterImplProvider = DoubleCheck.provider(new PromoCardFilterImpl_Factory(getPromoCardConfigVarsProvider,
          CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getClockProvider, getHomeSharedPrefsProvider,
          SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), promoCardPrioritizerImplProvider));
      // Memoized and shared by both sorters, like the promo card filter.
      alertCardFilterImplProvider = DoubleCheck.provider(new AlertCardFilterImpl_Factory(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create()));
      // Not memoized, so each get() builds a new sorter. The filters it holds are still the shared
      // instances above.
      provideLevelUpCardSorterProvider = HomeModule_ProvideLevelUpCardSorterFactory.create(providesLevelUpCardOrderProvider,
          promoCardFilterImplProvider, alertCardFilterImplProvider);
      multiProductLevelUpCardSorterProvider = DoubleCheck.provider(new MultiProductLevelUpCardSorter_Factory(getMultiProductConfigVarsProvider,
          promoCardFilterImplProvider, alertCardFilterImplProvider, getLoggerManagerProvider,
          getProductRepositoryProvider, provideHomeCoroutineScopeProvider));
      // Depends on both sorters, so it must be created after them. It is memoized, so the
      // component holds a single manager.
      levelUpCardSorterManagerProvider = DoubleCheck.provider(new LevelUpCardSorterManager_Factory(getMultiProductConfigVarsProvider,
          provideLevelUpCardSorterProvider, multiProductLevelUpCardSorterProvider));
      // The three adapters below must exist before the toolbar repository captures them.
      getReferralHomescreenIconConfigVarsProvider = new GetReferralHomescreenIconConfigVarsProvider(libReferralsComponent);
      getNotificationRepositoryProvider = new GetNotificationRepositoryProvider(notificationCenterComponent);
      getShouldShowReferralEntryPointUseCaseProvider = new GetShouldShowReferralEntryPointUseCaseProvider(libReferralsComponent);
      // Memoized toolbar repository. provideLocationHelperProvider, getReferralConfigVarsProvider
      // and getProductRepositoryProvider are not assigned here and must already be set.
      providesLevelUpToolbarRepositoryProvider = DoubleCheck.provider(HomeModule_ProvidesLevelUpToolbarRepositoryFactory.create(getHomeRepositoryProvider,
          CoreModule_ProvideUserModelPrefsFactory.create(), getReferralHomescreenIconConfigVarsProvider,
          getNotificationRepositoryProvider, provideLocationHelperProvider, getProductRepositoryProvider,
          getReferralConfigVarsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(),
          getShouldShowReferralEntryPointUseCaseProvider));
      // The same object is stored in the field and passed to the card settings factory, so both
      // refer to one adapter.
      GetSettingsRepoProvider settingsRepoProvider = new GetSettingsRepoProvider(cardDataComponent);
      getSettingsRepoProvider = settingsRepoProvider;
      provideCardSettingsUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideCardSettingsUseCaseFactory.create(getCardCardDataSourceProvider,
          settingsRepoProvider));
      // Not memoized, so each get() builds a new tooltip repository over the shared-prefs binding.
      providesTooltipRepositoryProvider = HomeModule_ProvidesTooltipRepositoryFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponent);
      // Not memoized, so each get() builds a new use case.
      getMultiProductCardViewedParamsUseCaseImplProvider = new GetMultiProductCardViewedParamsUseCaseImpl_Factory(getHomeRepositoryProvider,
          getProductRepositoryProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
      getRefreshNotificationsUseCaseProvider = new GetRefreshNotificationsUseCaseProvider(notificationCenterComponent);
      // Reuses the mapper factory created above, so this tracker and the prioritizer draw mappers
      // from the same factory. Each get() builds a new tracker.
      legacyPromoCardAnalyticsTrackerProvider = new LegacyPromoCardAnalyticsTracker_Factory(getTrackingManagerProvider,
          promoCardOfferMapperProvider, getAnalyticsSessionManagerProvider);
      getTrackPromotionUiEventUseCaseProvider = new GetTrackPromotionUiEventUseCaseProvider(promotionComponent);
      // The same adapter is stored in the field and passed to the home-load tracker.
      GetContextRumActionManagerFactoryProvider rumActionManagerFactoryProvider = new GetContextRumActionManagerFactoryProvider(rumComponent);
      getContextRumActionManagerFactoryProvider = rumActionManagerFactoryProvider;
      // Not memoized. It must be created before cardLoadingTrackerProvider, which captures this
      // factory object directly. getRumTraceManagerProvider must already be set.
      HomeLoadRumTracker_Factory homeLoadRumTrackerFactory = new HomeLoadRumTracker_Factory(rumActionManagerFactoryProvider,
          getRumTraceManagerProvider, CardNameNormalizer_Factory.create(), HomeLoadConfigVars_Factory.create());
      homeLoadRumTrackerProvider = homeLoadRumTrackerFactory;
      // Memoized, so card loading timings are recorded by a single tracker per component.
      // getContextProvider and getLoggerManagerProvider must already be set.
      cardLoadingTrackerProvider = DoubleCheck.provider(new CardLoadingTracker_Factory(homeLoadRumTrackerFactory, getContextProvider,
          ClockModule_ProvideUtcClockProviderFactory.create(), getLoggerManagerProvider));
      // Memoized single tracker, using its own UTC clock binding.
      cardReadyTrackerProvider = DoubleCheck.provider(new CardReadyTracker_Factory(ClockModule_ProvideUtcClockProviderFactory.create()));
      // Nothing else in this method reads this provider, so its position in the sequence does not
      // affect the others.
      getSignalEmitterProvider = new GetSignalEmitterProvider(platformComponent);
    }
  }
}
