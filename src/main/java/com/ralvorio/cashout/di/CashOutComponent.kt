/*
 * Declares what the cashout feature's Dagger component hands out. Each abstract property is a
 * provision method that Dagger implements by resolving the property's type from the graph.
 * @CashOutScope marks the component, so bindings with the same scope keep one instance per
 * component instance.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCase
import com.ralvorio.cashout.cashout.usecase.ShouldHandlePendingTransferOutDeeplinkUseCase
import com.ralvorio.cashout.cashout.usecase.ShouldShowCoolOffModalAfterCashoutUseCase
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialEnabledUseCase
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2EnabledUseCase
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.redesign.FullscreenExitDialogAnalytics
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCase
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCase
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCase
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.di.FeatureComponent

@CashOutScope
internal interface CashOutComponent : FeatureComponent {
    /**
     * Property names here are free; Dagger matches on the declared type alone, so two properties
     * of one type would return the same binding.
     */
    val shouldBlockCashoutForDebitUseCase: ShouldBlockCashoutForDebitUseCase

    val cashOutSuccessStringsDataModel: CashOutSuccessStringsDataModel
    val postSuccessfulCashOutAnalyticsTrackerUseCase: PostSuccessfulCashOutAnalyticsTrackerUseCase

    val getLowerDefaultsTipThresholdsUseCase: GetLowerDefaultsTipThresholdsUseCase
    val getCashOutForOneClickV3UseCase: GetCashOutForOneClickV3UseCase

    val shouldShowCoolOffModalAfterCashout: ShouldShowCoolOffModalAfterCashoutUseCase

    val getAchWarningBannerUseCase: GetAchWarningBannerUseCase
    val isUserInUnionPlusUseCase: IsUserInUnionPlusUseCase

    val shouldShowWhyTipUseCase: ShouldShowWhyTipUseCase
    val lsFeeDataModel: LsFeeDataModel
    val cashOutReceiptUtil: CashOutReceiptUtil
    val fullscreenExitDialogAnalytics: FullscreenExitDialogAnalytics

    /**
     * Exposing ClockProvider through the component gives callers whatever instance the graph
     * provides, rather than one they build themselves.
     */
    val clockProvider: ClockProvider

    val shouldShowHigherDailyMaxTakeoverV2UseCase: ShouldShowHigherDailyMaxTakeoverV2UseCase

    val isE28EnabledUseCase: IsE28DebitCardInputEnabledUseCase
    val isOCCAndFastrackDisabledUseCase: IsOCCAndFastrackDisabledUseCase
    val isNoTipDefaultsV2ForSelectedStatesEnabledUseCase: IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase
    /**
     * Exposes the interface that CashOutBindsModule binds to NoTipDefaultsConfigVarsImpl, so
     * callers see only the interface.
     */
    val noTipDefaultsConfigVars: NoTipDefaultsConfigVars
    val isNoTipDefaultsV2EnabledUseCase: IsNoTipDefaultsV2EnabledUseCase
    /**
     * Despite its name, this property returns a ShouldHandlePendingTransferOutDeeplinkUseCase,
     * since the declared type alone picks the binding.
     */
    val isCashOutEligibleForLsUpgradeUseCase: ShouldHandlePendingTransferOutDeeplinkUseCase

    val isNestTipDialEnabledUseCase: IsNestTipDialEnabledUseCase
    val higherDailyMaxConfigVars: HigherDailyMaxConfigVars
    /**
     * The property name differs from IsMaximizeAmountScenarioUseCase, but Dagger resolves by type,
     * which here means the binding to IsMaximizeAmountScenarioUseCaseImpl.
     */
    val isMaximizeOccAmountScenarioUseCase: IsMaximizeAmountScenarioUseCase
}
