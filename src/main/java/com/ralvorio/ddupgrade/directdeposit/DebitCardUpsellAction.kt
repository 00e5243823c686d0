/*
 * Dispatches the debit card upsell screen's button presses by an integer kind fixed at
 * construction. Each numbered branch first logs a click through the fragment's view model and then
 * acts. Kinds 0 and 2 open the add-card screen, kind 3 dismisses, and kind 1 rewrites the shared
 * flow state. The modal branches (2 and 3) clear the dialog state before acting, and the fallback
 * does nothing else.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel

/**
 * Click actions of the debit card upsell screen; [kind] selects which one runs.
 */
class DebitCardUpsellAction(
    val fragment: DebitCardUpsellFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.trackUpgradeFlowClick("UpgradeFlow DebitCardUpsell CTA", "Add", null)
                fragment.openAddDebitCard()
            }
            1 -> {
                val model: UpgradeFlowViewModel = fragment.viewModel
                model.trackUpgradeFlowClick("UpgradeFlow DebitCardUpsell CTA", "Skip", null)
                // The holder's current value is cast to UpgradeFlowState, so it must hold a
                // non-null value of that type or the cast throws; copy keeps every other field and
                // sets only isLaunchedFromSettings to true.
                val cachedState = model.state
                cachedState.set((cachedState.get() as UpgradeFlowState).copy(isLaunchedFromSettings = true))
            }
            2 -> {
                val model: UpgradeFlowViewModel = fragment.viewModel
                model.trackUpgradeFlowClick("UpgradeFlow DebitCardUpsell Modal CTA", "Add", null)
                model.clearDialogState()
                fragment.openAddDebitCard()
            }
            3 -> {
                val model: UpgradeFlowViewModel = fragment.viewModel
                model.trackUpgradeFlowClick("UpgradeFlow DebitCardUpsell Modal CTA", "Not Now", null)
                model.clearDialogState()
                model.onDismiss("")
            }
            else -> {
                // Any kind outside 0 to 3 only clears the dialog state, with no click tracked.
                fragment.viewModel.clearDialogState()
            }
        }
    }
}
