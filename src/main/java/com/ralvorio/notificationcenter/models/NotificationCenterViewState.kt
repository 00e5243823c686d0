package com.ralvorio.notificationcenter.models

import com.ralvorio.notificationcenter.home.NotificationCenterRepository

data class NotificationCenterViewState(
    val cards: NotificationCenterRepository.NotificationCards,
    val hasUnreadNotifications: Boolean,
    val isCashOutEnrolled: Boolean,
)
