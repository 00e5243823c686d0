/*
 * Dagger bindings for the cash-out feature's data models, repositories, use cases, config vars and
 * analytics trackers. None of the provider methods carries a scope, so each request runs the
 * method again: constructor calls yield a fresh instance each time, while providers that return a
 * Kotlin object hand back that one object. Several methods bind an interface to its Impl class.
 * Some bindings feed others, e.g. CashOutReceiptUtil is built from the LsFeeDataModel and fee use
 * case provided here and is then consumed by provideOpenLsFeeUseCase.
 */
package com.ralvorio.cashout.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.cashout.cashout.data.CashOutDataRepository
import com.ralvorio.cashout.cashout.data.CashOutRepository
import com.ralvorio.cashout.data.pif.PifChainDataMapper
import com.ralvorio.cashout.datamodels.CashoutE20ConfigVars
import com.ralvorio.cashout.datamodels.CashoutE20DataModel
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase
import com.ralvorio.cashout.missionmessage.MissionMessageDataModel
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.cashout.financialimpact.FinancialImpactAnalytics
import com.ralvorio.cashout.experiment17.repository.PlaidKycRepository
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCase
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCaseImpl
import com.ralvorio.cashout.datamodels.CashoutE17ConfigVars
import com.ralvorio.cashout.datamodels.PifCurrencyDataModel
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.cashout.higherdailymax.data.HigherDailyMaxConfigVars
import com.ralvorio.cashout.higherdailymax.data.HigherDailyMaxConfigVarsImpl
import com.ralvorio.cashout.lsfee.LsFeePifCurrencyDataModel
import com.ralvorio.cashout.movemoney.data.MoveMoneyDataModel
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepository
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepositoryImpl
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVarsImpl
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3DataModel
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutDataModel
import com.ralvorio.cashout.tip.data.TipRepository
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepository
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.kyc.repos.RalvorioAccountRepository
import com.ralvorio.cashout.cashout.data.CashOutDataModel
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.lsfee.LsFeeInformationDataModel
import com.ralvorio.cashout.oneclickcashout.GetCashOutForOneClickUseCase
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageAnalytics
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.OpenFastrackUseCase
import com.ralvorio.cashout.lsfee.data.confirmation.OpenLsFeeUseCase
import com.ralvorio.cashout.social.impact.SocialImpactAnalytics
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessDataModel
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object CashOutModule {
  /**
   * Returns the CashOutSuccessStringsDataModel object itself, not a new instance, so every
   * injection site sees the same object.
   */
  @Provides
  fun provideCashoutSuccessStringsDataModel(): CashOutSuccessStringsDataModel =
    CashOutSuccessStringsDataModel

  /**
   * Builds a new CashOutSuccessUseCase per request around whichever CashOutSuccessDataModel the
   * graph supplies.
   */
  @Provides
  fun getCashOutSuccessUseCase(cashOutSuccessDataModel: CashOutSuccessDataModel): CashOutSuccessUseCase =
    CashOutSuccessUseCase(cashOutSuccessDataModel)

  /**
   * Hands out the top-level clockProvider property instead of constructing a ClockProvider, so
   * consumers read time through whatever that property holds.
   */
  @Provides
  fun provideClockProvider(): ClockProvider {
    return clockProvider
  }

  /**
   * Unscoped, so each request calls ComposeHelpers.createCoroutineScope again with
   * Dispatchers.Default. That dispatcher is a background pool, so work launched here must switch
   * to the main dispatcher before touching UI.
   */
  @Provides
  fun provideCoroutineScope(): CoroutineScope {
    return ComposeHelpers.createCoroutineScope(Dispatchers.Default)
  }

  /**
   * The arguments are passed in constructor order. LsFeeDataModel and the fee use case come from
   * providers in this module that construct new objects, so every CashOutReceiptUtil gets its own
   * copies. The one that provideOpenLsFeeUseCase receives is separate from any other consumer's.
   */
  @Provides
  fun providesCashoutReceiptUtil(
    lsFeeDataModel: LsFeeDataModel,
    cashoutE70ConfigVars: CashoutE70ConfigVars,
    dynamicPricingConfigVars: DynamicPricingConfigVars,
    getDynamicPricingLightningSpeedFeeUseCase: GetDynamicPricingLightningSpeedFeeUseCase
  ): CashOutReceiptUtil = CashOutReceiptUtil(
    lsFeeDataModel,
    cashoutE70ConfigVars,
    dynamicPricingConfigVars,
    getDynamicPricingLightningSpeedFeeUseCase
  )

  // Chain icons as drawable resource ids
  @Provides
  fun providePifCurrencyIcons(): List<PifCurrencyChainIcon> {
    // Builds a new list of exactly four icons on each call, always in this order.
    return listOf(
      PifCurrencyChainIcon(2131232938),
      PifCurrencyChainIcon(2131232936),
      PifCurrencyChainIcon(2131232937),
      PifCurrencyChainIcon(2131232942),
    )
  }

  /**
   * There is no explicit return type, so Dagger binds the inferred
   * GetDynamicPricingLightningSpeedFeeUseCase type. providesCashoutReceiptUtil consumes that type.
   */
  @Provides
  fun provideGetDynamicPricingLightningSpeedFeeUseCase() =
    GetDynamicPricingLightningSpeedFeeUseCase()

  /**
   * The label use case follows the same inferred-type pattern, with a new instance per request.
   */
  @Provides
  fun provideGetDynamicPricingLightningSpeedLabelUseCase() =
    GetDynamicPricingLightningSpeedLabelUseCase()

  /**
   * Builds a new CashoutE20DataModel per request from the JsonSerializer and CashoutE20ConfigVars
   * bindings.
   */
  @Provides
  fun provideCashoutE20DataModel(
    serializer: JsonSerializer,
    configVars: CashoutE20ConfigVars
  ): CashoutE20DataModel = CashoutE20DataModel(serializer, configVars)

  /**
   * Binds the CashOutRepository interface to CashOutDataRepository, so consumers depend only on
   * the interface. NativeApi, JsonSerializer and PifChainDataMapper are passed in that order.
   */
  @Provides
  fun provideCashoutRepository(
    api: NativeApi,
    serializer: JsonSerializer,
    pifChainDataMapper: PifChainDataMapper
  ): CashOutRepository = CashOutDataRepository(api, serializer, pifChainDataMapper)

  @Provides
  fun provideExcludeExperimentForLsFeeUseCase(): ExcludeExperimentForLsFeeUseCase =
    ExcludeExperimentForLsFeeUseCase()

  /**
   * Yields the single MissionMessageDataModel object. The LsFee PIF currency, move-money and
   * one-click data model providers below work the same way.
   */
  @Provides
  fun provideMissionMessageDataModel(): MissionMessageDataModel = MissionMessageDataModel

  /**
   * Each analytics provider that takes a TrackingManager wraps the one injected from the graph.
   */
  @Provides
  fun providesTransferOutAnalytics(trackingManager: TrackingManager): TransferOutAnalytics =
    TransferOutAnalytics(trackingManager)

  /**
   * Unlike the other analytics providers here, this one takes no TrackingManager argument. It
   * reads TrackingManagers.getTrackingManager() each time it runs.
   */
  @Provides
  fun provideFinancialImpactAnalytics(): FinancialImpactAnalytics =
    FinancialImpactAnalytics(TrackingManagers.getTrackingManager())

  @Provides
  fun providePlaidKycRepository(userExternalApi: UserExternalApi): PlaidKycRepository =
    PlaidKycRepository(userExternalApi)

  @Provides
  fun provideGetPifCurrencyHeadCountUseCase(tipRepository: TipRepository): GetPifCurrencyHeadCountUseCase =
    GetPifCurrencyHeadCountUseCase(tipRepository)

  /**
   * Fully qualified because two LowerTipDefaultsConfigVars types exist. This method binds the
   * datamodels one, while provideGetLowerDefaultsTipThresholdsUseCase and the component's
   * lowerTipDefaultsConfigVars use the configvars one.
   */
  @Provides
  fun provideLowerTipDefaultsConfigVars(): com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars =
    com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars()

  /**
   * Uses the no-argument constructor, so every request, including the one made for
   * providesCashoutReceiptUtil, gets a separate LsFeeDataModel.
   */
  @Provides
  fun provideLsFeeDataModel(): LsFeeDataModel = LsFeeDataModel()

  @Provides
  fun provideLsFeePifCurrencyDataModel(): LsFeePifCurrencyDataModel = LsFeePifCurrencyDataModel

  @Provides
  fun provideMoveMoneyDataModel(): MoveMoneyDataModel = MoveMoneyDataModel

  /**
   * Returns the OneClickCashOutDataModel object, the same object that
   * provideGetCashOutForOneClickUseCase passes directly.
   */
  @Provides
  fun provideOnClickCashOutDataModel(): OneClickCashOutDataModel = OneClickCashOutDataModel

  @Provides
  fun provideOnClickCashOutV3DataModel(): OneClickCashOutV3DataModel = OneClickCashOutV3DataModel

  /**
   * PifCurrencyDataModel is the only data model here that takes the JsonSerializer, and it is
   * rebuilt per request.
   */
  @Provides
  fun providePifCurrencyDataModel(serializer: JsonSerializer): PifCurrencyDataModel =
    PifCurrencyDataModel(serializer)

  @Provides
  fun providePlaidKycConfigVars(): PlaidKycConfigVars = PlaidKycConfigVars()

  // The factory passes only the repository; the shared-prefs store is the app-wide one.
  @Provides
  fun providesBankedEWACreateDDAUseCase(
    ralvorioAccountRepository: RalvorioAccountRepository
  ): BankedEWACreateDDAUseCase =
    BankedEWACreateDDAUseCaseImpl(ralvorioAccountRepository, SharedPrefsRepositories.cashOutSharedPrefs)

  @Provides
  fun providesCashoutE17ConfigVars(): CashoutE17ConfigVars = CashoutE17ConfigVars()

  @Provides
  fun providesGoPassAnalytics(trackingManager: TrackingManager): GoPassAnalytics =
    GoPassAnalytics(trackingManager)

  /**
   * Binds the HigherDailyMaxConfigVars interface to its Impl. The NoTipDefaults, WhyTip and
   * CashoutE32 bindings follow the same interface-to-Impl pattern.
   */
  @Provides
  fun providesHigherDailyMaxConfigVars(): HigherDailyMaxConfigVars = HigherDailyMaxConfigVarsImpl()

  /**
   * The NoTipDefaultsConfigVars argument is satisfied by providesNoTipDefaultsConfigVars just
   * below. Dagger resolves by type, so the order of declaration does not matter.
   */
  @Provides
  fun providesNoTipDefaultsConfigRepository(
    configVars: NoTipDefaultsConfigVars
  ): NoTipDefaultsConfigRepository = NoTipDefaultsConfigRepositoryImpl(configVars)

  @Provides
  fun providesNoTipDefaultsConfigVars(): NoTipDefaultsConfigVars = NoTipDefaultsConfigVarsImpl()

  /**
   * Builds the WhyTip repository Impl from the config vars and the serializer, passed in that
   * order.
   */
  @Provides
  fun providesWhyTipConfigRepository(
    whyTipConfigVars: WhyTipConfigVars,
    serializer: JsonSerializer
  ): WhyTipConfigRepository = WhyTipConfigRepositoryImpl(whyTipConfigVars, serializer)

  /**
   * The cash-out data model and both LsFee information data models use no-argument constructors
   * and are new per request.
   */
  @Provides
  fun provideCashOutDataModel(): CashOutDataModel = CashOutDataModel()

  @Provides
  fun provideCashoutE32ConfigVars(): CashoutE32ConfigVars = CashoutE32ConfigVarsImpl()

  @Provides
  fun provideLsFeeInformationDataModel(): LsFeeInformationDataModel = LsFeeInformationDataModel()

  @Provides
  fun provideTieredLsFeeInformationDataModel(): TieredLsFeeInformationDataModel =
    TieredLsFeeInformationDataModel()

  // The factory passes nothing: the data model is the shared object and the prefs the app-wide store.
  @Provides
  fun provideGetCashOutForOneClickUseCase(): GetCashOutForOneClickUseCase =
    GetCashOutForOneClickUseCase(OneClickCashOutDataModel, SharedPrefsRepositories.cashOutSharedPrefs)

  /**
   * Takes the configvars LowerTipDefaultsConfigVars, not the datamodels type bound by
   * provideLowerTipDefaultsConfigVars.
   */
  @Provides
  fun provideGetLowerDefaultsTipThresholdsUseCase(
    serializer: JsonSerializer,
    configVars: com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars
  ): GetLowerDefaultsTipThresholdsUseCase = GetLowerDefaultsTipThresholdsUseCase(serializer, configVars)

  @Provides
  fun provideOpenFastrackUseCase(): OpenFastrackUseCase = OpenFastrackUseCase()

  /**
   * The CashOutReceiptUtil argument comes from providesCashoutReceiptUtil, which builds a new one
   * for this use case.
   */
  @Provides
  fun provideOpenLsFeeUseCase(cashOutReceiptUtil: CashOutReceiptUtil): OpenLsFeeUseCase =
    OpenLsFeeUseCase(cashOutReceiptUtil)

  @Provides
  fun provideSocialImpactAnalytics(trackingManager: TrackingManager): SocialImpactAnalytics =
    SocialImpactAnalytics(trackingManager)

  /**
   * The onboarding tracker and the blocked-message analytics below both wrap the graph's
   * TrackingManager.
   */
  @Provides
  fun providesBankedEWAOnboardingTracker(trackingManager: TrackingManager): BankedEWAOnboardingTracker =
    BankedEWAOnboardingTracker(trackingManager)

  @Provides
  fun providesCashoutBlockedMessageAnalytics(trackingManager: TrackingManager): CashoutBlockedMessageAnalytics =
    CashoutBlockedMessageAnalytics(trackingManager)
}
