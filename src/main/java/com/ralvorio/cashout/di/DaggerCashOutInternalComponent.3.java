package com.ralvorio.cashout.di;
import com.ralvorio.cashout.cashout.data.CashOutDataModel_Factory;
import com.ralvorio.cashout.customtip.CustomTipAnalytics_Factory;
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase_Factory;
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository_Factory;
import com.ralvorio.cashout.datamodels.PifCurrencyDataModel_Factory;
import com.ralvorio.cashout.lsfee.LsFeeDataModel_Factory;
import com.ralvorio.cashout.pifcurrency.PifCurrencySubthresholdsDataModel_Factory;
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel_Factory;
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel_Factory_Impl;
import com.ralvorio.cashout.pifcurrency.usecase.GetCashoutIntentBannerTextUseCase_Factory;
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase_Factory;
import com.ralvorio.cashout.pifcurrency.usecase.ShowUpsellBannerUseCase_Factory;
import com.ralvorio.cashout.tip.data.TipDataRepository_Factory;
import com.ralvorio.cashout.tip.ui.TipViewModel_Factory;
import com.ralvorio.cashout.tip.ui.TipViewModel_Factory_Impl;
import com.ralvorio.cashout.tip.usecase.CalculateTipIncrementsUseCase_Factory;
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase_Factory;
import com.ralvorio.cashout.transferout.TransferOutAnalytics_Factory;
import com.ralvorio.cashout.utils.TipThresholdsUtil_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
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
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository_Factory;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the wiring for the cash-out feature's internal object graph. Every type it hands out is
 * built lazily through Provider instances.
 */
public final class DaggerCashOutInternalComponent {

  /**
   * Fields stay null until the initialize methods run. A factory reads each field only when the
   * factory is constructed, so a provider must be assigned before any factory that takes it.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    Provider getPifChainCalculationConfigVarsProvider;

    Provider getLowerTipDefaultsConfigVarsProvider;

    Provider getLowerDefaultsTipThresholdsUseCaseProvider;

    Provider pifCurrencyDataModelProvider;

    Provider getUnionPlusConfigVarsProvider;

    Provider unionPlusThresholdsRepositoryProvider;

    Provider legacyFlowTipThresholdRepositoryProvider;

    Provider tipThresholdsUtilProvider;

    Provider getPifCurrencySubthresholdsTipIncrementsUseCaseProvider;

    Provider tipDataRepositoryProvider;

    Provider getPifCurrencyHeadCountUseCaseProvider;

    Provider getTipCalculationConfigVarsProvider;

    Provider getCashoutE17ConfigVarsProvider;

    Provider getStateCashoutComplianceConfigVarsProvider;

    TipViewModel_Factory tipViewModelProvider;

    Provider factoryProvider4;

    Provider getCashoutE32ConfigVarsProvider;

    Provider getTransferOutConfigVarsProvider;

    Provider lsFeeCachedDataRepositoryProvider;

    Provider showUpsellBannerUseCaseProvider;

    Provider getCashoutIntentConfigVarsProvider;

    Provider getCashoutIntentBannerTextUseCaseProvider;

    Provider transferOutAnalyticsProvider;

    Provider getLightningSpeedRepositoryProvider;

    PifCurrencyViewModel_Factory pifCurrencyViewModelProvider;

    Provider factoryProvider5;

    Provider customTipAnalyticsProvider;

    // Creates the providers for tip, pif currency, union plus and related use cases.
    private void initialize2(final CoreComponent coreComponent, final HomeDataComponent homeDataComponent, final CashoutDataComponent cashoutDataComponent, final OnboardingDataComponent onboardingDataComponent, final DomainHomeComponent domainHomeComponent, final KycDataComponent kycDataComponent, final LibConfigVarsComponent libConfigVarsComponent, final AppDataComponent appDataComponent, final LightningSpeedDataComponent lightningSpeedDataComponent, final BashDataComponent bashDataComponent, final ProductDataComponent productDataComponent, final CrossSellDataComponent crossSellDataComponent, final LibExperimentationServiceComponent libExperimentationServiceComponent, final ReferralsDataComponent referralsDataComponent, final RumComponent rumComponent, final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, final EarlyPayDataComponent earlyPayDataComponent, final BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // Config var providers come first because the threshold, tip and view model factories below
      // capture them by reference when they are constructed.
      this.getPifChainCalculationConfigVarsProvider = new GetPifChainCalculationConfigVarsProvider(libConfigVarsComponent);
      this.getLowerTipDefaultsConfigVarsProvider = new GetLowerTipDefaultsConfigVarsProvider(libConfigVarsComponent);
      this.getLowerDefaultsTipThresholdsUseCaseProvider = new GetLowerDefaultsTipThresholdsUseCase_Factory(NetworkModule_ProvidesJsonSerializerFactory.create(), getLowerTipDefaultsConfigVarsProvider);
      this.pifCurrencyDataModelProvider = new PifCurrencyDataModel_Factory(NetworkModule_ProvidesJsonSerializerFactory.create());
      this.getUnionPlusConfigVarsProvider = new GetUnionPlusConfigVarsProvider(libConfigVarsComponent);
      this.unionPlusThresholdsRepositoryProvider = new UnionPlusThresholdsRepository_Factory(getUnionPlusConfigVarsProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
      this.legacyFlowTipThresholdRepositoryProvider = new LegacyFlowTipThresholdRepository_Factory(NetworkModule_ProvidesJsonSerializerFactory.create());
      // Needs all four threshold sources assigned above. Moving this line earlier would capture
      // null providers, and the failure would only show when thresholds are first requested.
      this.tipThresholdsUtilProvider = new TipThresholdsUtil_Factory(getLowerDefaultsTipThresholdsUseCaseProvider, pifCurrencyDataModelProvider, unionPlusThresholdsRepositoryProvider, legacyFlowTipThresholdRepositoryProvider);
      this.getPifCurrencySubthresholdsTipIncrementsUseCaseProvider = new GetPifCurrencySubthresholdsTipIncrementsUseCase_Factory(PifCurrencySubthresholdsDataModel_Factory.create(), getLowerTipDefaultsConfigVarsProvider);
      // Depends on tipThresholdsUtilProvider and the subthresholds increments provider, so it must
      // follow both. The head-count use case on the next line in turn depends on this one.
      this.tipDataRepositoryProvider = new TipDataRepository_Factory(getPifChainCalculationConfigVarsProvider, tipThresholdsUtilProvider, PifCurrencySubthresholdsDataModel_Factory.create(), getPifCurrencySubthresholdsTipIncrementsUseCaseProvider);
      this.getPifCurrencyHeadCountUseCaseProvider = new GetPifCurrencyHeadCountUseCase_Factory(tipDataRepositoryProvider);
      this.getTipCalculationConfigVarsProvider = new GetTipCalculationConfigVarsProvider(libConfigVarsComponent);
      this.getCashoutE17ConfigVarsProvider = new GetCashoutE17ConfigVarsProvider(libConfigVarsComponent);
      this.getStateCashoutComplianceConfigVarsProvider = new GetStateCashoutComplianceConfigVarsProvider(libConfigVarsComponent);
      // lsFeeCachedDataRepositoryProvider is read here but not assigned in this method, so it must
      // already be set when this method runs. Otherwise the factory holds null and fails only when
      // a TipViewModel is built.
      this.tipViewModelProvider = new TipViewModel_Factory(tipDataRepositoryProvider, CashOutModule_ProvidePifCurrencyIconsFactory.create(), getPifCurrencyHeadCountUseCaseProvider, CalculateTipIncrementsUseCase_Factory.create(), getTipCalculationConfigVarsProvider, lsFeeCachedDataRepositoryProvider, LsFeeDataModel_Factory.create(), getCashoutE17ConfigVarsProvider, CashOutDataModel_Factory.create(), getStateCashoutComplianceConfigVarsProvider);
      // InstanceFactory returns this one factory object on every get(), while view models created
      // through it are still built via tipViewModelProvider.
      this.factoryProvider4 = InstanceFactory.create(new TipViewModel_Factory_Impl(tipViewModelProvider));
      this.getTransferOutConfigVarsProvider = new GetTransferOutConfigVarsProvider(libConfigVarsComponent);
      this.showUpsellBannerUseCaseProvider = new ShowUpsellBannerUseCase_Factory(pifCurrencyDataModelProvider);
      this.getCashoutIntentConfigVarsProvider = new GetCashoutIntentConfigVarsProvider(libConfigVarsComponent);
      this.getCashoutIntentBannerTextUseCaseProvider = new GetCashoutIntentBannerTextUseCase_Factory(getCashoutIntentConfigVarsProvider);
      this.transferOutAnalyticsProvider = new TransferOutAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.getLightningSpeedRepositoryProvider = new GetLightningSpeedRepositoryProvider(lightningSpeedDataComponent);
      // The same precondition holds for lsFeeCachedDataRepositoryProvider and
      // getCashoutE32ConfigVarsProvider. This view model shares tipThresholdsUtilProvider and
      // pifCurrencyDataModelProvider with the tip flow. None of these is wrapped in a caching
      // provider here, so each get() may build its own instance rather than share one.
      this.pifCurrencyViewModelProvider = new PifCurrencyViewModel_Factory(getTransferOutConfigVarsProvider, PifCurrencySubthresholdsDataModel_Factory.create(), getPifCurrencySubthresholdsTipIncrementsUseCaseProvider, pifCurrencyDataModelProvider, CashOutModule_ProvidePifCurrencyIconsFactory.create(), showUpsellBannerUseCaseProvider, getCashoutIntentBannerTextUseCaseProvider, lsFeeCachedDataRepositoryProvider, LsFeeDataModel_Factory.create(), transferOutAnalyticsProvider, tipThresholdsUtilProvider, getCashoutE32ConfigVarsProvider, getCashoutE17ConfigVarsProvider, getLightningSpeedRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), CashOutModule_ProvideClockProviderFactory.create(), getStateCashoutComplianceConfigVarsProvider);
      // Uses the same single-instance wrapping as factoryProvider4. InstanceFactory.create rejects
      // a null instance.
      this.factoryProvider5 = InstanceFactory.create(new PifCurrencyViewModel_Factory_Impl(pifCurrencyViewModelProvider));
      this.customTipAnalyticsProvider = new CustomTipAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
    }
  }
}
