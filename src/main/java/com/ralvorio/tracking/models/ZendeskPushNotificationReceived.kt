/*
 * Holds the title and sender of a received Zendesk push for logging, serialized by Gson under the
 * same key names, plus a static hook that sets the login navigator on an ActiveHours instance.
 */
package com.ralvorio.tracking.models

import com.landemex.core.ActiveHours
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.google.gson.annotations.SerializedName

data class ZendeskPushNotificationReceived(
  @SerializedName("notificationMessageTitle")
  @JvmField val notificationMessageTitle: String,
  @SerializedName("notificationMessageSender")
  @JvmField val notificationMessageSender: String,
) : LoggingParamsBase {
  companion object {
    @JvmStatic
    fun injectLoginNavigator(hours: ActiveHours, navigator: LoginNavigator) {
      hours.loginNavigator = navigator
    }
  }
}
