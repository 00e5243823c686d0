/*
 * Navigates to card activation only when the current card status says it requires activation.
 */
package com.ralvorio.home.settings

import kotlinx.coroutines.flow.first

internal suspend fun activateCard(viewModel: HomeSettingsViewModel) {
    // first() suspends for one emission; a null anywhere in the chain skips navigation.
    if (viewModel.homeNavigationDataFlow.first()?.products?.cardStatus?.requiresActivation == true) {
        viewModel.navigateToRalvoRioCardActivationFlow()
    }
}
