/*
 * Text watcher that, after each edit, copies the first-and-middle-name field from binding, not
 * from the Editable passed in, into the Data state and refreshes the CTA enabled flag.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.text.Editable
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.creditmonitoring.databinding.FragCreditMonitoringLegacyKycBinding
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState

/**
 * TextWatcher implementation for first name input updates.
 */
class FirstNameWatcher(
    private val fragment: CreditMonitoringLegacyKycFragment,
    private val binding: FragCreditMonitoringLegacyKycBinding,
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        updateFirstNameState()
    }

    private fun updateFirstNameState() {
        val viewModel = fragment.viewModel
        val firstName = binding.firstAndMiddleNameTextinput.editText?.text.toString()
        val currentState = viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data ?: return
        // The state is written before refreshCtaButtonEnabled so the check sees the new name;
        // nothing changes when the state is not Data.
        viewModel._uiState.value = currentState.copy(firstName = firstName)
        viewModel.refreshCtaButtonEnabled()
    }
}
