package com.ralvorio.cashout.di;

import com.ralvorio.cashout.gopass.GoPassAnalytics_Factory;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository_Factory;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel_Factory;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel_Factory_Impl;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleGoPassDebitFirstTimeUseCaseImpl_Factory;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker_Factory;
import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics_Factory;
import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics_Factory_Impl;
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel_Factory;
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel_Factory_Impl;
import com.ralvorio.cashout.subscription.onboarding.GoPassOnboardingResultUseCase_Factory;
import com.ralvorio.cashout.subscription.onboarding.GoPassValuePropUiUseCase_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel_Factory_Impl;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel_Factory_Impl;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.kyc.di.KycDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Entry type for building a CashOutInternalComponent; the provider graph itself lives in the
 * nested CashOutInternalComponentImpl.
 */
public final class DaggerCashOutInternalComponent {
  /**
   * Each field holds one provider built once during initialization and shared by every factory
   * that takes it, so consumers of the same field get the same provider object.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    CashoutReceiptViewModel_Factory cashoutReceiptViewModelProvider;
    /**
     * Hold the InstanceFactory wrappers around the _Impl view-model factories set up in
     * initialize5; get() on each returns that one wrapped factory instance.
     */
    Provider factoryProvider21;
    Provider factoryProvider22;
    Provider factoryProvider23;
    Provider factoryProvider24;
    Provider factoryProvider25;
    Provider factoryProvider8;
    Provider getBankedEwaCashOutRepositoryProvider;
    Provider getCashOutLinkConfigVarsProvider;
    Provider getCashOutPayrollConfigProvider;
    Provider getDynamicPricingConfigVarsProvider;
    Provider getRalvorioAccountDataSourceProvider;
    Provider getFirstCashoutConfigVarsProvider;
    Provider getGoPassDebugConfigProvider;
    Provider getGoPassScheduleDebitDataSourceProvider;
    Provider getGoPassSubscriptionEnrollmentRepositoryProvider;
    Provider getGoPassUtilsProvider;
    Provider getHomeRepositoryProvider;
    Provider getLightningSpeedRepositoryProvider;
    Provider getOnboardingRepositoryProvider;
    Provider getRepaymentInfoDataSourceProvider;
    Provider goPassAnalyticsProvider;
    Provider goPassConfigVarsProvider;
    Provider goPassOnboardingResultUseCaseProvider;
    Provider goPassSubscriptionInfoRepositoryProvider;
    Provider goPassValuePropUiUseCaseProvider;
    Provider lsFeeCachedDataRepositoryProvider;
    MoveMoneyAnalytics_Factory moveMoneyAnalyticsProvider;
    Provider providesCashoutReceiptUtilProvider;
    RescheduleDebitViewModel_Factory rescheduleDebitViewModelProvider;
    Provider rescheduleGoPassDebitFirstTimeUseCaseImplProvider;
    SubscriptionResultViewModel_Factory subscriptionResultViewModelProvider;
    SubscriptionValuePropViewModel_Factory subscriptionValuePropViewModelProvider;

    // Wires the move-money, cash-out receipt, GoPass subscription and debit-rescheduling factories.
    private void initialize5(CoreComponent coreComponent, HomeDataComponent homeDataComponent,
        CashoutDataComponent cashoutDataComponent,
        OnboardingDataComponent onboardingDataComponent,
        DomainHomeComponent domainHomeComponent, KycDataComponent kycDataComponent,
        LibConfigVarsComponent libConfigVarsComponent, AppDataComponent appDataComponent,
        LightningSpeedDataComponent lightningSpeedDataComponent,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponent,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponent,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // Each factory captures the provider objects passed to its constructor at this moment, so a
      // field read before it is assigned hands null to that factory permanently.
      this.moveMoneyAnalyticsProvider = new MoveMoneyAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // The _Impl wrapper keeps a reference to moveMoneyAnalyticsProvider, so that field must be
      // built on the line before.
      this.factoryProvider21 = InstanceFactory.create(new MoveMoneyAnalytics_Factory_Impl(moveMoneyAnalyticsProvider));
      // Must be assigned before the receipt view-model factory below, which takes this field as an
      // argument.
      this.getCashOutPayrollConfigProvider = new GetCashOutPayrollConfigProvider(libConfigVarsComponent);
      // Also reads getFirstCashoutConfigVarsProvider, lsFeeCachedDataRepositoryProvider,
      // providesCashoutReceiptUtilProvider, factoryProvider8, getLightningSpeedRepositoryProvider,
      // getCashOutLinkConfigVarsProvider and getDynamicPricingConfigVarsProvider, none of which
      // this method assigns; they must already be set when initialize5 runs.
      this.cashoutReceiptViewModelProvider = new CashoutReceiptViewModel_Factory(this.getFirstCashoutConfigVarsProvider, this.lsFeeCachedDataRepositoryProvider, this.providesCashoutReceiptUtilProvider, this.factoryProvider8, LsFeeTipWheelConfirmationAnalyticsTracker_Factory.create(), this.getLightningSpeedRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create(), this.getCashOutLinkConfigVarsProvider, this.getCashOutPayrollConfigProvider, this.getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      this.factoryProvider22 = InstanceFactory.create(new CashoutReceiptViewModel_Factory_Impl(cashoutReceiptViewModelProvider));
      // The local and the field refer to the same object; both the value-prop use case and the
      // onboarding-result use case below receive it.
      GetRalvorioAccountDataSourceProvider ralvorioAccountDataSourceProvider = new GetRalvorioAccountDataSourceProvider(domainHomeComponent);
      this.getRalvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
      // goPassConfigVarsProvider is not assigned in this method yet is passed to six factories
      // here, so it must be set before initialize5 is called.
      this.goPassValuePropUiUseCaseProvider = new GoPassValuePropUiUseCase_Factory(ralvorioAccountDataSourceProvider, goPassConfigVarsProvider);
      GoPassAnalytics_Factory goPassAnalyticsFactory = new GoPassAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.goPassAnalyticsProvider = goPassAnalyticsFactory;
      // The analytics factory is passed directly, and it is the same object later given to the
      // subscription-result and reschedule view models through goPassAnalyticsProvider.
      this.subscriptionValuePropViewModelProvider = new SubscriptionValuePropViewModel_Factory(goPassValuePropUiUseCaseProvider, goPassConfigVarsProvider, goPassAnalyticsFactory);
      this.factoryProvider23 = InstanceFactory.create(new SubscriptionValuePropViewModel_Factory_Impl(subscriptionValuePropViewModelProvider));
      GetGoPassSubscriptionEnrollmentRepositoryProvider enrollmentRepositoryProvider = new GetGoPassSubscriptionEnrollmentRepositoryProvider(cashoutDataComponent);
      this.getGoPassSubscriptionEnrollmentRepositoryProvider = enrollmentRepositoryProvider;
      this.goPassOnboardingResultUseCaseProvider = new GoPassOnboardingResultUseCase_Factory(enrollmentRepositoryProvider, goPassConfigVarsProvider, getRalvorioAccountDataSourceProvider);
      GetGoPassUtilsProvider goPassUtilsProvider = new GetGoPassUtilsProvider(cashoutDataComponent);
      this.getGoPassUtilsProvider = goPassUtilsProvider;
      this.subscriptionResultViewModelProvider = new SubscriptionResultViewModel_Factory(goPassOnboardingResultUseCaseProvider, goPassAnalyticsProvider, goPassConfigVarsProvider, goPassUtilsProvider);
      this.factoryProvider24 = InstanceFactory.create(new SubscriptionResultViewModel_Factory_Impl(subscriptionResultViewModelProvider));
      // Must precede the subscription-info repository factory, which takes this field as its first
      // argument.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      GetGoPassDebugConfigProvider goPassDebugConfigProvider = new GetGoPassDebugConfigProvider(cashoutDataComponent);
      this.getGoPassDebugConfigProvider = goPassDebugConfigProvider;
      // Depends on the home repository, GoPass config, debug config and account data source
      // providers, all of which must be non-null here.
      GoPassSubscriptionInfoRepository_Factory goPassSubscriptionInfoRepositoryFactory = new GoPassSubscriptionInfoRepository_Factory(getHomeRepositoryProvider, goPassConfigVarsProvider, goPassDebugConfigProvider, CashOutModule_ProvideClockProviderFactory.create(), getRalvorioAccountDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      this.goPassSubscriptionInfoRepositoryProvider = goPassSubscriptionInfoRepositoryFactory;
      // Must be assigned before rescheduleDebitViewModelProvider is built, since that factory
      // reads this field.
      this.rescheduleGoPassDebitFirstTimeUseCaseImplProvider = new RescheduleGoPassDebitFirstTimeUseCaseImpl_Factory(goPassConfigVarsProvider, goPassSubscriptionInfoRepositoryFactory, DispatcherModule_ProvideDefaultDispatcherFactory.create());
      GetGoPassScheduleDebitDataSourceProvider scheduleDebitDataSourceProvider = new GetGoPassScheduleDebitDataSourceProvider(cashoutDataComponent);
      this.getGoPassScheduleDebitDataSourceProvider = scheduleDebitDataSourceProvider;
      // This factory and the first-time use case each call
      // DispatcherModule_ProvideDefaultDispatcherFactory.create() for their dispatcher argument.
      this.rescheduleDebitViewModelProvider = new RescheduleDebitViewModel_Factory(rescheduleGoPassDebitFirstTimeUseCaseImplProvider, scheduleDebitDataSourceProvider, goPassConfigVarsProvider, goPassAnalyticsProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create());
      this.factoryProvider25 = InstanceFactory.create(new RescheduleDebitViewModel_Factory_Impl(rescheduleDebitViewModelProvider));
      this.getBankedEwaCashOutRepositoryProvider = new GetBankedEwaCashOutRepositoryProvider(cashoutDataComponent);
      this.getRepaymentInfoDataSourceProvider = new GetRepaymentInfoDataSourceProvider(cashoutDataComponent);
      this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponent);
    }

  }

}
