package com.ralvorio.cashout.di;

import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedConfigVarsImpl_Factory;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel_Factory;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel_Factory_Impl;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel_Factory;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel_Factory_Impl;
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase_Factory;
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel_Factory;
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel_Factory;
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetAnalytics_Factory;
import com.ralvorio.cashout.transferout.FileOperationHelper_Factory;
import com.ralvorio.cashout.transferout.TransferOutViewModel_Factory;
import com.ralvorio.cashout.transferout.TransferOutViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository_Factory;
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel_Factory_Impl;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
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
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the dependency graph for the cash-out screens. Each view model factory is wired once, and
 * screens get it through the matching factoryProvider field.
 */
public final class DaggerCashOutInternalComponent {

  /**
   * Provider fields are raw types, so passing them into typed factory constructors makes unchecked
   * conversions; that is what the suppression on initialize4 covers.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    Provider accountHealthBottomSheetAnalyticsProvider;

    AccountHealthBottomSheetViewModel_Factory accountHealthBottomSheetViewModelProvider;

    CashOutKycBlockedViewModel_Factory cashOutKycBlockedViewModelProvider;

    CashOutLoadingViewModel_Factory cashOutLoadingViewModelProvider;

    ConfirmationViewModel_Factory confirmationViewModelProvider;

    EnterAmountViewModel_Factory enterAmountViewModelProvider;

    /**
     * factoryProvider12 to factoryProvider20 are assigned only in initialize4, each wrapping one
     * screen's view model factory.
     */
    Provider factoryProvider12;

    Provider factoryProvider13;

    Provider factoryProvider14;

    Provider factoryProvider15;

    Provider factoryProvider16;

    Provider factoryProvider17;

    Provider factoryProvider18;

    Provider factoryProvider19;

    Provider factoryProvider20;

    Provider fileOperationHelperProvider;

    Provider getBankedEwaConfigVarsProvider;

    Provider getCashoutHomeDepotBannerConfigVarsProvider;

    Provider getCashoutSuccessConfigVarsProvider;

    Provider getContextProvider;

    Provider getDynamicPricingConfigVarsProvider;

    Provider getFirstCashoutConfigVarsProvider;

    Provider getMinimumCashOutWheelAmountConfigVarsProvider;

    Provider getMoveMoneyConfigVarsProvider;

    Provider getTransferOutConfigVarsProvider;

    Provider isUserEligibleForTiplessCashOutUseCaseProvider;

    Provider noFundsAvailableBottomSheetAnalyticsProvider;

    NoFundsAvailableBottomSheetViewModel_Factory noFundsAvailableBottomSheetViewModelProvider;

    Provider providesCashoutApiProvider;

    Provider providesCashoutReceiptUtilProvider;

    Provider shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider;

    Provider shouldSkipTransferSpeedSelectionUseCaseProvider;

    Provider transferOutAnalyticsProvider;

    Provider transferOutRepositoryProvider;

    TransferOutSuccessViewModel_Factory transferOutSuccessViewModelProvider;

    TransferOutViewModel_Factory transferOutViewModelProvider;

    TransferSpeedViewModel_Factory transferSpeedViewModelProvider;

    /**
     * Order matters here. Each factory constructor captures the provider references it receives at
     * that moment, so a field read before it is assigned leaves a null captured for good. Fields
     * read here but not assigned here, such as getMoveMoneyConfigVarsProvider,
     * transferOutAnalyticsProvider and getTransferOutConfigVarsProvider, must already be set
     * before this method runs. Of the parameters, only coreComponentParam and
     * cashoutDataComponentParam are read.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final KycDataComponent kycDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponent,
        final AppDataComponent appDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final CrossSellDataComponent crossSellDataComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponent,
        final ReferralsDataComponent referralsDataComponentParam, final RumComponent rumComponent,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // Reads getMoveMoneyConfigVarsProvider, noFundsAvailableBottomSheetAnalyticsProvider and
      // getBankedEwaConfigVarsProvider, so all three must be assigned before this method runs.
      this.noFundsAvailableBottomSheetViewModelProvider = new NoFundsAvailableBottomSheetViewModel_Factory(getMoveMoneyConfigVarsProvider, noFundsAvailableBottomSheetAnalyticsProvider, getBankedEwaConfigVarsProvider);
      // InstanceFactory returns the same wrapped factory on every get(), so each lookup shares one
      // adapter.
      this.factoryProvider12 = InstanceFactory.create(new NoFundsAvailableBottomSheetViewModel_Factory_Impl(noFundsAvailableBottomSheetViewModelProvider));
      this.accountHealthBottomSheetAnalyticsProvider = new AccountHealthBottomSheetAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // accountHealthBottomSheetAnalyticsProvider is read here, so the line above must stay before
      // this one.
      this.accountHealthBottomSheetViewModelProvider = new AccountHealthBottomSheetViewModel_Factory(accountHealthBottomSheetAnalyticsProvider, getMoveMoneyConfigVarsProvider);
      this.factoryProvider13 = InstanceFactory.create(new AccountHealthBottomSheetViewModel_Factory_Impl(accountHealthBottomSheetViewModelProvider));
      // The cashout API comes from the network module's URL, client and serializer providers. It
      // must be built before the repository below captures it.
      this.providesCashoutApiProvider = new CashoutApiModule_ProvidesCashoutApiFactory(NetworkModule_ProvideCashoutUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.transferOutRepositoryProvider = new TransferOutRepository_Factory(providesCashoutApiProvider);
      // Context is drawn from the core component, and the file helper on the next line depends on
      // it.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.fileOperationHelperProvider = new FileOperationHelper_Factory(getContextProvider);
      // Built before the transfer-out view model, which captures it. It reads
      // getDynamicPricingConfigVarsProvider, which must already be set.
      this.shouldSkipTransferSpeedSelectionUseCaseProvider = new ShouldSkipTransferSpeedSelectionUseCase_Factory(getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create());
      // Eligibility comes from the cashout data component, not from a local factory.
      this.isUserEligibleForTiplessCashOutUseCaseProvider = new IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponentParam);
      // Captures the providers assigned on the lines above (repository, file helper, skip-speed
      // use case, eligibility). Moving this line earlier would capture nulls for them.
      this.transferOutViewModelProvider = new TransferOutViewModel_Factory(getTransferOutConfigVarsProvider, transferOutRepositoryProvider, transferOutAnalyticsProvider, fileOperationHelperProvider, shouldSkipTransferSpeedSelectionUseCaseProvider, isUserEligibleForTiplessCashOutUseCaseProvider, getMinimumCashOutWheelAmountConfigVarsProvider, providesCashoutReceiptUtilProvider, getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create(), CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      this.factoryProvider14 = InstanceFactory.create(new TransferOutViewModel_Factory_Impl(transferOutViewModelProvider));
      // Shares getTransferOutConfigVarsProvider, transferOutAnalyticsProvider and
      // providesCashoutReceiptUtilProvider with the transfer-out view model, so all of these must
      // be assigned before this method runs.
      this.transferSpeedViewModelProvider = new TransferSpeedViewModel_Factory(getTransferOutConfigVarsProvider, transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider, getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create());
      this.factoryProvider15 = InstanceFactory.create(new TransferSpeedViewModel_Factory_Impl(transferSpeedViewModelProvider));
      this.enterAmountViewModelProvider = new EnterAmountViewModel_Factory(getTransferOutConfigVarsProvider, transferOutAnalyticsProvider, shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider, getCashoutHomeDepotBannerConfigVarsProvider, getMinimumCashOutWheelAmountConfigVarsProvider);
      this.factoryProvider16 = InstanceFactory.create(new EnterAmountViewModel_Factory_Impl(enterAmountViewModelProvider));
      this.confirmationViewModelProvider = new ConfirmationViewModel_Factory(getTransferOutConfigVarsProvider, transferOutAnalyticsProvider);
      this.factoryProvider17 = InstanceFactory.create(new ConfirmationViewModel_Factory_Impl(confirmationViewModelProvider));
      // This view model factory takes no dependencies, so it is obtained through create() with no
      // arguments.
      this.cashOutLoadingViewModelProvider = CashOutLoadingViewModel_Factory.create();
      this.factoryProvider18 = InstanceFactory.create(new CashOutLoadingViewModel_Factory_Impl(cashOutLoadingViewModelProvider));
      // Uses both first-cashout and cashout-success config vars along with the dynamic pricing
      // label use case; all provider fields read here must be set beforehand.
      this.transferOutSuccessViewModelProvider = new TransferOutSuccessViewModel_Factory(getCashoutSuccessConfigVarsProvider, CashOutModule_ProvideCashoutSuccessStringsDataModelFactory.create(), getFirstCashoutConfigVarsProvider, getTransferOutConfigVarsProvider, transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider, getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      this.factoryProvider19 = InstanceFactory.create(new TransferOutSuccessViewModel_Factory_Impl(transferOutSuccessViewModelProvider));
      // KYC-blocked config vars come straight from their own factory and do not read
      // libConfigVarsComponent.
      this.cashOutKycBlockedViewModelProvider = new CashOutKycBlockedViewModel_Factory(CashOutKycBlockedConfigVarsImpl_Factory.create());
      this.factoryProvider20 = InstanceFactory.create(new CashOutKycBlockedViewModel_Factory_Impl(cashOutKycBlockedViewModelProvider));
    }
  }
}
