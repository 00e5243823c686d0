package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment;
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel_Factory;
import com.ralvorio.cashout.cashout.data.CashOutDataModel_Factory;
import com.ralvorio.cashout.cashout.ui.CashOutFragment;
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel_Factory;
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel_Factory_Impl;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedFragment;
import com.ralvorio.cashout.cashout.usecase.GetVerticalTipDialViewStateUseCase_Factory;
import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase_Factory;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment;
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel_Factory;
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel_Factory_Impl;
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase_Factory;
import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase_Factory;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository_Factory;
import com.ralvorio.cashout.lsfee.LsFeeDataModel_Factory;
import com.ralvorio.cashout.nesttipdial.NestTipDialFragment;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsFragment;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2Fragment;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutBottomSheetDialogFragmentV3;
import com.ralvorio.cashout.redesign.confirm.FullscreenConfirmFragment;
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment;
import com.ralvorio.cashout.redesign.tip.FullscreenTipFragment;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsFragment;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel_Factory;
import com.ralvorio.cashout.tip.ui.TipFragment;
import com.ralvorio.cashout.tip.ui.TipViewModel_Factory;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDialogFragment;
import com.ralvorio.cashout.transferout.TransferOutViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel_Factory;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideEspControllerFactory;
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
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the implementation of CashOutInternalComponent. Every provider it hands out is built once,
 * when an instance is constructed.
 */
public final class DaggerCashOutInternalComponent {

  /**
   * The constructor takes eighteen parent components, but only eleven are kept in fields. The
   * other seven (core, lightning speed, bash, cross sell, experimentation, referrals, early pay)
   * reach the providers only as arguments to the initialize calls.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    private final HomeDataComponent homeDataComponent;

    private final DomainHomeComponent domainHomeComponent;

    private final ProductDataComponent productDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final OnboardingDataComponent onboardingDataComponent;

    private final CashoutDataComponent cashoutDataComponent;

    private final AppDataComponent appDataComponent;

    private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private final RumComponent rumComponent;

    private final KycDataComponent kycDataComponent;

    private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

    /**
     * Refers back to this same instance.
     */
    private final CashOutInternalComponentImpl cashOutInternalComponentImpl = this;

    /**
     * Provider fields are not final because Java lets a final field be assigned only in a
     * constructor or initializer, and these are assigned inside the initialize methods. Until
     * those methods run, each field is null.
     */
    Provider getCashoutSuccessConfigVarsProvider;

    Provider lsFeeCachedDataRepositoryProvider;

    Provider cashOutConfirmationTextUseCaseProvider;

    Provider getFirstCashoutConfigVarsProvider;

    Provider getCashoutFailuresConfigVarsProvider;

    Provider getAppEventRepoProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider getCashoutE70ConfigVarsProvider;

    Provider providesCashoutReceiptUtilProvider;

    Provider getDynamicPricingConfigVarsProvider;

    /**
     * Kept as the concrete factory type rather than d because CashOutSuccessViewModel_Factory_Impl
     * is constructed from exactly this factory type.
     */
    CashOutSuccessViewModel_Factory cashOutSuccessViewModelProvider;

    Provider getCashoutE32ConfigVarsProvider;

    Provider getKycConfigVarsProvider;

    Provider getHigherDailyMaxConfigVarsProvider;

    Provider hasHigherDailyMaxCashoutUseCaseProvider;

    Provider getMinimumCashOutWheelAmountConfigVarsProvider;

    Provider shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider;

    Provider getCashoutHomeDepotBannerConfigVarsProvider;

    Provider getProductRepositoryProvider;

    /**
     * Concrete type for the same reason: RegularCashOutWheelViewModel_Factory_Impl takes this
     * factory.
     */
    RegularCashOutWheelViewModel_Factory regularCashOutWheelViewModelProvider;

    Provider factoryProvider2;

    Provider getBankedEwaConfigVarsProvider;

    /**
     * Concrete type so BankedEwaCashOutWheelViewModel_Factory_Impl can wrap it.
     */
    BankedEwaCashOutWheelViewModel_Factory bankedEwaCashOutWheelViewModelProvider;

    Provider factoryProvider3;

    Provider tipThresholdsUtilProvider;

    Provider tipDataRepositoryProvider;

    TipViewModel_Factory tipViewModelProvider;

    Provider whyTipConfigRepositoryImplProvider;

    Provider whyTipAnalyticsTrackerProvider;

    Provider unionPlusThresholdsRepositoryProvider;

    WhyTipViewModel_Factory whyTipViewModelProvider;

    Provider tipDialNoDefaultAnalyticsProvider;

    TipDialNoDefaultViewModel_Factory tipDialNoDefaultViewModelProvider;

    Provider transferOutRepositoryProvider;

    Provider transferOutAnalyticsProvider;

    TransferOutViewModel_Factory transferOutViewModelProvider;

    TransferSpeedViewModel_Factory transferSpeedViewModelProvider;

    TransferOutSuccessViewModel_Factory transferOutSuccessViewModelProvider;

    TransferDetailsViewModel_Factory transferDetailsViewModelProvider;

    /**
     * Declared last but assigned first. It wraps the cash-out success factory, factoryProvider2
     * wraps the regular wheel factory, and factoryProvider3 wraps the banked EWA wheel factory.
     */
    Provider factoryProvider;

    /**
     * The same eighteen parameters are passed in the same order to all eight initialize calls.
     * Adding, removing or reordering one means changing every call and every initialize signature
     * to match.
     */
    public CashOutInternalComponentImpl(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutComponentParam,
        OnboardingDataComponent onboardingComponentParam,
        DomainHomeComponent domainHomeComponentParam, KycDataComponent kycComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponent,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponentParam,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {

      // These assignments come before the initialize calls, so each initialize step runs with
      // every component field already set.
      this.domainHomeComponent = domainHomeComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.productDataComponent = productDataComponentParam;
      this.appDataComponent = appDataComponentParam;
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
      this.cashoutDataComponent = cashoutComponentParam;
      this.kycDataComponent = kycComponentParam;
      this.bankOrchestrationDataComponent = bankOrchestrationDataComponentParam;
      this.onboardingDataComponent = onboardingComponentParam;
      this.rumComponent = rumComponentParam;
      // The steps run strictly in sequence, initialize then initialize2 through initialize8. A
      // provider read by a later step has to be assigned in an earlier one, or the later step
      // passes null.
      initialize(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize2(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize3(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize4(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize5(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize6(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize7(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize8(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
    }

    // Wires the cash-out success, regular wheel and banked EWA wheel view model providers.
    private void initialize(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutComponentParam,
        OnboardingDataComponent onboardingComponentParam,
        DomainHomeComponent domainHomeComponentParam, KycDataComponent kycComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponent,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponentParam,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {
      // The fee cache repository is backed by the cash-out shared preferences from the core
      // module.
      this.lsFeeCachedDataRepositoryProvider = new LsFeeCachedDataRepository_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.getCashoutSuccessConfigVarsProvider = new GetCashoutSuccessConfigVarsProvider(libConfigVarsComponentParam);
      this.cashOutConfirmationTextUseCaseProvider = new CashOutConfirmationTextUseCase_Factory(CashOutModule_ProvideCashoutSuccessStringsDataModelFactory.create());
      this.getFirstCashoutConfigVarsProvider = new GetFirstCashoutConfigVarsProvider(onboardingComponentParam);
      this.getCashoutFailuresConfigVarsProvider = new GetCashoutFailuresConfigVarsProvider(libConfigVarsComponentParam);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      // The E70 and dynamic pricing providers must be assigned before the receipt util below. Java
      // passes the field's current value at call time, so a later assignment would hand the
      // receipt util null.
      this.getCashoutE70ConfigVarsProvider = new GetCashoutE70ConfigVarsProvider(libConfigVarsComponentParam);
      this.getDynamicPricingConfigVarsProvider = new GetDynamicPricingConfigVarsProvider(libConfigVarsComponentParam);
      // The receipt util and the success view model factory receive the same dynamic pricing
      // provider object, so both read one config source.
      this.providesCashoutReceiptUtilProvider = CashOutModule_ProvidesCashoutReceiptUtilFactory.create(LsFeeDataModel_Factory.create(), this.getCashoutE70ConfigVarsProvider, this.getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create());
      // Every provider passed here is assigned earlier in this method. Moving any of those
      // assignments below this line would pass null into the factory.
      this.cashOutSuccessViewModelProvider = new CashOutSuccessViewModel_Factory(this.lsFeeCachedDataRepositoryProvider, this.getCashoutSuccessConfigVarsProvider, this.cashOutConfirmationTextUseCaseProvider, this.getFirstCashoutConfigVarsProvider, this.getCashoutFailuresConfigVarsProvider, this.getAppEventRepoProvider, CoreModule_ProvideEspControllerFactory.create(), this.getCashOutLinkConfigVarsProvider, this.providesCashoutReceiptUtilProvider, this.getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      // factoryProvider is the entry point for building CashOutSuccessViewModel. It is assigned
      // only after cashOutSuccessViewModelProvider exists, because that provider is passed in
      // here.
      this.factoryProvider = InstanceFactory.create(new CashOutSuccessViewModel_Factory_Impl(this.cashOutSuccessViewModelProvider));

      this.getCashoutE32ConfigVarsProvider = new GetCashoutE32ConfigVarsProvider(libConfigVarsComponentParam);
      this.getKycConfigVarsProvider = new GetKycConfigVarsProvider(libConfigVarsComponentParam);
      // Held in a local and stored in the field, so the field and the use case below share one
      // provider object.
      GetHigherDailyMaxConfigVarsProvider higherDailyMaxConfigVarsProvider = new GetHigherDailyMaxConfigVarsProvider(libConfigVarsComponentParam);
      this.getHigherDailyMaxConfigVarsProvider = higherDailyMaxConfigVarsProvider;
      this.hasHigherDailyMaxCashoutUseCaseProvider = new HasHigherDailyMaxCashoutUseCase_Factory(higherDailyMaxConfigVarsProvider);
      this.getMinimumCashOutWheelAmountConfigVarsProvider = new GetMinimumCashOutWheelAmountConfigVarsProvider(libConfigVarsComponentParam);
      // Same pattern as the higher daily max provider: the field and the banner use case share one
      // object.
      GetCashoutHomeDepotBannerConfigVarsProvider homeDepotBannerConfigVarsProvider = new GetCashoutHomeDepotBannerConfigVarsProvider(libConfigVarsComponentParam);
      this.getCashoutHomeDepotBannerConfigVarsProvider = homeDepotBannerConfigVarsProvider;
      this.shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider = new ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase_Factory(homeDepotBannerConfigVarsProvider);
      // The product repository provider is shared by the regular wheel and banked EWA wheel
      // factories. The cash-out link provider from above is shared with them too.
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      // GetVerticalTipDialViewStateUseCase_Factory.create() is called separately here and for the
      // banked EWA wheel, rather than through a stored field.
      this.regularCashOutWheelViewModelProvider = new RegularCashOutWheelViewModel_Factory(CashOutDataModel_Factory.create(), this.getCashoutE32ConfigVarsProvider, GetVerticalTipDialViewStateUseCase_Factory.create(), this.getKycConfigVarsProvider, this.hasHigherDailyMaxCashoutUseCaseProvider, this.getMinimumCashOutWheelAmountConfigVarsProvider, this.shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider, this.getCashoutHomeDepotBannerConfigVarsProvider, this.getCashOutLinkConfigVarsProvider, this.getProductRepositoryProvider);
      this.factoryProvider2 = InstanceFactory.create(new RegularCashOutWheelViewModel_Factory_Impl(this.regularCashOutWheelViewModelProvider));

      // The banked EWA config provider is used only by the banked EWA wheel factory in this
      // method, and it is also kept in a field.
      GetBankedEwaConfigVarsProvider bankedEwaConfigVarsProvider = new GetBankedEwaConfigVarsProvider(libConfigVarsComponentParam);
      this.getBankedEwaConfigVarsProvider = bankedEwaConfigVarsProvider;
      this.bankedEwaCashOutWheelViewModelProvider = new BankedEwaCashOutWheelViewModel_Factory(bankedEwaConfigVarsProvider, GetVerticalTipDialViewStateUseCase_Factory.create(), this.getCashOutLinkConfigVarsProvider, this.getProductRepositoryProvider);
      this.factoryProvider3 = InstanceFactory.create(new BankedEwaCashOutWheelViewModel_Factory_Impl(this.bankedEwaCashOutWheelViewModelProvider));
    }

    /**
     * The body is empty, so this overload sets nothing on the fragment. Calling it has no effect.
     */
    @Override
    public void inject(CashOutKycBlockedFragment fragment) {
    }

    /**
     * Each inject overload forwards to a helper named after the fragment type. Java picks the
     * overload from the argument's declared type at compile time, so callers must pass the
     * concrete fragment type.
     */
    @Override
    public void inject(CashOutFragment fragment) {
      injectCashOutFragment(fragment);
    }

    @Override
    public void inject(CashOutLoadingFragment fragment) {
      injectCashOutLoadingFragment(fragment);
    }

    @Override
    public void inject(WhyTipExplanationFragment fragment) {
      injectWhyTipExplanationFragment(fragment);
    }

    @Override
    public void inject(FullscreenConfirmFragment fragment) {
      injectFullscreenConfirmFragment(fragment);
    }

    @Override
    public void inject(TipFragment fragment) {
      injectTipFragment(fragment);
    }

    @Override
    public void inject(TipConfirmationDialogFragment fragment) {
      injectTipConfirmationDialogFragment(fragment);
    }

    @Override
    public void inject(NestTipDialFragment fragment) {
      injectNestTipDialFragment(fragment);
    }

    @Override
    public void inject(BankedEWAOnboardingDebugFragment fragment) {
      injectBankedEWAOnboardingDebugFragment(fragment);
    }

    @Override
    public void inject(NoTipDefaultsFragment fragment) {
      injectNoTipDefaultsFragment(fragment);
    }

    @Override
    public void inject(FullscreenTipFragment fragment) {
      injectFullscreenTipFragment(fragment);
    }

    @Override
    public void inject(FullscreenTransferSpeedOptionsFragment fragment) {
      injectFullscreenTransferSpeedOptionsFragment(fragment);
    }

    @Override
    public void inject(NoTipDefaultsV2Fragment fragment) {
      injectNoTipDefaultsV2Fragment(fragment);
    }

    @Override
    public void inject(FullscreenSummaryFragment fragment) {
      injectFullscreenSummaryFragment(fragment);
    }

    /**
     * Same forwarding pattern as the other overloads; only the parameter name differs.
     */
    @Override
    public void inject(OneClickCashOutBottomSheetDialogFragmentV3 oneclickFragment) {
      injectOneClickCashOutBottomSheetDialogFragmentV3(oneclickFragment);
    }
  }
}
