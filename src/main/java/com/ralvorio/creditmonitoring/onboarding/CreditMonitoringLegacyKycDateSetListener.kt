/*
 * Handles a picked date by formatting it as year-month-day, showing it in the birth date field
 * and, when the UI state holds data, storing it and rechecking the call-to-action button.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState

class CreditMonitoringLegacyKycDateSetListener(
    private val fragment: CreditMonitoringLegacyKycFragment
): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) = with(fragment) {
        // DatePicker months are zero-based
        val dob = "${year}-${(month + 1).addZeroIfValueLessThanTwoDigits()}-${dayOfMonth.addZeroIfValueLessThanTwoDigits()}"
        binding.dobTextinput.editText?.setText(dob)
        // The state is read and written directly on the view model's backing field, so the copy
        // replaces the whole data object.
        val current = viewModel._uiState.value
        // Other states leave the text field filled but the view model unchanged.
        if (current is CreditMonitoringOnboardingUIState.Data) {
            viewModel._uiState.value = current.copy(dateOfBirth = dob)
            viewModel.refreshCtaButtonEnabled()
        }
    }
}
