/*
 * Holds the list of notification preference entries read from configuration; the list may be null.
 */
package com.ralvorio.data.notificationpreferences.configvars

import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceConfig

interface NotificationPreferencesConfigVars {
    val preferences: List<NotificationPreferenceConfig>?
}
