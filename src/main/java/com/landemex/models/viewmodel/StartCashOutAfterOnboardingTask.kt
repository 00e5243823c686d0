/*
 * Sets the saved flag to launch cash-out after onboarding, then reloads the home navigation data.
 */
package com.landemex.models.viewmodel

class StartCashOutAfterOnboardingTask(private val viewModel: HomeNavigationViewModel) {
    suspend fun run() {
        viewModel.savedStateHandle["shouldLaunchCashoutAfterOnboarding"] = true
        viewModel.reloadHomeNavigationData()
    }
}
