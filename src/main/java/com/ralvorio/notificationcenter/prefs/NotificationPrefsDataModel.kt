package com.ralvorio.notificationcenter.prefs

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each text is read from dynamic content under its key. The default string applies when nothing is
 * configured.
 */
object NotificationPrefsDataModel {
  val dailyCardBalanceNotification: String by Configurable<String>(
      "dailyCardBalanceNotificationKey",
      "dailyCardBalanceAlerts",
      ConfigurationSourceType.DynamicContent
  )

  val cardTransactionAlertsNotification: String by Configurable<String>(
      "cardTransactionAlertsNotificationKey",
      "cardTransactionAlerts",
      ConfigurationSourceType.DynamicContent
  )
}
