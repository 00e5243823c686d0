/*
 * Starts refreshes of all card and toast providers concurrently on the view model's dispatcher,
 * while it updates notifications and saves referral data.
 */
package com.ralvorio.home.view.levelup

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun LevelUpViewModel.refreshAllProviders(forceRefresh: Boolean) {
    // withContext returns only after every launched refresh, as its child, completes.
    withContext(dispatcher) {
        cardProviders.forEach { provider ->
            launch { provider.refresh(forceRefresh) }
        }
        alertToastProviders.forEach { provider ->
            launch { provider.refresh() }
        }
        refreshNotificationsUseCase.run {
            // Notifications are cleared only on a forced refresh, and the same flag sets whether
            // they are enabled.
            if (forceRefresh) repository.clearNotifications()
            repository.setEnabled(forceRefresh)
        }
        saveReferralDataUseCase.execute()
    }
}
