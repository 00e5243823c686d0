/*
 * Turns a terms-screen UI action into calls on the fragment's view model, with the action picked
 * by an integer code set at construction. Code 0 dismisses, 1 continues, and any other code flips
 * the terms checkbox in cached state and tracks the new value.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.ui.util.CachedStateBase

internal class TermsAndConditionsCallback(
    val fragment: TermsAndConditionsFragment,
    val action: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.viewModel
                    .onDismiss("UpgradeFlow Terms Split")
                return
            }

            1 -> {
                fragment.viewModel.onTermsContinue()
                return
            }

            else -> {
                // Toggle the terms checkbox and report the new value
                val viewModel: UpgradeFlowViewModel = fragment.viewModel
                val state: CachedStateBase = viewModel.state
                // The old value is read before the update so that the stored and tracked values
                // both come from the same negation.
                val termsCheckboxSelected = (state.currentState() as UpgradeFlowState).isTermsCheckboxSelected
                state.updateState(
                    (state.currentState() as UpgradeFlowState).copy(
                        isTermsCheckboxSelected = !termsCheckboxSelected
                    )
                )
                // This sends the value just stored: a checkbox that was false becomes true, and
                // true is tracked.
                viewModel.trackEvent("UpgradeFlow Terms CTA", null, !termsCheckboxSelected)
            }
        }
    }
}
