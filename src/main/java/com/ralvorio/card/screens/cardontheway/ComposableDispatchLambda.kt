/*
 * A single function object stands in for many small lambdas across card, cashout, rewards and
 * credit-monitoring screens. Each constructor stores an index and two captured values. invoke then
 * switches on that index and casts the captured values to the types that branch expects. It either
 * calls a composable with the Composer passed as its first argument or, in the radio-group
 * branches, turns a tapped position into a fee option for the captured callback. The file-level
 * suppression lets the code call Compose runtime members that are not normally visible, such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.cardontheway

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.intercept.compose.LivePayJoinInterceptScreenKt
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.card.screens.manualpayment.compose.MakeAPaymentScreenKt
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.card.screens.paymentconfirmation.compose.PaymentConfirmationScreenAutopayOffKt
import com.ralvorio.card.screens.settings.CardSettingsState
import com.ralvorio.card.screens.settings.views.compose.CardSettingsScreenKt
import com.ralvorio.card.screens.termsandconditions.compose.CardTermsAndConditionsScreenKt
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsScreenKt
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.cashbackrewards.details.compose.CashbackDiscountKt
import com.ralvorio.cashbackrewards.details.compose.GasDiscountKt
import com.ralvorio.cashbackrewards.details.compose.OfferDetailsFooterKt
import com.ralvorio.cashbackrewards.details.model.Expiration
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerViewModel
import com.ralvorio.cashout.bankewa.onboarding.compose.CawfeIntroScreenKt
import com.ralvorio.cashout.bankewa.onboarding.compose.RalvoRioLandingPage
import com.ralvorio.cashout.bankewa.onboarding.compose.LandingPageKt
import com.ralvorio.cashout.cashoutupsell.compose.CashoutUpsellScreenKt
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropViewModel
import com.ralvorio.cashout.cashoutvalueprop.compose.CashOutValuePropScreenKt
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerUiState
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountExplainerViewKt
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2State
import com.ralvorio.cashout.higherdailymax.takeover.compose.HigherDailyMaxTakeoverV2ScreenKt
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.notipdefaults.compose.NoTipDefaultsViewKt
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.cashout.redesign.transfermethods.compose.TransferSpeedOptionsScreenKt
import com.ralvorio.cashout.transferout.data.HeaderState
import com.ralvorio.cashout.transferout.data.TransferOutState
import com.ralvorio.cashout.transferout.ui.header.HeaderViewKt
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewInput
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewKt
import com.ralvorio.core.design.compose.ui.component.TransferDetailComponentInput
import com.ralvorio.core.design.compose.ui.component.TransferOutViewKt
import com.ralvorio.core.design.compose.ui.component.transactiondetails.ContentTransactionDetailsKt
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails
import com.ralvorio.core.design.widgets.PageHeaderWidget
import com.ralvorio.core.design.widgets.ProgressHeaderWidget
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorState
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.creditmonitoring.details.compose.CreditScoreDetailsViewKt
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.resources.ImageData

// Runs one of several composable calls or selection callbacks, chosen by index.
class ComposableDispatchLambda : (Any?, Any?) -> Unit {
    /**
     * Set once in a constructor and never changed, so one instance always runs the same branch.
     */
    val index: Int
    /**
     * Second captured value; its expected type depends on index, for example a Modifier, an
     * on-click Function0 or a screen state.
     */
    val secondArg: Any?
    val firstArg: Any?

    constructor(index: Int, value: Any?, callback: Function1<Any?, Unit>) {
        // The callback goes to firstArg and the value to secondArg, the reverse of the parameter
        // order. This matches branches 20 and 28, which read firstArg as the Function1 receiving
        // the option and secondArg as the state.
        this.index = index
        this.firstArg = callback
        this.secondArg = value
    }

    /**
     * Stores both values in parameter order under the given index, so it can build the captured
     * layout of any branch.
     */
    constructor(firstArg: Any?, secondArg: Any?, marker: Int, index: Int) {
        this.index = index
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(secondContent: Function2<Any?, Any?, Unit>, firstContent: Function2<Any?, Any?, Unit>, marker: Int) {
        // Fixed to 18, the only branch that expects two composable contents.
        this.index = 18
        // secondContent lands in secondArg, and branch 18 passes secondArg first. DisclaimerAndCta
        // therefore receives secondContent as its first argument and firstContent as its second,
        // matching this constructor's parameter order.
        this.secondArg = secondContent
        this.firstArg = firstContent
    }

    /**
     * In the composable branches, first must be the Composer and second is never read. In branches
     * 20 and 28, first is the tapped option position as an Int and second is the radio input
     * properties. The casts are only checked when they run, so a mismatched index and captured
     * value throws ClassCastException.
     */
    override public operator fun invoke(first: Any?, second: Any?) {
        // Indices outside 0 to 28, negatives included, do not fail; they reach the else branch and
        // show the credit score detail view.
        when (index) {
            // Each composable branch passes a constant through updateChangedFlags rather than
            // anything taken from second, and the constant differs between branches.
            0 -> CardOnTheWayV2Content(
                firstArg as CardUpgradeFlowState, secondArg as Function2<Any?, Any?, Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            1 -> CardOnTheWayV2ScreenForViewModel(
                firstArg as CardUpgradeFlowViewModel, secondArg as Function0<Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            // The argument order differs here: the flags and the Composer come first, then the
            // Modifier from secondArg and the click handler from firstArg.
            2 -> LivePayJoinInterceptScreenKt.primaryButton(
                androidx.compose.runtime.updateChangedFlags(49), first as Composer,
                secondArg as Modifier, firstArg as Function0<Unit>
            )
            3 -> MakeAPaymentScreenKt.MakeAPaymentView(
                firstArg as ManualPaymentViewStateV2, secondArg as Function0<Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            4 -> PaymentConfirmationScreenAutopayOffKt.AutopayOffScreenWithViewModel(
                firstArg as ManualPaymentFlowViewModel, secondArg as PaymentConfirmationDetails,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            5 -> CardSettingsScreenKt.ClosedCardSettingsView(
                firstArg as CardSettingsState.ClosedCardSettings, secondArg as Function0<Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            6 -> CardTermsAndConditionsScreenKt.CardTermsAndConditionsScreenWithViewModel(
                firstArg as CardTermsAndConditionsViewModel, secondArg as Function0<Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            7 -> ViewCardDetailsScreenKt.ViewCardDetailsContent(
                firstArg as ViewCardDetailsState, secondArg as Function1<Any?, Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            8 -> ViewCardDetailsScreenKt.ViewCardDetailsScreen(
                firstArg as ViewCardDetailsViewModel, secondArg as Function0<Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            9 -> CashbackDiscountKt.CashbackDiscount(
                firstArg as DomainDiscountInfo, secondArg as Modifier,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            10 -> GasDiscountKt.GasDiscount(
                firstArg as DiscountedInfo.ReducedFuelPrice, secondArg as Modifier,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            11 -> OfferDetailsFooterKt.ExpirationDetails(
                firstArg as Expiration, secondArg as Modifier,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            12 -> CawfeIntroScreenKt.CawfeIntroScreen(
                firstArg as BankedEWAExplainerViewModel, secondArg as Function0<Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            13 -> LandingPageKt.LandingPage(
                firstArg as RalvoRioLandingPage.Properties, secondArg as Modifier,
                first as Composer, androidx.compose.runtime.updateChangedFlags(9)
            )
            14 -> CashoutUpsellScreenKt.CashoutUpsellScreen(
                firstArg as CashoutUpsellViewModel, secondArg as Function1<Any?, Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            15 -> CashOutValuePropScreenKt.CashOutValuePropScreen(
                firstArg as CashOutValuePropViewModel, secondArg as Function1<Any?, Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            // Unlike its neighbours, both captured values here are data rather than a callback:
            // the UI state and its view model.
            16 -> RalvoRioCentralAccountExplainerViewKt.Screen(
                firstArg as RalvoRioCentralAccountExplainerUiState, secondArg as RalvoRioCentralAccountExplainerViewModel,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            17 -> HigherDailyMaxTakeoverV2ScreenKt.PrimaryButton(
                firstArg as HigherDailyMaxTakeoverV2State, secondArg as Function1<Any?, Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            18 -> NoTipDefaultsViewKt.DisclaimerAndCta(
                secondArg as Function2<Any?, Any?, Unit>, firstArg as Function2<Any?, Any?, Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(55)
            )
            19 -> NoTipDefaultsViewKt.NoTipDefaultsView(
                firstArg as NoTipDefaultViewModel, secondArg as Function0<Unit>,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            20 -> {
                // The position in the radio group decides the fee option, but which option sits at
                // position 0 depends on isInstantListedFirst.
                val optionIndex = first as Int
                second as DSSuperRadioGroup.SuperRadioInput.Properties
                val onOptionSelected = firstArg as Function1<Any?, Unit>
                val state = secondArg as TransferSpeedOptionsState
                // The on-screen order of the instant and standard options depends on the state.
                if (optionIndex != 0) {
                    // Position 1 is the option not shown first: with instant listed first, tapping
                    // 1 selects Standard; otherwise it selects Instant. Positions other than 0 and
                    // 1 call nothing.
                    if (optionIndex == 1) {
                        onOptionSelected(
                            if (TransferSpeedOptionsScreenKt.isInstantListedFirst(state.primaryOption, state.secondaryOption)) LsFeeOption.Standard
                            else LsFeeOption.Instant
                        )
                    }
                } else {
                    // Position 0 is whichever option is listed first, for example Instant when
                    // isInstantListedFirst returns true for the state's primary and secondary
                    // options.
                    onOptionSelected(
                        if (TransferSpeedOptionsScreenKt.isInstantListedFirst(state.primaryOption, state.secondaryOption)) LsFeeOption.Instant
                        else LsFeeOption.Standard
                    )
                }
            }
            21 -> HeaderViewKt.TransferOutHeader(
                firstArg as TransferOutState, secondArg as HeaderState,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            // firstArg is cast to a nullable Boolean, so a null captured value passes through to
            // HeaderTitle.
            22 -> HeaderViewKt.HeaderTitle(
                firstArg as Boolean?, secondArg as String,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            23 -> TransferOutSuccessViewKt.TransferOutSuccessView(
                firstArg as TransferOutSuccessViewInput, secondArg as Modifier,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            24 -> TransferOutViewKt.TransferDetailComponent(
                firstArg as TransferDetailComponentInput, secondArg as Modifier,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
            25 -> ContentTransactionDetailsKt.TransferSpeedOptionsGroup(
                firstArg as DataContentTransactionDetails.TransferSpeedOptions, secondArg as Modifier,
                first as Composer, androidx.compose.runtime.updateChangedFlags(9)
            )
            // Calls renderCloseButton on the captured PageHeaderWidget with the captured image;
            // branch 27 does the same for a ProgressHeaderWidget.
            26 -> (firstArg as PageHeaderWidget).renderCloseButton(
                secondArg as ImageData, first as Composer, androidx.compose.runtime.updateChangedFlags(9)
            )
            27 -> (firstArg as ProgressHeaderWidget).renderCloseButton(
                secondArg as ImageData, first as Composer, androidx.compose.runtime.updateChangedFlags(9)
            )
            28 -> {
                val optionIndex = first as Int
                second as DSSuperRadioGroup.SuperRadioInput.Properties
                // Unlike branch 20, nothing is reordered: position n selects feeOptions[n], so the
                // radio group must list options in feeOptions order.
                val feeOption = (secondArg as AutoTransferFeeSelectorState).feeOptions[optionIndex]
                (firstArg as Function1<Any?, Unit>).invoke(feeOption)
            }
            else -> CreditScoreDetailsViewKt.CreditScoreDetailView(
                firstArg as CreditScoreDetailsViewModel, secondArg as CreditMonitoringPromotionsViewModel,
                first as Composer, androidx.compose.runtime.updateChangedFlags(1)
            )
        }
    }
}
