/*
 * Pushes a learn-more event into the fragment view model's event flow with tryEmit, which returns
 * without suspending.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent

class CreditMonitoringLegacyKycLearnMoreAction(
    private val fragment: CreditMonitoringLegacyKycFragment
): () -> Unit {
    override fun invoke() {
        fragment.viewModel._eventState.tryEmit(CreditMonitoringLegacyKycEvent.LearnMoreClicked)
    }
}
