/*
 * Maps each screen-level ToggleType one-to-one onto the network request's ToggleType, which is
 * used when building preference requests.
 */
package com.ralvorio.notificationcenter.prefs

import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest

fun ToggleType.toRequestToggleType(): NotificationPreferenceRequest.ToggleType =
    when (this) {
        ToggleType.Email -> NotificationPreferenceRequest.ToggleType.Email
        ToggleType.Push -> NotificationPreferenceRequest.ToggleType.Push
    }
