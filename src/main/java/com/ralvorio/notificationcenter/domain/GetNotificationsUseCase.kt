package com.ralvorio.notificationcenter.domain

import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars
import com.ralvorio.notificationcenter.data.NotificationRepository

/**
 * config is public so ExecuteMappedCollector can read isEnhancedUiEnabled from it.
 */
class GetNotificationsUseCase(
    private val repository: NotificationRepository,
    val config: NotificationCenterConfigVars,
) {

}
