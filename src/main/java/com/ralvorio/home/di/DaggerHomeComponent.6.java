package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs_Factory;
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase_Factory;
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
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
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
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoUseCase_Factory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase_Factory;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation for the home feature. Provider fields are filled in order by
 * the initialize methods, so the order of those calls matters.
 */
public final class DaggerHomeComponent {

  /**
   * Every provider field is non-final and starts as null. A factory copies a provider reference
   * when it is built, so a field must be assigned before any factory that takes it is created.
   * Assigning it later does not reach factories that already hold the old null.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    Provider creditMonitoringSharedPrefsProvider;

    Provider creditMonitoringStatusUseCaseProvider;

    Provider financialImpactPromoUseCaseProvider;

    Provider getPrivonorUiStateRepositoryProvider;

    Provider getBashConfigProvider;

    Provider getConfigVarsProvider;

    Provider getContextProvider;

    Provider getCreditMonitoringConfigVarsProvider;

    Provider getCreditMonitoringDataSourceProvider;

    Provider getRalvorioAccountApiDataSourceProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider getFinancialImpactConfigVarsProvider;

    Provider getFinancialImpactDebugConfigProvider;

    Provider getGetCarInsurancePromoCardModelUseCaseProvider;

    Provider getHomeRepositoryProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider getProductRepositoryProvider;

    Provider getPromoCardConfigVarsProvider;

    Provider getRecurringBillsConfigVarsProvider;

    Provider getSavingsUserStatusDatasourceProvider;

    Provider getUserSavingsV2StatusRepoProvider;

    Provider providePrivonorCardProvider;

    Provider provideAutoPayPromoCardProvider;

    Provider provideBashPromoCardProvider;

    Provider provideBashPromoUseCaseProvider;

    Provider provideCarInsurancePromoCardProvider;

    Provider provideCategorizedHomeDataSourceProvider;

    Provider provideCreditScoreCardProvider;

    Provider provideCreditScorePromoCardProvider;

    Provider provideFinancialImpactCardProvider;

    Provider provideGetLegacyBashEnrollmentStatusUseCaseProvider;

    Provider provideIsBlockedByProductUseCaseProvider;

    Provider provideRecurringBillsPromoCardProvider;

    Provider showRecurringBillsUseCaseProvider;

    /**
     * Adapts CoreComponent's context into a Provider. It caches nothing, so each get() goes back
     * to the core component.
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
     * Same adapter pattern for the credit monitoring data source. Every get() asks the data
     * component again, with no local caching.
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
     * Adapter over DomainHomeComponent. Both credit score card providers and the status use case
     * share this one instance.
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
     * Adapter for credit monitoring config vars. Each get() reads from the data component again,
     * so changes made there are seen on the next call.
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
     * Adapter for recurring bills config vars. It is passed both to the show-recurring-bills use
     * case and to the promo card provider.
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
     * Adapter for financial impact config vars, taken from the cashout data component rather than
     * the config vars component.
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
     * Receives the full parent-component list so every initializeN method has the same signature.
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
      // DoubleCheck keeps a single categorized home data source for the life of this component.
      // Its shared-prefs input is a fresh module factory, not a field, so it has no ordering
      // dependency on other initializers.
      provideCategorizedHomeDataSourceProvider = DoubleCheck.provider(HomeModule_ProvideCategorizedHomeDataSourceFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create()));
    }

    /**
     * Assignment order inside this method is load-bearing. Each adapter is created before the
     * first factory that takes it.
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
      // The bash use case, home repository, legacy enrollment, bash config and blocked-by-product
      // providers are read here but assigned elsewhere. They must already be set when this line
      // runs.
      provideBashPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideBashPromoCardProviderFactory.create(provideBashPromoUseCaseProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getHomeRepositoryProvider, provideGetLegacyBashEnrollmentStatusUseCaseProvider, getBashConfigProvider, provideIsBlockedByProductUseCaseProvider));
      // This must come before the credit score card providers below, which capture it.
      getContextProvider = new GetContextProvider(coreComponentParam);
      getCreditMonitoringDataSourceProvider = new GetCreditMonitoringDataSourceProvider(creditMonitoringDataComponentParam);
      getRalvorioAccountDataSourceProvider = new GetRalvorioAccountDataSourceProvider(domainHomeComponentParam);
      getCreditMonitoringConfigVarsProvider = new GetCreditMonitoringConfigVarsProvider(creditMonitoringDataComponentParam);
      // One shared-prefs factory instance feeds the credit monitoring prefs factory.
      CoreModule_ProvideSharedPrefsRepositoryFactory factory = CoreModule_ProvideSharedPrefsRepositoryFactory.create();
      creditMonitoringSharedPrefsProvider = new CreditMonitoringSharedPrefs_Factory(factory);
      SharedPrefsModule_ProvideOnboardingSharedPrefsFactory factory2 = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create();
      // This is not wrapped in DoubleCheck, so no caching happens at this level. The two credit
      // score card providers share this factory but are not guaranteed to share one use case
      // instance.
      creditMonitoringStatusUseCaseProvider = new CreditMonitoringStatusUseCase_Factory(getCreditMonitoringDataSourceProvider, getRalvorioAccountDataSourceProvider, getCreditMonitoringConfigVarsProvider, creditMonitoringSharedPrefsProvider, factory2);
      // Takes the same three inputs as the promo card provider below. Each is a separate
      // DoubleCheck, so each card is held once per component, independently of the other.
      provideCreditScoreCardProvider = DoubleCheck.provider(HomeModule_ProvideCreditScoreCardProviderFactory.create(getContextProvider, creditMonitoringStatusUseCaseProvider, getRalvorioAccountDataSourceProvider));
      // The same config vars adapter goes to both the use case and the promo card. Both must be
      // built after it.
      getRecurringBillsConfigVarsProvider = new GetRecurringBillsConfigVarsProvider(libConfigVarsComponentParam);
      showRecurringBillsUseCaseProvider = new ShowRecurringBillsUseCase_Factory(getRecurringBillsConfigVarsProvider);
      // The home repository, product repository and multi-product config vars providers come from
      // fields not set in this method, so they need to be assigned earlier.
      provideRecurringBillsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideRecurringBillsPromoCardProviderFactory.create(getRecurringBillsConfigVarsProvider, getHomeRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getProductRepositoryProvider, getMultiProductConfigVarsProvider, showRecurringBillsUseCaseProvider));
      getFinancialImpactConfigVarsProvider = new GetFinancialImpactConfigVarsProvider(cashoutDataComponentParam);
      getFinancialImpactDebugConfigProvider = new GetFinancialImpactDebugConfigProvider(cashoutDataComponentParam);
      // This depends on both financial impact adapters above, which is why they are created first.
      financialImpactPromoUseCaseProvider = new FinancialImpactPromoUseCase_Factory(getHomeRepositoryProvider, getFinancialImpactConfigVarsProvider, getFinancialImpactDebugConfigProvider);
      // Only the card is cached. The promo use case under it is a plain factory.
      provideFinancialImpactCardProvider = DoubleCheck.provider(HomeModule_ProvideFinancialImpactCardProviderFactory.create(financialImpactPromoUseCaseProvider));
      // Shares its inputs with the credit score card provider at the top of this block.
      provideCreditScorePromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCreditScorePromoCardProviderFactory.create(getContextProvider, creditMonitoringStatusUseCaseProvider, getRalvorioAccountDataSourceProvider));
      // The account API data source provider is not assigned in this method and must already be
      // set. Otherwise this card holds null for it.
      provideAutoPayPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideAutoPayPromoCardProviderFactory.create(getRalvorioAccountApiDataSourceProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider));
      getGetCarInsurancePromoCardModelUseCaseProvider = new GetGetCarInsurancePromoCardModelUseCaseProvider(carInsuranceDataComponentParam);
      // The promo card config vars are shared by the car insurance and Privonor cards, so this must
      // precede both.
      getPromoCardConfigVarsProvider = new GetPromoCardConfigVarsProvider(libConfigVarsComponentParam);
      provideCarInsurancePromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCarInsurancePromoCardProviderFactory.create(getGetCarInsurancePromoCardModelUseCaseProvider, getPromoCardConfigVarsProvider));
      getPrivonorUiStateRepositoryProvider = new GetPrivonorUiStateRepositoryProvider(privonorDataComponentParam);
      providePrivonorCardProvider = DoubleCheck.provider(HomeModule_ProvidePrivonorCardProviderFactory.create(getPrivonorUiStateRepositoryProvider, getPromoCardConfigVarsProvider));
      // Nothing in this method reads these three savings providers. Any factory that takes them
      // has to be built after this point to receive non-null references.
      getConfigVarsProvider = new GetConfigVarsProvider(savingsV2DataComponentParam);
      getUserSavingsV2StatusRepoProvider = new GetUserSavingsV2StatusRepoProvider(savingsV2DataComponentParam);
      getSavingsUserStatusDatasourceProvider = new GetSavingsUserStatusDatasourceProvider(savingsDataComponentParam);
    }
  }
}
