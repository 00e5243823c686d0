/*
 * Click callback that switches the onboarding form into editing mode by copying the current Data
 * state with the editing header, the editing CTA text and isEditing set to true.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.view.View
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState

/**
 * Handler for edit button events.
 */
class EditClickHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onEditClicked(value as View)
    }

    private fun onEditClicked(view: View) {
        val viewModel = fragment.viewModel
        // Any state other than Data ends the click here, before the click is tracked.
        val currentState = viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data ?: return
        viewModel.trackButtonClicked("Edit")
        viewModel._uiState.value =
            currentState.copy(
                title = viewModel.configVars.onboardingHeaderEditing,
                ctaText = viewModel.configVars.onboardingCtaTextEditing,
                isEditing = true,
            )
    }
}
