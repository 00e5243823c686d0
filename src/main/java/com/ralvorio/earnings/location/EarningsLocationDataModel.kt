package com.ralvorio.earnings.location

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each property pairs an in-code value with a dynamic-content key read through Configurable.
 * Renaming a key string stops the property from matching any remotely set value under the old key.
 */
object EarningsLocationDataModel {
  /**
   * The in-code value is false, so this flag pairs with "off" unless dynamic content supplies
   * another value.
   */
  val locationSettingsNotificationsEnabled: Boolean by
    Configurable(false, "ern_notification_featureEnabled", ConfigurationSourceType.DynamicContent)
  val locationSettingsNotificationTitle: String by
    Configurable("Location Settings Changed", "ern_notification_notificationTitle", ConfigurationSourceType.DynamicContent)

  private val locationQPermissionDialogTitle: String by
    Configurable("Update Location Permissions", "ern_location_qPermissionDialogTitle", ConfigurationSourceType.DynamicContent)
  val locationQPermissionDialogMessage: String by
    Configurable(
      "RalvoRio needs to use your location. Go to settings, make sure location services are on and set application permission to \"Allow all the time\"",
      "ern_location_qPermissionDialogMessage",
      ConfigurationSourceType.DynamicContent
    )

  private val locationQPermissionDialogPositiveButton: String by
    Configurable("Take me there!", "ern_location_qPermissionDialogPositiveButton", ConfigurationSourceType.DynamicContent)

  private val locationQPermissionDialogNegativeButton: String by
    Configurable("Cancel", "ern_location_qPermissionDialogNegativeButton", ConfigurationSourceType.DynamicContent)
}
