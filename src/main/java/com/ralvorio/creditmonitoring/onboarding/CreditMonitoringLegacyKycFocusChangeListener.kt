/*
 * Opens the fragment's date picker when the attached view gains focus; losing focus does nothing.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.view.View

class CreditMonitoringLegacyKycFocusChangeListener(
    private val fragment: CreditMonitoringLegacyKycFragment
): View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) fragment.showDatePickerDialog()
    }
}
