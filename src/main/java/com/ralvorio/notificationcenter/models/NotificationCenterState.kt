/*
 * Screen state is either Loading or Content holding notification models, empty by default.
 */
package com.ralvorio.notificationcenter.models

sealed interface NotificationCenterState {
    data object Loading : NotificationCenterState
    data class Content(val notifications: List<NotificationUiModel> = emptyList()) : NotificationCenterState
}
