/*
 * Closed set of navigation requests from the notification center: open a web URL or a deeplink.
 */
package com.ralvorio.notificationcenter.home.ui

sealed interface NotificationCenterNavigationEvent {

    data class OpenUrl(
        val url: String,
    ) : NotificationCenterNavigationEvent

    data class OpenDeeplink(
        val deeplink: String,
    ) : NotificationCenterNavigationEvent
}
