/*
 * Sends home deep-link events to the logger manager as info logs, but only while a dynamic-content
 * setting allows it. That setting defaults to on.
 */
package com.landemex.tracking

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerManager

class HomeDeepLinkLogger(private val loggerManager: LoggerManager) {
  private val enabledSetting: Configurable<Boolean> =
    Configurable(
      true,
      "inc_1994_home_deeplink_logging_enabled",
      ConfigurationSourceType.DynamicContent
    )
  private val enabled by enabledSetting

  fun logEvent(message: String?, extraParams: Map<String, Any?>?) {
    if (!enabled) return
    // Null params become an empty map and null values are dropped first, so the !! cannot throw.
    loggerManager.logInfoWithDefaults(message.orEmpty(), extraParams.orEmpty().filterValues { it != null }.mapValues { it.value!! })
  }
}
