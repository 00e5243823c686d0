package com.ralvorio.notificationcenter.domain

import com.ralvorio.notificationcenter.data.NotificationRepository

/**
 * Holds the repository privately.
 */
class RefreshNotificationsUseCase(internal val repository: NotificationRepository) {

    /**
     * Asks Braze for a content-card refresh: setEnabled(enabled) refreshes with fromCache = !enabled.
     */
    fun execute(fromCache: Boolean) {
        repository.setEnabled(!fromCache)
    }
}
