/*
 * A no-argument callback that runs the showSupportLoadingFragment extension on the wrapped legacy
 * KYC fragment.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.ui.util.showSupportLoadingFragment

internal class ShowSupportLoadingReference(private val fragment: CreditMonitoringLegacyKycFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.showSupportLoadingFragment()
    }
}
