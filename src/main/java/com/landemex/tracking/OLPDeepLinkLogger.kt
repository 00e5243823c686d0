/*
 * Sends OLP deep-link events to the logger manager as info logs, but only while a dynamic-content
 * setting is on. Unlike the home logger, it defaults to off.
 */
package com.landemex.tracking

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerManager

class OLPDeepLinkLogger(val loggerManager: LoggerManager) {
  private val enabledSetting: Configurable<Boolean> =
    Configurable(
      false,
      "olp_deeplink_logging_enabled",
      ConfigurationSourceType.DynamicContent
    )
  private val enabled by enabledSetting

  fun logEvent(eventName: String?, params: Map<String, Any?>?) {
    if (!enabled) return
    // A null name is logged as an empty string, and null values are removed before the !!, so it
    // cannot throw.
    loggerManager.logInfoWithDefaults(eventName.orEmpty(), params.orEmpty().filterValues { it != null }.mapValues { it.value!! })
  }
}
