/*
 * Callback for SSN validity changes: it reads the SSN field's inner edit text into the Data state,
 * whatever the flag, then refreshes the CTA enabled flag; non-Data states are left alone.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.creditmonitoring.databinding.FragCreditMonitoringLegacyKycBinding
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState

/**
 * Handler for SSN change events.
 */
class SsnChangeHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
    private val binding: FragCreditMonitoringLegacyKycBinding,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        updateSsnState(value as Boolean)
    }

    private fun updateSsnState(ssnValid: Boolean) {
        val viewModel = fragment.viewModel
        // A null editText yields the string "null" here.
        val ssn = binding.ssnTextinput.inputLayout.editText?.text.toString()
        val currentState = viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data ?: return
        viewModel._uiState.value = currentState.copy(ssn = ssn)
        viewModel.refreshCtaButtonEnabled()
    }
}
