/*
 * Callback that stores the second address line in the Data state as street2 and refreshes the CTA
 * enabled flag; nothing happens unless the state is Data.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState

/**
 * Handler for second address line updates.
 */
class Line2AddressUpdater(
    private val fragment: CreditMonitoringLegacyKycFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-String value throws on this cast.
        updateLine2Address(value as String)
    }

    private fun updateLine2Address(value: String) {
        val viewModel = fragment.viewModel
        val currentState = viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data ?: return
        viewModel._uiState.value = currentState.copy(street2 = value)
        viewModel.refreshCtaButtonEnabled()
    }
}
