/*
 * Callback for email validity changes: it reads the email field's text into the Data state,
 * whatever the validity flag, then asks the viewModel to recompute whether the CTA is enabled.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.creditmonitoring.databinding.FragCreditMonitoringLegacyKycBinding
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState

/**
 * Handler for email change events.
 */
class EmailChangeHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
    private val binding: FragCreditMonitoringLegacyKycBinding,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        updateEmailState(value as Boolean)
    }

    private fun updateEmailState(emailValid: Boolean) {
        val viewModel = fragment.viewModel
        // If editText is null, toString on the null text gives the string "null".
        val email = binding.emailTextinput.editText?.text.toString()
        val currentState = viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data ?: return
        viewModel._uiState.value = currentState.copy(email = email)
        viewModel.refreshCtaButtonEnabled()
    }
}
