package com.ralvorio.cashout.di;
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel_Factory;
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutMoneyValidatorUtils_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.lbatransferout.usecases.ShouldShowLsfeeExplainerBottomSheetUseCase_Factory;
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase_Factory;
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel_Factory;
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel_Factory;
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel_Factory_Impl;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageAnalyticsTracker_Factory;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel_Factory;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel_Factory_Impl;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository_Factory;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepositoryImpl_Factory;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVarsImpl_Factory;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel_Factory;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel_Factory_Impl;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker_Factory;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker_Factory_Impl;
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl_Factory;
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVarsImpl_Factory;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipAnalyticsTracker_Factory;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel_Factory;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel_Factory_Impl;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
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
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds every dependency provider in a field, so factories built in one setup step can be passed
 * to factories built in a later one.
 */
public final class DaggerCashOutInternalComponent {
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    /**
     * Each view model factory is kept with its own type because the matching Factory_Impl below is
     * built from it, and the Impl in turn is wrapped into one of the numbered factoryProvider
     * fields.
     */
    BankedEwaCashOutViewModel_Factory bankedEwaCashOutViewModelProvider;

    DepositAccountTransferInResultViewModel_Factory depositAccountTransferInResultViewModelProvider;

    Provider factoryProvider26;

    Provider factoryProvider27;

    Provider factoryProvider28;

    Provider factoryProvider29;

    Provider factoryProvider30;

    Provider factoryProvider31;

    Provider factoryProvider32;

    Provider factoryProvider33;

    Provider factoryProvider34;

    FullscreenCashoutTracker_Factory fullscreenCashoutTrackerProvider;

    Provider getBankedEwaCashOutRepositoryProvider;

    Provider getBankedEwaConfigVarsProvider;

    Provider getBankedEwaOnboardingStateUseCaseProvider;

    Provider getHigherDailyMaxConfigVarsProvider;

    Provider getHomeRepositoryProvider;

    Provider getLightningSpeedRepositoryProvider;

    Provider getOnboardingRepositoryProvider;

    Provider getRepaymentInfoDataSourceProvider;

    Provider higherDailyMaxMessageAnalyticsTrackerProvider;

    HigherDailyMaxMessageViewModel_Factory higherDailyMaxMessageViewModelProvider;

    LbaTransferOutViewModel_Factory lbaTransferOutViewModelProvider;

    Provider lsFeeCachedDataRepositoryProvider;

    NoTipDefaultViewModel_Factory noTipDefaultViewModelProvider;

    Provider noTipDefaultsCachedDataRepositoryProvider;

    Provider noTipDefaultsConfigRepositoryImplProvider;

    Provider providesCashoutReceiptUtilProvider;

    SelectTransferSpeedViewModel_Factory selectTransferSpeedViewModelProvider;

    Provider shouldShowLsfeeExplainerBottomSheetUseCaseProvider;

    Provider tipThresholdsUtilProvider;

    TransferDetailsViewModel_Factory transferDetailsViewModelProvider;

    Provider transferOutAnalyticsProvider;

    Provider whyTipAnalyticsTrackerProvider;

    Provider whyTipConfigRepositoryImplProvider;

    WhyTipViewModel_Factory whyTipViewModelProvider;

    /**
     * Sixth setup step. It reads provider fields that it never assigns, such as
     * getBankedEwaConfigVarsProvider, getHomeRepositoryProvider, transferOutAnalyticsProvider,
     * providesCashoutReceiptUtilProvider, tipThresholdsUtilProvider,
     * lsFeeCachedDataRepositoryProvider and getLightningSpeedRepositoryProvider. These must be
     * assigned before this method runs. Each constructor below takes the field's value at the
     * moment of the call, so a field set afterwards would leave that factory holding null.
     */
    private void initialize6(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutDataComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        DomainHomeComponent domainHomeComponentParam, KycDataComponent kycDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam, AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        BashDataComponent bashDataComponentParam, ProductDataComponent productDataComponentParam,
        CrossSellDataComponent crossSellDataComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponentParam, RumComponent rumComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponentParam,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {
      // Order inside this method follows the dependencies. Each line may read only fields set
      // above it or before the method was called.
      this.transferDetailsViewModelProvider = new TransferDetailsViewModel_Factory(getBankedEwaConfigVarsProvider, getHomeRepositoryProvider, getBankedEwaCashOutRepositoryProvider, getRepaymentInfoDataSourceProvider, getOnboardingRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider);
      // InstanceFactory wraps a single Impl instance, so every get() on factoryProvider26 hands
      // back that same Impl around transferDetailsViewModelProvider.
      this.factoryProvider26 = InstanceFactory.create(new TransferDetailsViewModel_Factory_Impl(transferDetailsViewModelProvider));
      // The why-tip repository and tracker are created first because WhyTipViewModel_Factory takes
      // both as arguments.
      this.whyTipConfigRepositoryImplProvider = new WhyTipConfigRepositoryImpl_Factory(WhyTipConfigVarsImpl_Factory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.whyTipAnalyticsTrackerProvider = new WhyTipAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.whyTipViewModelProvider = new WhyTipViewModel_Factory(CoreModule_ProvideUserModelPrefsFactory.create(), whyTipConfigRepositoryImplProvider, whyTipAnalyticsTrackerProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.factoryProvider27 = InstanceFactory.create(new WhyTipViewModel_Factory_Impl(whyTipViewModelProvider));
      this.depositAccountTransferInResultViewModelProvider = new DepositAccountTransferInResultViewModel_Factory(getBankedEwaConfigVarsProvider, getHomeRepositoryProvider, transferOutAnalyticsProvider);
      this.factoryProvider28 = InstanceFactory.create(new DepositAccountTransferInResultViewModel_Factory_Impl(depositAccountTransferInResultViewModelProvider));
      // Must precede BankedEwaCashOutViewModel_Factory, which takes this use case. It shares
      // getHomeRepositoryProvider with the transfer-details, transfer-in-result and LBA
      // transfer-out factories.
      this.getBankedEwaOnboardingStateUseCaseProvider = new GetBankedEwaOnboardingStateUseCase_Factory(getHomeRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.bankedEwaCashOutViewModelProvider = new BankedEwaCashOutViewModel_Factory(getBankedEwaCashOutRepositoryProvider, getBankedEwaConfigVarsProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getBankedEwaOnboardingStateUseCaseProvider, transferOutAnalyticsProvider);
      this.factoryProvider29 = InstanceFactory.create(new BankedEwaCashOutViewModel_Factory_Impl(bankedEwaCashOutViewModelProvider));
      // Must precede LbaTransferOutViewModel_Factory, which takes it as an argument.
      this.shouldShowLsfeeExplainerBottomSheetUseCaseProvider = new ShouldShowLsfeeExplainerBottomSheetUseCase_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.lbaTransferOutViewModelProvider = new LbaTransferOutViewModel_Factory(getBankedEwaConfigVarsProvider, getHomeRepositoryProvider, LbaTransferOutMoneyValidatorUtils_Factory.create(), transferOutAnalyticsProvider, shouldShowLsfeeExplainerBottomSheetUseCaseProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.factoryProvider30 = InstanceFactory.create(new LbaTransferOutViewModel_Factory_Impl(lbaTransferOutViewModelProvider));
      this.higherDailyMaxMessageAnalyticsTrackerProvider = new HigherDailyMaxMessageAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.higherDailyMaxMessageViewModelProvider = new HigherDailyMaxMessageViewModel_Factory(getHigherDailyMaxConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), higherDailyMaxMessageAnalyticsTrackerProvider);
      this.factoryProvider31 = InstanceFactory.create(new HigherDailyMaxMessageViewModel_Factory_Impl(higherDailyMaxMessageViewModelProvider));
      // providesCashoutReceiptUtilProvider is shared by this factory, the transfer-details factory
      // and the fullscreen tracker factory. One provider field serves all three.
      this.selectTransferSpeedViewModelProvider = new SelectTransferSpeedViewModel_Factory(getBankedEwaConfigVarsProvider, transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider);
      this.factoryProvider32 = InstanceFactory.create(new SelectTransferSpeedViewModel_Factory_Impl(selectTransferSpeedViewModelProvider));
      // The two no-tip repositories are consumed only by the NoTipDefaultViewModel factory further
      // down.
      this.noTipDefaultsConfigRepositoryImplProvider = new NoTipDefaultsConfigRepositoryImpl_Factory(NoTipDefaultsConfigVarsImpl_Factory.create());
      this.noTipDefaultsCachedDataRepositoryProvider = new NoTipDefaultsCachedDataRepository_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create());
      // Has to come before the NoTipDefaultViewModel factory, which needs factoryProvider33
      // already assigned.
      this.fullscreenCashoutTrackerProvider = new FullscreenCashoutTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), providesCashoutReceiptUtilProvider);
      this.factoryProvider33 = InstanceFactory.create(new FullscreenCashoutTracker_Factory_Impl(fullscreenCashoutTrackerProvider));
      // Receives factoryProvider33, the same wrapped FullscreenCashoutTracker_Factory_Impl
      // instance that the field exposes, not a second tracker factory. Moving this line above the
      // tracker lines would pass null.
      this.noTipDefaultViewModelProvider = new NoTipDefaultViewModel_Factory(noTipDefaultsConfigRepositoryImplProvider, tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, noTipDefaultsCachedDataRepositoryProvider, factoryProvider33, getLightningSpeedRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), CashOutModule_ProvideClockProviderFactory.create());
      this.factoryProvider34 = InstanceFactory.create(new NoTipDefaultViewModel_Factory_Impl(noTipDefaultViewModelProvider));
    }

  }
}
