/*
 * Converts an inflated fragment view into its generated binding via bind, as a plain
 * view-to-binding function.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.view.View
import com.ralvorio.creditmonitoring.databinding.FragCreditMonitoringLegacyKycBinding

object CreditMonitoringLegacyKycBindingFactory : (View) -> FragCreditMonitoringLegacyKycBinding {
    override fun invoke(view: View) = FragCreditMonitoringLegacyKycBinding.bind(view)
}
