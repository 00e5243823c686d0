/*
 * Runs one of two taps on the confirm explainer screen: opening the funds transfer authorization
 * link in a custom tab, or flipping the terms checkbox in the shared setupState. Each tap records
 * an analytics event that carries the legal description given at construction.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class ConfirmExplainerClickHandler(
    private val fragment: PaycheckRouterConfirmExplainerFragment,
    private val legalPropsDescription: String,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // action 0 opens the agreement link, otherwise toggles the agreement checkbox
            when (action) {
                0 -> {
                    viewModel.tracker.trackAgreementLinkClick(legalPropsDescription)
                    viewModel.cardUpgradeConfigVars.cardFundsTransferAuthorizationLink2.let {
                        CustomTabsLauncher.launch(it, requireActivity())
                    }
                }
                else -> {
                    val state = viewModel.setupState.value
                    // With no state yet, the tap does nothing: the checkbox is not flipped and no
                    // event is sent.
                    if (state != null) {
                        // The new value is the old one inverted, so true becomes false; the same
                        // value is written to state and sent to the tracker.
                        val accepted = !state.isRouterTermsCheckboxSelected
                        viewModel.setupState.value = viewModel.setupState.value?.copy(
                            isRouterTermsCheckboxSelected = accepted
                        )
                        viewModel.tracker.trackConfirmCheckboxClicked(
                            legalPropsDescription,
                            viewModel.cardUpgradeConfigVars.cardFundsTransferAuthorizationLink2,
                            accepted
                        )
                    }
                }
            }
        }
    }
}
