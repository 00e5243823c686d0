/*
 * Exposes two notification preference keys as strings, each read through a Configurable delegate
 * given two strings and the DynamicContent source type.
 */
package com.ralvorio.notificationcenter.prefs

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NotificationPrefsDataModel {
  val dailyCardBalanceNotification: String by Configurable<String>(
      "dailyCardBalanceAlerts",
      "dailyCardBalanceNotificationKey",
      ConfigurationSourceType.DynamicContent
  )

  val cardTransactionAlertsNotification: String by Configurable<String>(
      "cardTransactionAlerts",
      "cardTransactionAlertsNotificationKey",
      ConfigurationSourceType.DynamicContent
  )
}
