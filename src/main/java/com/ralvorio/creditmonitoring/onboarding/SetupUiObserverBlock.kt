/*
 * Collects the view model's UI state, handing every emission to a SetupUiObserverCollector.
 */
package com.ralvorio.creditmonitoring.onboarding

class SetupUiObserverBlock(private val fragment: CreditMonitoringLegacyKycFragment) {
    suspend fun runSetupUiStep() {
        fragment.viewModel.uiState.collect(SetupUiObserverCollector(fragment))
    }
}
