package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideSavingsSharedPrefsFactory;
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
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.gopass.GoPassConfigVars_Factory;
import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.home.usecases.DdIncentiveUseCaseImpl_Factory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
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
 * The nested provider classes each hold one component reference and ask that component again on
 * every get(); none of them stores the value it returns.
 */
public final class DaggerHomeComponent {

  /**
   * Dependencies are kept as fields so that later factory calls can take providers created
   * earlier. Any field read in initialize4 but not assigned there must already hold its provider
   * before initialize4 runs, or the factory receives null.
   */
  public static final class HomeComponentImpl implements HomeComponent {

    Provider getCardCardDataSourceProvider;

    Provider provideGetRepeatCashoutStateUseCaseProvider;

    Provider getProductRepositoryProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider getRumTraceManagerProvider;

    Provider isPastOrPresentRalvoRioPayrollUserUseCaseProvider;

    Provider getCashOutPayrollConfigProvider;

    Provider getHomeRepositoryProvider;

    Provider heroCardMapperProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider provideHeroCardProvider;

    Provider provideDepositAccountHeroCardProvider;

    Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

    Provider provideSelectPayPeriodMaxCardUseCaseProvider;

    Provider getPayPeriodMaxConfigVarsProvider;

    Provider providePayPeriodMaxCardProvider;

    Provider getIncreaseMaxRepositoryProvider;

    Provider provideMaxBoostAlertCardProvider;

    Provider getMaxBoostConfigVarsProvider;

    Provider provideIsBlockedByProductUseCaseProvider;

    Provider getTipJarsRepositoryProvider;

    Provider provideSavingsSharedPrefsProvider;

    Provider getSavingsUserStatusDatasourceProvider;

    Provider provideTipYourselfBalanceStateDatasourceProvider;

    Provider provideTipYourselfCardProvider;

    Provider getGetUserIdentityUseCaseProvider;

    Provider provideGreetingCardProvider;

    Provider goPassConfigVarsProvider;

    Provider getGoPassDebugConfigProvider;

    Provider getClockProvider;

    Provider goPassSubscriptionInfoRepositoryProvider;

    Provider providesGoPassPromoUseCaseProvider;

    Provider getGoPassUtilsProvider;

    Provider provideGoPassCardProvider;

    Provider getDDUpgradeConfigProvider;

    Provider getDirectDepositApiRepositoryProvider;

    Provider getRalvorioAccountApiDataSourceProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider ddIncentiveUseCaseImplProvider;

    Provider provideDDAccountUpgradePromoCardProvider;

    Provider provideHomeCardModelParserProvider;

    /**
     * Hands out the PayPeriodMaxConfigVars owned by LibConfigVarsComponent.
     */
    public static final class GetPayPeriodMaxConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPayPeriodMaxConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PayPeriodMaxConfigVars get() {
        PayPeriodMaxConfigVars payPeriodMaxConfigVars = libConfigVarsComponent.getPayPeriodMaxConfigVars();
        // The value passes through e2.b before it is returned; the three providers below follow
        // the same pattern.
        Preconditions.checkNotNullFromComponent(payPeriodMaxConfigVars);
        return payPeriodMaxConfigVars;
      }
    }

    public static final class IsNeobankDDUpgradeExperimentEnabledUseCaseProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDDUpgradeExperimentEnabledUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDDUpgradeExperimentEnabledUseCase get() {
        IsNeobankDDUpgradeExperimentEnabledUseCase useCase = domainHomeComponent.isNeobankDDUpgradeExperimentEnabledUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }

    public static final class GetIncreaseMaxRepositoryProvider implements Provider {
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

    public static final class GetTipJarsRepositoryProvider implements Provider {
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

    /**
     * Unlike the providers above, this returns the component's value as is, with no e2.b step.
     */
    public static final class GetGoPassUtilsProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassUtilsProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassUtils get() {
        return cashoutDataComponent.getGoPassUtils();
      }
    }

    /**
     * Statement order matters: Java reads each provider field when the factory call runs, so a
     * provider must be assigned before any line that passes it on. Moving a line above the
     * assignment it reads would pass null.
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
      // All ten inputs are fields that this method reads but never assigns.
      this.provideHeroCardProvider = DoubleCheck.provider(HomeModule_ProvideHeroCardProviderFactory.create(heroCardMapperProvider, getRalvorioAccountDataSourceProvider, getCardCardDataSourceProvider, provideGetRepeatCashoutStateUseCaseProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getRumTraceManagerProvider, isPastOrPresentRalvoRioPayrollUserUseCaseProvider, getCashOutPayrollConfigProvider, getHomeRepositoryProvider));
      // Depends only on getRalvorioAccountDataSourceProvider, so it can sit anywhere after that
      // field is set.
      this.provideDepositAccountHeroCardProvider = DoubleCheck.provider(HomeModule_ProvideDepositAccountHeroCardProviderFactory.create(getRalvorioAccountDataSourceProvider));
      // The inner assignment stores the config-vars provider in its field and passes that same
      // instance to the factory, so later readers of the field share it.
      this.provideSelectPayPeriodMaxCardUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideSelectPayPeriodMaxCardUseCaseFactory.create(getPayPeriodMaxConfigVarsProvider = new GetPayPeriodMaxConfigVarsProvider(libConfigVarsComponent)));
      // isNeobankDDUpgradeExperimentEnabledUseCaseProvider is assigned inside the argument list
      // here; provideSelectPayPeriodMaxCardUseCaseProvider must already be set by the line above.
      this.providePayPeriodMaxCardProvider = DoubleCheck.provider(HomeModule_ProvidePayPeriodMaxCardProviderFactory.create(getHomeRepositoryProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, provideSelectPayPeriodMaxCardUseCaseProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider = new IsNeobankDDUpgradeExperimentEnabledUseCaseProvider(domainHomeComponent)));
      // getMaxBoostConfigVarsProvider is read, not assigned, here.
      this.provideMaxBoostAlertCardProvider = DoubleCheck.provider(HomeModule_ProvideMaxBoostAlertCardProviderFactory.create(getIncreaseMaxRepositoryProvider = new GetIncreaseMaxRepositoryProvider(maxesDataComponent), getMaxBoostConfigVarsProvider));
      // Must be set before line 262, which passes it to the balance-state datasource.
      this.getTipJarsRepositoryProvider = new GetTipJarsRepositoryProvider(savingsDataComponent);
      // Must be set before line 262, which passes this one instance both to the datasource and to
      // the card factory.
      this.provideSavingsSharedPrefsProvider = new SharedPrefsModule_ProvideSavingsSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // The datasource provider is created inline and kept in
      // provideTipYourselfBalanceStateDatasourceProvider. getSavingsUserStatusDatasourceProvider
      // comes from outside this method.
      this.provideTipYourselfCardProvider = DoubleCheck.provider(HomeModule_ProvideTipYourselfCardProviderFactory.create(provideTipYourselfBalanceStateDatasourceProvider = HomeModule_ProvideTipYourselfBalanceStateDatasourceFactory.create(getSavingsUserStatusDatasourceProvider, getTipJarsRepositoryProvider, provideSavingsSharedPrefsProvider), provideSavingsSharedPrefsProvider));
      // Must precede line 264, which reads this field.
      this.getGetUserIdentityUseCaseProvider = new GetGetUserIdentityUseCaseProvider(authenticationDataComponent);
      this.provideGreetingCardProvider = DoubleCheck.provider(HomeModule_ProvideGreetingCardProviderFactory.create(CoreModule_ProvideUserModelPrefsFactory.create(), getGetUserIdentityUseCaseProvider));
      // Read on lines 267, 268 and 270, so it has to be assigned first.
      this.goPassConfigVarsProvider = new GoPassConfigVars_Factory(CoreModule_ProvideUserModelPrefsFactory.create());
      this.getGoPassDebugConfigProvider = new GetGoPassDebugConfigProvider(cashoutDataComponent);
      // getClockProvider and getRalvorioAccountDataSourceProvider are not assigned in this method;
      // they must be set beforehand. goPassConfigVarsProvider and getGoPassDebugConfigProvider
      // come from the two lines above.
      this.goPassSubscriptionInfoRepositoryProvider = new GoPassSubscriptionInfoRepository_Factory(getHomeRepositoryProvider, goPassConfigVarsProvider, getGoPassDebugConfigProvider, getClockProvider, getRalvorioAccountDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      // Needs goPassSubscriptionInfoRepositoryProvider from line 267. Line 270 reads this result.
      this.providesGoPassPromoUseCaseProvider = HomeModule_ProvidesGoPassPromoUseCaseFactory.create(goPassConfigVarsProvider, goPassSubscriptionInfoRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create());
      this.getGoPassUtilsProvider = new GetGoPassUtilsProvider(cashoutDataComponent);
      // Takes the promo use case, the config vars and the utils providers set above.
      // provideIsBlockedByProductUseCaseProvider comes from outside this method.
      this.provideGoPassCardProvider = DoubleCheck.provider(HomeModule_ProvideGoPassCardProviderFactory.create(providesGoPassPromoUseCaseProvider, goPassConfigVarsProvider, getGoPassUtilsProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), provideIsBlockedByProductUseCaseProvider));
      // This line and the two after it must precede line 274, which passes all three to the promo
      // card factory.
      this.getDDUpgradeConfigProvider = new GetDDUpgradeConfigProvider(libConfigVarsComponent);
      this.getDirectDepositApiRepositoryProvider = new GetDirectDepositApiRepositoryProvider(earlyPayDataComponent);
      // Shares getClockProvider with the GoPass subscription repository on line 267.
      this.ddIncentiveUseCaseImplProvider = new DdIncentiveUseCaseImpl_Factory(getClockProvider);
      // getRalvorioAccountApiDataSourceProvider, getProductRepositoryProvider,
      // getHomeRepositoryProvider, provideIsBlockedByProductUseCaseProvider and
      // isActiveRalvoRioPayrollUseCaseProvider are read, not assigned, in this method.
      this.provideDDAccountUpgradePromoCardProvider = DoubleCheck.provider(HomeModule_ProvideDDAccountUpgradePromoCardProviderFactory.create(getRalvorioAccountApiDataSourceProvider, HomeModule_ProvidesDDAccountUpgradePromoCardModelFactory.create(), getDDUpgradeConfigProvider, provideIsBlockedByProductUseCaseProvider, getProductRepositoryProvider, getDirectDepositApiRepositoryProvider, getHomeRepositoryProvider, ddIncentiveUseCaseImplProvider, isActiveRalvoRioPayrollUseCaseProvider));
      // Built only from the JSON serializer factory and reads no fields, so its place in this
      // sequence has no ordering constraint.
      this.provideHomeCardModelParserProvider = HomeModule_ProvideHomeCardModelParserFactory.create(NetworkModule_ProvidesJsonSerializerFactory.create());
    }
  }
}
