package com.ralvorio.earlypay.getstarted

import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * Calling requireActivity throws IllegalStateException when the fragment is detached.
 */
internal class EarlyPayGetStartedAction(
    private val fragment: EarlyPayGetStartedFragment,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // Any actionId other than 0, 1 or 2, negatives included, opens the electronic consent
        // link.
        when (actionId) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> CustomTabsLauncher.launch(
                fragment.viewModel.links.termsUrl(),
                fragment.requireActivity()
            )
            2 -> CustomTabsLauncher.launch(
                fragment.viewModel.links.privacyUrl(),
                fragment.requireActivity()
            )
            else -> CustomTabsLauncher.launch(
                fragment.viewModel.links.electronicConsentUrl(),
                fragment.requireActivity()
            )
        }
    }
}
