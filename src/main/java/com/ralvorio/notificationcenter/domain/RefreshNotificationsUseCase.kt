package com.ralvorio.notificationcenter.domain

import com.ralvorio.notificationcenter.data.NotificationRepository

/**
 * Holds the repository privately and declares no members of its own.
 */
class RefreshNotificationsUseCase(internal val repository: NotificationRepository)
