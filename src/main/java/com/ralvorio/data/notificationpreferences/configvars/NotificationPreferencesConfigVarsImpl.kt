/*
 * Reads notification preference entries from dynamic-content configuration under a fixed key. Gson
 * parses the content into a list of NotificationPreferenceConfig.
 */
package com.ralvorio.data.notificationpreferences.configvars

import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceConfig
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class NotificationPreferencesConfigVarsImpl : NotificationPreferencesConfigVars {

    /**
     * The lambda supplies an empty list. The anonymous TypeToken subclass keeps the generic List
     * element type, which type erasure would otherwise lose at runtime.
     */
    private val preferencesConfig = Configurable(
        { emptyList<NotificationPreferenceConfig>() },
        NOTIFICATION_PREFERENCE,
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<NotificationPreferenceConfig>>() {}.type
    )

    /**
     * Property delegation calls the Configurable's getValue on every read.
     */
    override val preferences by preferencesConfig

    private companion object {
        const val NOTIFICATION_PREFERENCE = "com_notification_center_prefs"
    }
}
