package com.ralvorio.notificationcenter.prefs

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each text is read from dynamic content under its key. The default string applies when nothing is
 * configured.
 */
internal object NotificationPrefsDataModel {
  val dailyCardBalanceNotification: String by Configurable<String>(
      key = "dailyCardBalanceAlerts",
      defaultOption = "dailyCardBalanceNotificationKey",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val cardTransactionAlertsNotification: String by Configurable<String>(
      key = "cardTransactionAlerts",
      defaultOption = "cardTransactionAlertsNotificationKey",
      sourceType = ConfigurationSourceType.DynamicContent
  )
}
