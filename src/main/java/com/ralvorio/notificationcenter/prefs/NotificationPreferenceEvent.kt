/*
 * One-off screen events: showing and hiding loading, three dialogs, a jump to push permission
 * settings, and an update failure. Only UpdateFailed carries data; every other case is a singleton
 * object.
 */
package com.ralvorio.notificationcenter.prefs

import com.ralvorio.core.exceptions.RalvorioException

sealed class NotificationPreferenceEvent{
    object ShowLoading : NotificationPreferenceEvent()
    object HideLoading : NotificationPreferenceEvent()
    object ShowNotificationPermissionDialog : NotificationPreferenceEvent()
    object ShowEarningsUpsellDialog : NotificationPreferenceEvent()
    object ShowCashoutUpsellDialog : NotificationPreferenceEvent()
    data class UpdateFailed(@JvmField val exception: RalvorioException) : NotificationPreferenceEvent()
    object GoToPushPermissionSettings : NotificationPreferenceEvent()
}
