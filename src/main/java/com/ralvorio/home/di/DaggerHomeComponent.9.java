package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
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
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVarsImpl_Factory;
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.HomeScreenProductsOrderProvider_Factory;
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryTileLogger_Factory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Component built on Dagger providers. The per-binding Provider fields live in HomeComponentImpl
 * and are filled in by its initialize steps.
 */
public final class DaggerHomeComponent {
  /**
   * A factory keeps the Provider reference it is handed at creation, so a field read while still
   * null stays null inside that factory. Each field must be assigned before any later assignment
   * that passes it on.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    Provider getContextProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    Provider getGetPromotionsWithPropertiesUseCaseProvider;

    Provider getLoggerManagerProvider;

    Provider getProductRepositoryProvider;

    Provider homeScreenProductsOrderProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider getProductDiscoveryConfigVarsProvider;

    Provider getTrackingManagerProvider;

    Provider productDiscoveryTileLoggerProvider;

    Provider getAnalyticsSessionManagerProvider;

    Provider provideHomeCoroutineScopeProvider;

    Provider getConfigurationManagerProvider;

    Provider getProductDiscoveryOrderingRumProvider;

    Provider getProductDiscoveryUseCaseProvider;

    Provider provideProductDiscoveryCardProvider;

    Provider provideAdCardConfigProvider;

    Provider getCashoutDataSourceProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider getHomeRepositoryProvider;

    Provider provideHomeCardModelParserProvider;

    Provider getRumTraceManagerProvider;

    Provider getCardUpgradeConfigVarsProvider;

    Provider provideDDAccountDowngradeExplainerPromoCardProvider;

    Provider providesDDAccountDowngradeExplainerPromoCardModelProvider;

    Provider provideCardAccountUpgradePromoCardProvider;

    Provider getObserveRalvoRioCardEligibilityUseCaseProvider;

    Provider providesRalvoRioCardPromoCardModelProvider;

    Provider provideIsFirstTransferOutPendingUseCaseProvider;

    Provider getTransferOutLifecycleConfigVarsProvider;

    Provider getPendingTransferOutActivityDataSourceProvider;

    Provider provideLsUpgradeCardDataSourceProvider;

    Provider provideLsUpgradeCardProvider;

    /**
     * Adapters like this cache nothing: each get() asks the parent component again, so scoping is
     * whatever that component applies.
     */
    public static final class GetCardUpgradeConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public CardUpgradeConfigVars get() {
        CardUpgradeConfigVars cardUpgradeConfigVars =
            libConfigVarsComponent.getCardUpgradeConfigVars();
        Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
        return cardUpgradeConfigVars;
      }

      public GetCardUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }

    /**
     * Same pass-through pattern as above, delegating to LibProductComponent on every get().
     */
    public static final class GetObserveRalvoRioCardEligibilityUseCaseProvider implements Provider {
      private final LibProductComponent libProductComponent;

      @Override
      public ObserveRalvoRioCardEligibilityUseCase get() {
        ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase =
            libProductComponent.getObserveRalvoRioCardEligibilityUseCase();
        Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase);
        return observeRalvoRioCardEligibilityUseCase;
      }

      public GetObserveRalvoRioCardEligibilityUseCaseProvider(
          LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }
    }

    /**
     * Read in both LS upgrade bindings below, so one adapter instance serves both.
     */
    public static final class GetTransferOutLifecycleConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public TransferOutLifecycleConfigVars get() {
        TransferOutLifecycleConfigVars transferOutLifecycleConfigVars =
            libConfigVarsComponent.getTransferOutLifecycleConfigVars();
        Preconditions.checkNotNullFromComponent(transferOutLifecycleConfigVars);
        return transferOutLifecycleConfigVars;
      }

      public GetTransferOutLifecycleConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }

    /**
     * Pass-through to AccountActivityDataComponent with no caching of its own.
     */
    public static final class GetPendingTransferOutActivityDataSourceProvider implements Provider {
      private final AccountActivityDataComponent accountActivityDataComponent;

      @Override
      public TransferOutActivityDataSource get() {
        TransferOutActivityDataSource pendingTransferOutActivityDataSource =
            accountActivityDataComponent.getPendingTransferOutActivityDataSource();
        Preconditions.checkNotNullFromComponent(pendingTransferOutActivityDataSource);
        return pendingTransferOutActivityDataSource;
      }

      public GetPendingTransferOutActivityDataSourceProvider(
          AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }
    }

    /**
     * Pass-through to LibProductComponent with no caching of its own.
     */
    public static final class GetProductDiscoveryUseCaseProvider implements Provider {
      private final LibProductComponent libProductComponent;

      @Override
      public ProductDiscoveryUseCase get() {
        ProductDiscoveryUseCase productDiscoveryUseCase =
            libProductComponent.getProductDiscoveryUseCase();
        Preconditions.checkNotNullFromComponent(productDiscoveryUseCase);
        return productDiscoveryUseCase;
      }

      public GetProductDiscoveryUseCaseProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }
    }

    /**
     * Only the config-vars, product, account-activity, promotion, RUM, platform and cashout-data
     * parameters are read here. The others are accepted unused. Assignment order inside this
     * method matters wherever a field feeds a later factory.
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
      // Relies on provideHomeCardModelParserProvider already being assigned. If it were still
      // null, the null would be captured for good.
      this.providesDDAccountDowngradeExplainerPromoCardModelProvider =
          HomeModule_ProvidesDDAccountDowngradeExplainerPromoCardModelFactory.create(
              provideHomeCardModelParserProvider);
      // Must stay above the DD downgrade card provider, which captures this field.
      this.getCardUpgradeConfigVarsProvider =
          new GetCardUpgradeConfigVarsProvider(libConfigVarsComponentParam);
      // DoubleCheck memoizes the first result, so every caller shares one card provider per
      // component. getHomeRepositoryProvider must already be set.
      this.provideDDAccountDowngradeExplainerPromoCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideDDAccountDowngradeExplainerPromoCardProviderFactory.create(
                  providesDDAccountDowngradeExplainerPromoCardModelProvider,
                  getHomeRepositoryProvider,
                  getCardUpgradeConfigVarsProvider));
      // Gets a fresh config-vars factory rather than a shared field. Unscoped, so each get()
      // builds a new card model.
      this.providesRalvoRioCardPromoCardModelProvider =
          HomeModule_ProvidesRalvoRioCardPromoCardModelFactory.create(
              RalvoRioCardPromoCardConfigVarsImpl_Factory.create());
      // Has to come before the card-account upgrade provider below, which captures it.
      this.getObserveRalvoRioCardEligibilityUseCaseProvider =
          new GetObserveRalvoRioCardEligibilityUseCaseProvider(libProductComponentParam);
      // Single instance per component via DoubleCheck. getRumTraceManagerProvider must already be
      // assigned.
      this.provideCardAccountUpgradePromoCardProvider =
          DoubleCheck.provider(
              HomeModule_ProvideCardAccountUpgradePromoCardProviderFactory.create(
                  providesRalvoRioCardPromoCardModelProvider,
                  getRumTraceManagerProvider,
                  getObserveRalvoRioCardEligibilityUseCaseProvider));
      // Unscoped. Every get(), including each one made by the LS upgrade data source, builds a new
      // use case.
      this.provideIsFirstTransferOutPendingUseCaseProvider =
          HomeModule_ProvideIsFirstTransferOutPendingUseCaseFactory.create(
              CoreModule_ProvideCashoutSharedPrefsFactory.create());
      // Assigned before both LS upgrade bindings that read it.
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
      // Only this card provider is memoized. The data source it wraps stays unscoped, so it is
      // resolved whenever this single instance asks for it.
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
      // Memoized so one ordering provider is shared. It has to be assigned before the product
      // discovery card provider, which captures it.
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
      // Both the tracking and analytics adapters read platformComponentParam and cache nothing.
      this.getTrackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
      // Not memoized, so each get() returns a new tile logger built around the shared
      // logger-manager provider.
      this.productDiscoveryTileLoggerProvider =
          new ProductDiscoveryTileLogger_Factory(getLoggerManagerProvider);
      this.getAnalyticsSessionManagerProvider =
          new GetAnalyticsSessionManagerProvider(platformComponentParam);
      // DoubleCheck keeps a single home coroutine scope per component instance. Dropping it would
      // hand out a new scope on every get().
      this.provideHomeCoroutineScopeProvider =
          DoubleCheck.provider(HomeModule_ProvideHomeCoroutineScopeFactory.create());
      this.getConfigurationManagerProvider =
          new GetConfigurationManagerProvider(platformComponentParam);
      this.getProductDiscoveryOrderingRumProvider =
          new GetProductDiscoveryOrderingRumProvider(promotionComponentParam);
      // Takes twelve providers, and every field-backed one must be assigned above this line.
      // getProductRepositoryProvider and getMultiProductConfigVarsProvider are the same instances
      // the LS upgrade card uses.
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
      // Unscoped. Each get() builds a new ad card config from a fresh shared-prefs repository
      // factory.
      this.provideAdCardConfigProvider =
          HomeModule_ProvideAdCardConfigFactory.create(
              CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Nothing in this method reads this field, so it can go last.
      this.getCashoutDataSourceProvider = new GetCashoutDataSourceProvider(cashoutDataComponentParam);
    }
  }
}
