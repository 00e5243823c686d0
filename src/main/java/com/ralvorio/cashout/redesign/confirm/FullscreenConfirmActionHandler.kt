/*
 * Runs one of eight no-argument actions for the fullscreen cash-out confirmation screen, picked by
 * the branch number fixed at construction. Branch 0 builds and returns a tracker from the
 * receipt's enrollment flag and standard fee, while every other branch returns Unit. The other
 * branches navigate back or leave the flow, start a trace before the main button's work, or send
 * an event to the cash-out summary listener. Branches 6 and the else branch first record a
 * button-press analytics event. All state is read from the fragment at call time.
 */
package com.ralvorio.cashout.redesign.confirm

import com.ralvorio.cashout.OnExitCashOutFlowListener
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlin.jvm.functions.Function0

internal class FullscreenConfirmActionHandler(
    private val branch: Int,
    private val fragment: FullscreenConfirmFragment,
) : Function0<Any?> {
    /**
     * The else branch serves 7 and every other number, negatives included, so an unknown branch
     * silently acts as the add-debit-card press.
     */
    override fun invoke(): Any = when (branch) {
        0 -> {
            // The fee info may be null, in which case the tracker context gets a null service fee.
            val cashoutServiceFeeInfo = fragment.receiptDto.cashoutFlow.cashoutServiceFeeInfo
            fragment.fullscreenCashoutTrackerFactory.create(
                CashOutLinkAnalyticsContext(
                    isEnrolled = fragment.receiptDto.cashoutFlow.isCashOutLinkEnrolled,
                    serviceFeeInCents = cashoutServiceFeeInfo?.standardFeeInCents,
                ),
            )
        }
        1 -> {
            // Only the OCC fast-track mode leaves the whole flow. The parent fragment is asked
            // before the activity, and if neither implements the listener nothing happens. Every
            // other mode uses the normal back dispatch, which throws if the fragment has no
            // activity.
            if (fragment.presentationMode == ConfirmationPresentationMode.FAST_TRACK_FOR_OCC) {
                (fragment.parentFragment as? OnExitCashOutFlowListener ?: fragment.activity as? OnExitCashOutFlowListener)?.onExit()
            } else {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            Unit
        }
        2 -> {
            (fragment.parentFragment as? OnExitCashOutFlowListener ?: fragment.activity as? OnExitCashOutFlowListener)?.onExit()
            Unit
        }
        3 -> {
            val errorName = "Transfer Out Authorization Agreement"
            fragment.getCashOutSummaryListener()?.onErrorShown(errorName)
            Unit
        }
        4 -> {
            fragment.getCashOutSummaryListener()?.onTipEditClicked()
            Unit
        }
        5 -> {
            // The trace starts before the view model handles the press, so the trace covers that
            // work.
            fragment.confirmationToCashOutSummary.contextRumTraceManager.startTraceWithAttributes(
                traceName = "confirmation_to_cashout_summary",
                emptyMap(),
            )
            fragment.viewModel.handleCtaClicked()
            Unit
        }
        6 -> {
            // Inside this block, cashOutLinkContext and trackingManager resolve on the tracker.
            with(fragment.tracker.value) {
                val properties = mutableMapOf(
                    "screenName" to "LS Fee - Confirm Cash Out - Full Screen",
                    "screenContext" to FullscreenCashoutTracker.getModeLabel(fragment.presentationMode),
                    "buttonName" to "Change transfer out",
                )
                // The shared cash-out link properties are added after the fixed keys.
                properties.putCashOutLinkProperties(cashOutLinkContext)
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
                    properties = properties,
                )
            }
            // The event is tracked even when no listener is found.
            fragment.getCashOutSummaryListener()?.onLearnMoreClicked()
            Unit
        }
        else -> {
            with(fragment.tracker.value) {
                // Unlike branch 6, no screenContext key is sent for this button.
                val properties = mutableMapOf(
                    "screenName" to "LS Fee - Confirm Cash Out - Full Screen",
                    "buttonName" to "Add Debit Card",
                )
                properties.putCashOutLinkProperties(cashOutLinkContext)
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
                    properties = properties,
                )
            }
            fragment.getCashOutSummaryListener()?.onAddDebitCardClicked(
                FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation,
            )
            Unit
        }
    }
}
