package com.ralvorio.cashout.di;
import com.ralvorio.cashout.customtip.CustomTipConfigVars_Factory;
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel_Factory;
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel_Factory;
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.lsfee.LsFeeDataModel_Factory;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker_Factory;
import com.ralvorio.cashout.lsfee.LsFeeTransferMethodAnalyticsTracker_Factory;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel_Factory;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.movemoney.data.NoFundsAvailableBottomSheetAnalytics_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3DataModel_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3Repository_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel_Factory_Impl;
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker_Factory;
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker_Factory_Impl;
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel_Factory;
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel_Factory;
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCaseImpl_Factory;
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCaseImpl_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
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
import com.ralvorio.datacashout.gopass.GoPassConfigVars_Factory;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerCashOutInternalComponent {

  /**
   * Each provider is built once and stored in a field. Every factory handed that field shares the
   * same provider object instead of a new one.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    CashOutReceiptAnalyticsTracker_Factory cashOutReceiptAnalyticsTrackerProvider;

    Provider customTipAnalyticsProvider;

    CustomTipSheetViewModel_Factory customTipSheetViewModelProvider;

    Provider factoryProvider10;

    Provider factoryProvider11;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider8;

    Provider factoryProvider9;

    FastrackCashOutReceiptBottomSheetViewModel_Factory fastrackCashOutReceiptBottomSheetViewModelProvider;

    Provider getAchWarningBannerConfigVarsProvider;

    Provider getAchWarningBannerUseCaseImplProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider getCashoutE32ConfigVarsProvider;

    Provider getCashoutE70ConfigVarsProvider;

    Provider getDefaultACHSelectionForFastrackConfigVarsProvider;

    Provider getDynamicPricingConfigVarsProvider;

    Provider getFastrackConfigVarsProvider;

    Provider getFirstCashoutConfigVarsProvider;

    Provider getGetLightningSpeedSettingsCachedDataSourceProvider;

    Provider getLowerTipDefaultsConfigVarsProvider;

    Provider getMaximizeOccAmountConfigVarsProvider;

    Provider getMoveMoneyConfigVarsProvider;

    Provider getStateCashoutComplianceConfigVarsProvider;

    Provider getUpdatedOccV3EligibilityCriteriaConfigVarsProvider;

    Provider goPassConfigVarsProvider;

    Provider isMaximizeAmountScenarioUseCaseImplProvider;

    LsFeeBottomSheetViewModel_Factory lsFeeBottomSheetViewModelProvider;

    Provider lsFeeCachedDataRepositoryProvider;

    Provider noFundsAvailableBottomSheetAnalyticsProvider;

    Provider oneClickCashOutV3DataModelProvider;

    Provider oneClickCashOutV3RepositoryProvider;

    OneClickCashOutV3ViewModel_Factory oneClickCashOutV3ViewModelProvider;

    Provider providesCashoutReceiptUtilProvider;

    TieredLsFeeBottomTableSheetViewModel_Factory tieredLsFeeBottomTableSheetViewModelProvider;

    Provider tipThresholdsUtilProvider;

    Provider transferOutAnalyticsProvider;

    /**
     * The fields are raw Provider types passed into typed factory constructors. The unchecked
     * suppression covers those conversions.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutDataComponent,
        OnboardingDataComponent onboardingDataComponent, DomainHomeComponent domainHomeComponent,
        KycDataComponent kycDataComponent, LibConfigVarsComponent libConfigVarsComponent,
        AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponent,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {

      // The tip threshold, LS fee cache, custom tip analytics, transfer-out analytics, state
      // compliance config and receipt util fields are read here, not assigned. The factory keeps
      // the values they hold at this moment, so they must already be set before this method runs
      // or it keeps null for good.
      this.customTipSheetViewModelProvider = new CustomTipSheetViewModel_Factory(tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, LsFeeDataModel_Factory.create(), customTipAnalyticsProvider, CustomTipConfigVars_Factory.create(), transferOutAnalyticsProvider, getStateCashoutComplianceConfigVarsProvider, providesCashoutReceiptUtilProvider);
      // InstanceFactory returns this same _Impl object on every get. The _Impl delegates to the
      // factory assigned just above, so each wrapper line must follow its factory line. The same
      // holds for factoryProvider7 through factoryProvider11.
      this.factoryProvider6 = InstanceFactory.create(new CustomTipSheetViewModel_Factory_Impl(this.customTipSheetViewModelProvider));
      // This one instance is shared by the OCC v3 data model and the repository factory. Both then
      // read eligibility criteria config vars through the same provider.
      this.getUpdatedOccV3EligibilityCriteriaConfigVarsProvider = new GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider(libConfigVarsComponent);
      this.oneClickCashOutV3DataModelProvider = new OneClickCashOutV3DataModel_Factory(getUpdatedOccV3EligibilityCriteriaConfigVarsProvider);
      this.goPassConfigVarsProvider = new GoPassConfigVars_Factory(CoreModule_ProvideUserModelPrefsFactory.create());
      this.getMaximizeOccAmountConfigVarsProvider = new GetMaximizeOccAmountConfigVarsProvider(libConfigVarsComponent);
      // This is built from the maximize-OCC config vars provider assigned on the line above. The
      // repository also receives that same provider directly, alongside this use case.
      this.isMaximizeAmountScenarioUseCaseImplProvider = new IsMaximizeAmountScenarioUseCaseImpl_Factory(getMaximizeOccAmountConfigVarsProvider);
      // This needs the data model, GoPass and both maximize-amount providers from the lines above,
      // so moving it earlier would capture null. The E32 config vars and cash-out link providers
      // come from fields this method never assigns.
      this.oneClickCashOutV3RepositoryProvider = new OneClickCashOutV3Repository_Factory(oneClickCashOutV3DataModelProvider, CashOutModule_ProvideCashoutSuccessStringsDataModelFactory.create(), CoreModule_ProvideCashoutSharedPrefsFactory.create(), goPassConfigVarsProvider, getCashoutE32ConfigVarsProvider, getUpdatedOccV3EligibilityCriteriaConfigVarsProvider, getMaximizeOccAmountConfigVarsProvider, isMaximizeAmountScenarioUseCaseImplProvider, getCashOutLinkConfigVarsProvider);
      this.oneClickCashOutV3ViewModelProvider = new OneClickCashOutV3ViewModel_Factory(oneClickCashOutV3RepositoryProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create(), getLowerTipDefaultsConfigVarsProvider, PlatformModule_ProvideLoggerManagerFactory.create(), getDynamicPricingConfigVarsProvider);
      this.factoryProvider7 = InstanceFactory.create(new OneClickCashOutV3ViewModel_Factory_Impl(this.oneClickCashOutV3ViewModelProvider));
      this.getFastrackConfigVarsProvider = new GetFastrackConfigVarsProvider(libConfigVarsComponent);
      this.getDefaultACHSelectionForFastrackConfigVarsProvider = new GetDefaultACHSelectionForFastrackConfigVarsProvider(libConfigVarsComponent);
      this.cashOutReceiptAnalyticsTrackerProvider = CashOutReceiptAnalyticsTracker_Factory.create();
      // The tracker factory is wrapped before the Fastrack receipt view model factory is built,
      // because that factory takes this wrapper as a constructor argument.
      this.factoryProvider8 = InstanceFactory.create(new CashOutReceiptAnalyticsTracker_Factory_Impl(this.cashOutReceiptAnalyticsTrackerProvider));
      this.getAchWarningBannerConfigVarsProvider = new GetAchWarningBannerConfigVarsProvider(libConfigVarsComponent);
      this.getAchWarningBannerUseCaseImplProvider = new GetAchWarningBannerUseCaseImpl_Factory(getAchWarningBannerConfigVarsProvider, providesCashoutReceiptUtilProvider, CashOutModule_ProvideClockProviderFactory.create());
      // This must stay after factoryProvider8 and the ACH warning banner use case are assigned. It
      // takes the assisted tracker factory held in factoryProvider8, not a tracker instance, so
      // each view model can create its own tracker.
      this.fastrackCashOutReceiptBottomSheetViewModelProvider = new FastrackCashOutReceiptBottomSheetViewModel_Factory(lsFeeCachedDataRepositoryProvider, getFastrackConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), getFirstCashoutConfigVarsProvider, getCashoutE32ConfigVarsProvider, getCashoutE70ConfigVarsProvider, getDefaultACHSelectionForFastrackConfigVarsProvider, LsFeeTipWheelConfirmationAnalyticsTracker_Factory.create(), factoryProvider8, getAchWarningBannerUseCaseImplProvider, providesCashoutReceiptUtilProvider);
      this.factoryProvider9 = InstanceFactory.create(new FastrackCashOutReceiptBottomSheetViewModel_Factory_Impl(this.fastrackCashOutReceiptBottomSheetViewModelProvider));
      this.tieredLsFeeBottomTableSheetViewModelProvider = new TieredLsFeeBottomTableSheetViewModel_Factory(TieredLsFeeInformationDataModel_Factory.create());
      this.factoryProvider10 = InstanceFactory.create(new TieredLsFeeBottomTableSheetViewModel_Factory_Impl(this.tieredLsFeeBottomTableSheetViewModelProvider));
      // This is the only provider in this method drawn from the lightning speed data component.
      // The LS fee bottom sheet view model factory on the next line needs it, so it must be
      // assigned first.
      this.getGetLightningSpeedSettingsCachedDataSourceProvider = new GetGetLightningSpeedSettingsCachedDataSourceProvider(lightningSpeedDataComponentParam);
      this.lsFeeBottomSheetViewModelProvider = new LsFeeBottomSheetViewModel_Factory(LsFeeDataModel_Factory.create(), lsFeeCachedDataRepositoryProvider, getFirstCashoutConfigVarsProvider, providesCashoutReceiptUtilProvider, LsFeeTransferMethodAnalyticsTracker_Factory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), getGetLightningSpeedSettingsCachedDataSourceProvider);
      this.factoryProvider11 = InstanceFactory.create(new LsFeeBottomSheetViewModel_Factory_Impl(this.lsFeeBottomSheetViewModelProvider));
      this.getMoveMoneyConfigVarsProvider = new GetMoveMoneyConfigVarsProvider(libConfigVarsComponent);
      this.noFundsAvailableBottomSheetAnalyticsProvider = new NoFundsAvailableBottomSheetAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
    }
  }
}
