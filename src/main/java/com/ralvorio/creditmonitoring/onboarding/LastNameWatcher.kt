/*
 * Text watcher that, after each edit, copies the last-name field from binding, not from the
 * Editable passed in, into the Data state and refreshes the CTA enabled flag.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.text.Editable
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.creditmonitoring.databinding.FragCreditMonitoringLegacyKycBinding
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState

/**
 * TextWatcher implementation for last name input updates.
 */
class LastNameWatcher(
    private val fragment: CreditMonitoringLegacyKycFragment,
    private val binding: FragCreditMonitoringLegacyKycBinding,
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        updateLastNameState()
    }

    private fun updateLastNameState() {
        val viewModel = fragment.viewModel
        val lastName = binding.lastNameTextinput.editText?.text.toString()
        val currentState = viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data ?: return
        // The state is written before refreshCtaButtonEnabled so the check sees the new name;
        // nothing changes when the state is not Data.
        viewModel._uiState.value = currentState.copy(lastName = lastName)
        viewModel.refreshCtaButtonEnabled()
    }
}
