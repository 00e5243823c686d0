/*
 * Handles one of three taps on the auto-transfer amount screen, picked by the action number, and
 * runs as a plain no-argument function so it can be passed in as a click callback. Each branch
 * logs an analytics event, then either moves the flow on or replaces the shared setupState with a
 * copy.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import com.ralvorio.card.screens.activation.splitfunnel.UpgradeCardActivationFlowEvent
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.screens.activation.splitfunnel.withSelectAmountEnabled
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.livedata.setSingleEventValue

class AutoTransferSelectionClickHandler(
    private val fragment: PaycheckRouterAutoTransferSelectionFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // action picks the fragment callback: 0 continue, 1 back, otherwise close of the custom amount sheet
            when (action) {
                0 -> {
                    viewModel.trackSelectAmountCtaClicked("Continue")
                    // Exactly zero cents stores the router amount at once. Any other amount, or a
                    // null state, option or amount, falls through the elvis to the fee explainer
                    // screen. apply returns the non-null Cents, so the zero case never navigates
                    // as well.
                    viewModel.setupState.value?.selectedOption?.extractCents()
                        ?.takeIf { it == Cents(0) }
                        ?.apply { viewModel.setPaycheckRouterAmount() }
                        ?: viewModel.events.setSingleEventValue(
                            UpgradeCardActivationFlowEvent.NavigateToAutoTransferExplainerFeeScreen
                        )
                }
                1 -> {
                    viewModel.trackSelectAmountCtaClicked("Back")
                    // Selection and the exceeding amount are cleared before going back, so the
                    // screen reopens with nothing chosen.
                    viewModel.setupState.value = viewModel.setupState.value?.copy(
                        selectedOption = null,
                        routingAmountCentsExceeding = null,
                        isSelectAmountButtonEnabled = false,
                    )
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                else -> {
                    viewModel.trackSelectAmountCustomCtaClicked("Close")
                    // Closing the custom sheet puts the first listed amount back as the selection,
                    // or null if the list is missing or empty.
                    viewModel.setupState.value = viewModel.setupState.value?.copy(
                        selectedOption = viewModel.setupState.value?.amountOptions?.firstOrNull(),
                        isSelectAmountButtonEnabled = false,
                        showRouterEnterAmountBottomSheet = false,
                    ).withSelectAmountEnabled()
                }
            }
        }
    }
}
