/*
 * Starts the increase-max verification flow when the max-boost config is enabled. Otherwise it
 * calls the repository's getStatus instead.
 */
package com.landemex.models.viewmodel

class StartVerificationFlowTask(private val viewModel: HomeNavigationViewModel) {
    suspend fun run() {
        if (viewModel.maxBoostConfigVars.isEnabled()) {
            viewModel.increaseMaxRepository.initVerificationFlow()
        } else {
            viewModel.increaseMaxRepository.getStatus()
        }
    }
}
