/*
 * Runs one of many screen actions or value lookups, picked by an integer index, against a target
 * object passed in as Any and cast in each branch to the type that branch needs. Calling the
 * object runs the chosen branch and returns that branch's last expression as Any?. That value can
 * be an enum constant, a view state, an analytics map, a DTO, a Boolean or Unit. The index and the
 * target type must agree, because a mismatched pair fails at the cast. Indices 0 to 28 each select
 * one branch, and every other index, negative ones included, goes to the final else branch.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui

import android.app.Activity
import com.landemex.ui.compose.reportLaunchViewCompleted
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewModel
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankFragment
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPEvent
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPFragment
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewState
import com.ralvorio.card.screens.activation.splitfunnel.RalvoRioCardActivationSuccessViewState
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardActivationSuccessFragment
import com.ralvorio.card.screens.cardexplainer.CardExplainerFragment
import com.ralvorio.card.screens.cardontheway.CardOnTheWayFragment
import com.ralvorio.card.screens.intercept.RalvoRioCardOnboardingInterceptActivity
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2
import com.ralvorio.card.screens.termsandconditions.views.CardTermsAndConditionsFragment
import com.ralvorio.card.screens.termsandconditions.views.HowPaymentWorksBottomSheet
import com.ralvorio.card.screens.viewcarddetails.views.ViewCardDetailsFragment
import com.ralvorio.carinsurance.disclosure.CarInsuranceDisclosureBottomSheetFragment
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTrackerImpl
import com.ralvorio.cashout.bankewa.BankedEwaCashOutActivity
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.kyc.BankedEwaKycBlockedFragment
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.LsFeeExplainerBottomSheetFragment
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingEvent
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingResult
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWACashoutDebugFragment
import com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.BankedEWAKycUnblockedFragment
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedFragment
import com.ralvorio.cashout.cashout.ui.kyc.KycInteractionListener
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropActivity
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailViewModel
import com.ralvorio.cashout.financialimpact.FinancialImpactStoryEvent
import com.ralvorio.cashout.lsfee.data.confirmation.LsFeeConfirmCashoutDataModel
import com.ralvorio.cashout.lsfee.lsfeeagreement.LsFeeAgreementDialogFragment
import com.ralvorio.cashout.lsfee.lsfeeagreement.LsFeeAgreementDto
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Runs one of several screen actions on [target], chosen by [index].
 */
class IndexedAction(private val target: Any, private val index: Int) : () -> Any? {

    /**
     * The outer with(target) puts target in scope as a receiver, but each branch still casts
     * target explicitly and works on the cast value.
     */
    override fun invoke() = with(target) {
        when (index) {
            0 -> (target as AffiliateBankSuggestionFragment).run {
                // A null arguments bundle and a missing key both give null here, so either case
                // throws IllegalStateException with the given message.
                val key = checkNotNull(arguments?.getString("key_unsupported_reason")) { "UnsupportedReasonsEnum not provided." }
                // The stored string must match a constant name exactly, case included, or
                // enumValueOf throws IllegalArgumentException.
                enumValueOf<AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum>(key)
            }
            1 -> (target as BankExplainV2ViewModel).run {
                // Inside with, the six named arguments below read from the config-vars object, so
                // the view state copies those fields one to one.
                with(bankExplainV2ConfigVars) {
                    BankExplainV2ViewState.SmallerScreenContent(
                            disclaimer = disclaimer,
                            footerText = footerText,
                            ctaText2 = ctaText2,
                            linkText = linkText,
                            bodyText = bodyText,
                            codeText = codeText,
                    )
                }
            }
            2 -> (target as BankSelectorFragment).run {
                reportLaunchViewCompleted("view_name", "BankSelector", launchViewCompleted)
            }
            3 -> (target as VerifyBankFragment).run {
                reportLaunchViewCompleted("view_name", "BankAccountVerification", launchViewCompleted)
            }
            // The view model is reached through value, and the close flow below runs with it as
            // receiver.
            4 -> (target as UnsupportedBankOLPFragment).viewModel.value.run {
                // This unchecked cast throws if the state's current value is not an
                // UnsupportedBankOLPViewState; a null selectedOptionId makes selectedPill null
                // without calling toDisplayName.
                val selectedOptionId = with(state.value as UnsupportedBankOLPViewState) { selectedOptionId }
                unsupportedBankTracker.trackButtonClick(
                        selectedPill = selectedOptionId?.let(unsupportedBankTracker::toDisplayName),
                        buttonTitle = "Close",
                )
                // GoBack is posted only after the click is tracked, so the close is recorded
                // before navigation is asked for.
                events.setSingleEventValue(UnsupportedBankOLPEvent.GoBack)
            }
            5 -> (target as UnsupportedBankOLPViewModel).run { onContinue() }
            6 -> (target as AutopayConfirmationFragment).run {
                // The result is set before finish() so that it is part of what the finishing
                // activity hands back; requireActivity() throws if the fragment is not attached.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            7 -> {
                (target as AutoPayFaqFragment).activity?.onBackPressedDispatcher?.onBackPressed()
                // Unit is written out so the branch yields Unit rather than the nullable result of
                // the safe-call chain.
                Unit
            }
            8 -> (target as RalvoRioCardActivationSuccessFragment).run {
                // The state is read once, so the label and the exit below act on the same
                // snapshot.
                val state = successViewModel.value.mutableState.value

                // Only the four listed subclasses get a label; any other value, null included, is
                // tracked with an empty label.
                val viewStateForTracking = when (state) {
                    is RalvoRioCardActivationSuccessViewState.NoBalanceWithAutoTransfer -> "No Balance With Auto Transfer"
                    is RalvoRioCardActivationSuccessViewState.NoBalanceWithoutAutoTransfer -> "No Balance Without Auto Transfer"
                    is RalvoRioCardActivationSuccessViewState.HasBalanceWithAutoTransfer -> "Has Balance With Auto Transfer"
                    is RalvoRioCardActivationSuccessViewState.HasBalanceWithoutAutoTransfer -> "Has Balance Without Auto Transfer"
                    else -> ""
                }

                // The chosen label is sent as the viewState property of the "Done" interaction on
                // the "Card Activation Success" screen.
                successViewModel.value.tracker.trackingManager.trackElementInteraction(
                        "Done",
                        "Card Activation Success",
                        mapOf("viewState" to viewStateForTracking),
                )
                // The exit runs on a second view model, after tracking, so the interaction is
                // logged before the screen leaves.
                activationViewModel.value.onExitPressed()
            }
            // Branches 9 to 13 and 15 differ only in the target type and the trace name; each
            // starts a RUM trace with no attributes.
            9 -> (target as CardExplainerFragment).rumTracker.startTraceWithAttributes("card_onboarding_benefits_loading", emptyMap())
            10 -> (target as CardOnTheWayFragment).rumTracker.startTraceWithAttributes("card_onboarding_confirmation_loading", emptyMap())
            11 -> (target as RalvoRioCardOnboardingInterceptActivity).rumTracker.startTraceWithAttributes("card_onboarding_intercept_loading", emptyMap())
            12 -> (target as ManualPaymentFragmentV2).rumTracker.startTraceWithAttributes("card_management_make_payment_loading", emptyMap())
            13 -> (target as CardTermsAndConditionsFragment).rumTracker.startTraceWithAttributes("card_onboarding_terms_loading", emptyMap())
            // Branches 14, 16 and 20 only dismiss their sheet and return the result of dismiss().
            14 -> (target as HowPaymentWorksBottomSheet).dismiss()
            15 -> (target as ViewCardDetailsFragment).rumTracker.startTraceWithAttributes("card_management_details_loading", emptyMap())
            16 -> (target as CarInsuranceDisclosureBottomSheetFragment).dismiss()
            17 -> (target as CashbackOfferDetailsTrackerImpl).run {
                // The resulting map is the return value; for example, a null debitCardDetails
                // gives hasDebitCard false.
                mapOf(
                        "upsideFlow" to upsideFlow,
                        "funnelType" to funnelType.analyticsName,
                        "hasDebitCard" to (debitCardDetails != null),
                        "offerCategory" to when (locationType) {
                            LocationType.GROCERY -> "Grocery"
                            LocationType.RESTAURANT -> "Dining"
                            LocationType.GAS_STATION -> "Gas"
                            // Convenience stores share the "Grocery" label with grocery locations,
                            // so the two cannot be told apart in this property.
                            LocationType.CONVENIENCE_STORE -> "Grocery"
                            // An UNKNOWN location makes error() throw IllegalStateException, so no
                            // map is built for it.
                            LocationType.UNKNOWN -> error("")
                        },
                )
            }
            // This branch returns a value instead of acting, namely the DTO read from the
            // activity's launching intent.
            18 -> (target as BankedEwaCashOutActivity).run {
                // A missing extra and an extra of another type both become null through as?, and
                // both end in RalvorioException.
                intent?.extras?.get("cashout_dto") as? BankedEwaCashOutDto
                    ?: throw RalvorioException("Unable to get cashout_dto from intent")
            }
            19 -> (target as BankedEwaKycBlockedFragment).run {
                // Finishing with ExitHome ends onboarding through the view model's single-event
                // stream instead of closing the fragment directly.
                viewModel.value.events.setSingleEventValue(BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.ExitHome))
            }
            20 -> (target as LsFeeExplainerBottomSheetFragment).dismiss()
            21 -> (target as BankedEWACashoutDebugFragment).run {
                // Only the stored seen flag is cleared, and the toast then confirms the reset on
                // screen.
                SharedPrefsRepositories.cashOutSharedPrefs.hasSeenLsFeeExplainerBottomSheet = false
                showFragmentToast("LS Fee explainer bottom sheet viewed status reset")
            }
            22 -> (target as BankedEWAKycUnblockedFragment).run {
                // The "Continue" interaction is tracked through the unblocked view model before
                // Close is posted on the separate cash-out view model.
                kycUnblockedViewModel.value.onboardingTracker.trackingManager.trackElementInteraction(
                        "Continue",
                        "Banked EWA Onboarding Explainer- not BEWA",
                )
                cashOutViewModel.value.mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.Close)
            }
            23 -> (target as CashOutKycBlockedFragment).run {
                (activity as? KycInteractionListener)?.onDismissed()
                Unit
            }
            24 -> (target as CashOutLoadingFragment).run {
                // The runnable is posted, not run, so hiding happens later as a message on the
                // handler's looper, outside this call.
                handler.post(hideLoadingRunnable)
                Unit
            }
            // key_entry_point follows the same rule as cashout_dto: absent or of another type, it
            // throws RalvorioException.
            25 -> (target as PayrollCashOutValuePropActivity).run {
                intent?.extras?.get("key_entry_point") as? IntentKey.PayrollCashOutValueProp.EntryPoint
                    ?: throw RalvorioException("Unable to get key_entry_point from intent")
            }
            26 -> (target as FinancialImpactDetailViewModel).run {
                // Close is sent as a single event on the story-event stream; nothing here changes
                // other view-model state.
                mutableStoryEvents.setSingleEventValue(FinancialImpactStoryEvent.Close)
            }
            // This is a plain property read with no side effect, returned as the result.
            27 -> (target as LsFeeConfirmCashoutDataModel).isAmountEditScreen
            28 -> (target as LsFeeAgreementDialogFragment).run {
                // This follows the same rule as cashout_dto: an absent or wrongly typed KEY_DTO
                // throws RalvorioException.
                arguments?.get("KEY_DTO") as? LsFeeAgreementDto
                    ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")
            }
            else -> (target as GetNestTipDialConfigVarsUseCase).cashOutSharedPrefs.run {
                // The comparison with true turns a null stored value into false, so an unset
                // preference reads as not enrolled.
                nestTipDialEnrolledAsNewUser == true
            }
        }
    }

}
