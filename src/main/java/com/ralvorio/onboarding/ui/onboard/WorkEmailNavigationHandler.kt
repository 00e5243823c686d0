/*
 * Drives the work email verification flow inside ActOnboard by turning each navigation event into
 * back stack changes or onboarding progress. Fragments of the flow are added under the
 * "wev_back_stack" name, and leaving the flow pops that name before the view model is told to
 * advance. Any event not matched here is passed to WorkEmailVerificationActivity.navigateTo.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.earnings.workemailverification.ui.WorkEmailNavigationTransaction
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.transact

internal class WorkEmailNavigationHandler(
        private val receiver: ActOnboard
) : (WorkEmailVerificationNavigationEvent) -> Unit {
    override fun invoke(event: WorkEmailVerificationNavigationEvent) {
        when (event) {
            is WorkEmailVerificationNavigationEvent.GoHome -> {
                receiver.supportActionBar?.hide()
                // The "wev_back_stack" entry is popped before completeAndGoNext runs, so the
                // flow's screens are taken off the stack first.
                receiver.popBackStack("wev_back_stack")
                receiver.viewModel.completeAndGoNext()
            }
            is WorkEmailVerificationNavigationEvent.ExitFlow -> {
                receiver.supportActionBar?.hide()
                receiver.popBackStack("wev_back_stack")
                // Exiting advances onboarding only when the verification status changed; otherwise
                // the flow is closed and the current step stays.
                if(event.wevStatusChanged) {
                    receiver.viewModel.completeAndGoNext()
                }
            }
            is WorkEmailVerificationNavigationEvent.GotoSentSuccess -> {
                receiver.transact("wev_back_stack", WorkEmailNavigationTransaction(event).sentTransaction)
            }
            is WorkEmailVerificationNavigationEvent.GotoSubmit -> {
                // With addToBackStack, the submit screen is stacked on top. Without it, the
                // existing "wev_back_stack" entry is popped first, so the submit screen replaces
                // it instead of adding another level.
                if(event.addToBackStack) {
                    receiver.transact("wev_back_stack", WorkEmailNavigationTransaction(event).submitTransaction)
                } else {
                    receiver.popBackStack("wev_back_stack")
                    receiver.transact("wev_back_stack", WorkEmailNavigationTransaction(event).submitTransaction)
                }
            }
            else -> {
                WorkEmailVerificationActivity.navigateTo(receiver, event)
            }
        }
    }
}
