/*
 * Chooses one of 29 numbered cases (0 to 28) or an else branch by index and applies it to the
 * captured object. Most cases treat first as a Composer, cast captured to a screen's view model or
 * state, and call that composable with updateChangedFlags(1). Cases 23, 24 and 28 are text-click
 * handlers: they read first as an AnnotatedString and second as an Int offset, test tag strings
 * through b, and post single events to a model's events. Each index expects one captured type, and
 * a mismatch throws ClassCastException at the cast.
 */
package com.ralvorio.balanceshieldv4.alerts.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose.autoTransferSettingsView
import com.ralvorio.balanceshieldv4.valueprop.ui.compose.BashV4ValueProp
import com.ralvorio.card.screens.activation.splitfunnel.RalvoRioCardActivationSuccessViewState
import com.ralvorio.card.screens.autopay.faq.content
import com.ralvorio.card.screens.autopay.manage.compose.ManageAutopayScreen
import com.ralvorio.card.screens.autopay.manage.compose.UpcomingAutopayRepaymentTile
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopay.upsell.AutopayUpsellViewModel
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel
import com.ralvorio.card.screens.autopay.upsell.compose.AutopayUpsellScreen
import com.ralvorio.card.screens.cardactivation.compose.SuccessContent
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.card.screens.manualpayment.compose.PaymentDateRow
import com.ralvorio.card.screens.settings.views.compose.CardSettingsScreen
import com.ralvorio.card.screens.termsandconditions.compose.ScreenContent
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.ui.compose.LbaTransferOutScreen
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewModel
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose.BankedEWAAccountCreationScreen
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel
import com.ralvorio.cashout.bankewa.transferdetails.ui.compose.TransferDetailsView
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel
import com.ralvorio.cashout.bankewa.transferinresult.ui.compose.DepositAccountTransferInResultScreen
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel
import com.ralvorio.cashout.cashoutintent.ui.compose.CashoutIntentScreen
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailViewModel
import com.ralvorio.cashout.financialimpact.compose.FinancialImpactDetailsWithViewModel
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel
import com.ralvorio.cashout.gopass.debit.schedule.home.views.compose.ReScheduleLSFeePaymentScreen
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentViewModel
import com.ralvorio.cashout.gopass.unenroll.compose.GoPassUnEnrollmentScreen
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel
import com.ralvorio.cashout.nesttipdial.ui.compose.NestTipDialScreen
import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerUiState
import com.ralvorio.cashout.quorumcampaign.explainer.ui.compose.QuorumCampaignExplainerContent
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel
import com.ralvorio.cashout.subscription.onboarding.compose.SubscriptionSignUpResultView
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropEvent
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationEvent
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationFragment
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewInput
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationView
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountView
import com.ralvorio.cashout.transferout.ui.header.HeaderView
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedEvent
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedFragment
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails
import com.ralvorio.core.design.compose.ui.component.transactiondetails.StatusTag
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Recompose lambdas for screen composables and click handlers for annotated terms text,
 * selected by [index] and applied to [captured].
 */
class ScreenComposableLambda(
    @JvmField val captured: Any?,
    @JvmField val index: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Drops the middle Int and keeps captured and index, so it builds the same object as the
     * primary constructor.
     */
    constructor(captured: Any?, unused: Int, index: Int) : this(captured, index)

    /**
     * Only the click cases 23, 24 and 28 read second; every composable case ignores it.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> {
                // In each composable case first must be the Composer, or the cast throws.
                val composer = first as Composer
                // updateChangedFlags(1) is recomputed on every call and passed as the changed
                // argument. It is the same value in every composable case.
                val i = updateChangedFlags(1)
                alertsSettings(captured as BashV4AlertsSettingsViewModel, composer, i)
            }
            1 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                autoTransferSettingsView(captured as BashV4AutoTransferSettingsViewModel, composer, i)
            }
            2 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                BashV4ValueProp(captured as BalanceShieldV4ViewModel, composer, i)
            }
            3 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                // This case is bound to a CardTermsExperience data object rather than a view
                // model.
                content(captured as CardTermsExperience, composer, i)
            }
            4 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                ManageAutopayScreen(captured as ManageAutopayViewModel, composer, i)
            }
            5 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                // captured is a state object here. The tile is drawn from the instance captured
                // when this lambda was built, not from a fresh read.
                UpcomingAutopayRepaymentTile(captured as AutoPayUpcomingPaymentDetailsState, composer, i)
            }
            6 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                AutopayUpsellScreen(captured as AutopayUpsellViewModel, composer, i)
            }
            7 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                SuccessContent(captured as RalvoRioCardActivationSuccessViewState, composer, i)
            }
            8 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                PaymentDateRow(captured as ManualPaymentViewStateV2, composer, i)
            }
            9 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                CardSettingsScreen(captured as CardSettingsViewModel, composer, i)
            }
            10 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                ScreenContent(captured as AutopayBottomSheetState, composer, i)
            }
            11 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                LbaTransferOutScreen(captured as LbaTransferOutViewModel, composer, i)
            }
            12 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                BankedEWAAccountCreationScreen(captured as BankedEWAAccountCreationViewModel, composer, i)
            }
            13 -> {
                // DebugContent is a member of the captured fragment. It takes the flags first and
                // the composer second, the reverse of the other cases.
                val composer = first as Composer
                val i = updateChangedFlags(1)
                (captured as BankedEWAOnboardingDebugFragment).DebugContent(i, composer)
            }
            14 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                TransferDetailsView(captured as TransferDetailsViewModel, composer, i)
            }
            15 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                DepositAccountTransferInResultScreen(captured as DepositAccountTransferInResultViewModel, composer, i)
            }
            16 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                CashoutIntentScreen(captured as CashoutIntentViewModel, composer, i)
            }
            17 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                FinancialImpactDetailsWithViewModel(captured as FinancialImpactDetailViewModel, composer, i)
            }
            18 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                ReScheduleLSFeePaymentScreen(captured as RescheduleDebitViewModel, composer, i)
            }
            19 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                GoPassUnEnrollmentScreen(captured as GoPassUnEnrollmentViewModel, composer, i)
            }
            20 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                NestTipDialScreen(captured as NestTipDialViewModel, composer, i)
            }
            21 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                // Like cases 5, 7, 8 and 10, this case passes a UI state object rather than a view
                // model.
                QuorumCampaignExplainerContent(captured as QuorumCampaignExplainerUiState, composer, i)
            }
            22 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                SubscriptionSignUpResultView(captured as SubscriptionResultViewModel, composer, i)
            }
            23 -> {
                val text = first as AnnotatedString
                // offset is the character position of the click. It is passed to b as both its
                // first and second argument, together with the tag string.
                val offset = second as Int
                val model = captured as SubscriptionValuePropViewModel
                // Only a non-null result from firstOrNull for this tag at the clicked offset posts an
                // event, carrying the agreement URL read from goPassConfigVars at click time.
                if (text.b(offset, offset, "Go Pass Authorization Agreement").firstOrNull() != null) {
                    val events = model.events
                    // The URL is read from goPassConfigVars when the click happens, so the event
                    // carries whatever value is current then.
                    val value = model.goPassConfigVars.lightningSpeedPassAuthAgreementUrl
                    events.setSingleEventValue(
                        SubscriptionValuePropEvent.OnLightningSpeedPassAuthAgreementClicked(value),
                    )
                }
            }
            24 -> {
                val text = first as AnnotatedString
                val offset = second as Int
                // captured is the fragment itself, and its viewModel is read on each click rather
                // than once when the lambda is built.
                val model = (captured as ConfirmationFragment).viewModel
                // This tag result is kept in a variable because it chooses between two events
                // below. Each of the other four tags posts one fixed event.
                val paymentAuthorization =
                    text.b(offset, offset, "Transfer Out Payment Authorization").firstOrNull()
                // events is read once before the checks, so every matching tag posts to the same
                // object.
                val events = model.events
                if (paymentAuthorization != null) {
                    val confirmationDto = model.confirmationDto
                    // Both amounts must be strictly above zero for the URL event. For example,
                    // earnings 10 and cash 5 post ShowTransferOutAuthorizationUrl. Earnings 10 and
                    // cash 0, or any value at or below zero, post ShowTransferOutAuthorization.
                    if (confirmationDto.transferOutAmountEarnings.value > 0 &&
                        confirmationDto.transferOutAmountCash.value > 0
                    ) {
                        events.setSingleEventValue(ConfirmationEvent.ShowTransferOutAuthorizationUrl)
                    } else {
                        events.setSingleEventValue(ConfirmationEvent.ShowTransferOutAuthorization)
                    }
                }
                // The tags are tested one after another rather than as an if-else chain. An offset
                // that matches several tags posts one event per matching tag, in this order.
                if (text.b(offset, offset, "Cash Out User Agreement").firstOrNull() != null) {
                    events.setSingleEventValue(ConfirmationEvent.ShowCashOutUserAgreement)
                }
                if (text.b(offset, offset, "Cash Transfer Out Authorization").firstOrNull() != null) {
                    events.setSingleEventValue(ConfirmationEvent.ShowCashTransferOutAuthorization)
                }
                if (text.b(offset, offset, "Deposit Account Terms").firstOrNull() != null) {
                    events.setSingleEventValue(ConfirmationEvent.ShowEvolveDepositAccountTerms)
                }
                // This tag and the Deposit Account Terms tag both post
                // ShowEvolveDepositAccountTerms, so either label opens the same terms.
                if (text.b(offset, offset, "Evolve Deposit Account Agreement").firstOrNull() != null) {
                    events.setSingleEventValue(ConfirmationEvent.ShowEvolveDepositAccountTerms)
                }
            }
            25 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                // Here captured is a ConfirmationViewInput, not the ConfirmationFragment used by
                // case 24.
                ConfirmationView(captured as ConfirmationViewInput, composer, i)
            }
            26 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                EnterAmountView(captured as EnterAmountViewModel, composer, i)
            }
            27 -> {
                val composer = first as Composer
                val i = updateChangedFlags(1)
                // captured is cast to a nullable Boolean, so a null captured value reaches
                // HeaderView as null instead of failing the cast.
                HeaderView(captured as Boolean?, composer, i)
            }
            28 -> {
                val text = first as AnnotatedString
                val offset = second as Int
                // As in case 24, the view model is taken from the fragment at click time.
                val model = (captured as TransferSpeedFragment).viewModel
                // Clicks outside the RalvoRio Terms tag leave events untouched.
                if (text.b(offset, offset, "RalvoRio Terms").firstOrNull() != null) {
                    // Only a non-null result for this tag posts the event, so a miss leaves events
                    // untouched.
                    model.events.setSingleEventValue(TransferSpeedEvent.RalvorioTermsSelected)
                }
            }
            else -> {
                // Any index outside 0 to 28, including negative values, lands here, and captured
                // must then be a DataContentTransactionDetails.Status.
                val composer = first as Composer
                val i = updateChangedFlags(1)
                StatusTag(captured as DataContentTransactionDetails.Status, composer, i)
            }
        }
    }
}
