/*
 * Opens the fragment's date picker dialog whenever the attached view is clicked.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.view.View

class CreditMonitoringLegacyKycClickListener(
    private val fragment: CreditMonitoringLegacyKycFragment
): View.OnClickListener {
    override fun onClick(v: View) = fragment.showDatePickerDialog()
}
