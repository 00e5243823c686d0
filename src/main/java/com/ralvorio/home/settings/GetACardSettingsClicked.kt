/*
 * Handles the get-a-card settings action by opening card onboarding.
 */
package com.ralvorio.home.settings

internal suspend fun getACardSettingsClicked(viewModel: HomeSettingsViewModel) {
    viewModel.navigateToRalvoRioCardOnboarding()
}
