/*
 * Receives values from the custom amount sheet, with the action number deciding whether the input
 * is typed text or the sheet's continue flag. Typed text updates the selected option in the view
 * model's setupState. The flag is handed to the view model's sheet handler.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.withSelectAmountEnabled
import com.ralvorio.core.utils.parseCents

class AutoTransferSelectionInputHandler(
    private val fragment: PaycheckRouterAutoTransferSelectionFragment,
    private val action: Int,
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        // action 0 receives the typed custom amount, otherwise the sheet's continue flag
        when (action) {
            0 -> {
                val text = input as String
                val viewModel = fragment.viewModel
                // Any parse failure becomes null cents, so unreadable text is still tracked and
                // stored as a custom option with no amount.
                val cents = try {
                    text.parseCents()
                } catch (e: Exception) {
                    null
                }
                viewModel.tracker.trackCustomAmountInput(cents)
                viewModel.setupState.value = viewModel.setupState.value?.copy(
                    selectedOption = AmountOption.Custom(cents)
                ).withSelectAmountEnabled()
            }
            else -> {
                // The cast throws if this branch gets anything other than a Boolean.
                val enabled = input as Boolean
                fragment.viewModel.trackSelectAmountCustomCtaClicked("Continue")
                fragment.viewModel.onAutoTransferSelectionBottomSheetCTAClicked(enabled)
            }
        }
    }
}
