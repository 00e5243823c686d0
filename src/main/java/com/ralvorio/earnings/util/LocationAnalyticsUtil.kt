/*
 * Sends an analytics event to the remote logger at Info level, but only when client-state remote
 * logging is enabled. The category comes from the event's value and the action is the shared
 * client-state log targets.
 */
package com.ralvorio.earnings.util

import com.ralvorio.earnings.location.ClientStateRemoteLoggingConfig
import com.ralvorio.earnings.location.clientStateLogTargets
import com.ralvorio.earnings.location.getRemoteLoggingMessage
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ClientStateParams
import com.ralvorio.tracking.utils.toLoggingParams

object LocationAnalyticsUtil {

  fun logEvent(
    event: AnalyticsEvent,
    params: ClientStateParams?
  ) {
    if (!ClientStateRemoteLoggingConfig.isEnabled()) return
    val eventCategory = getRemoteLoggingMessage(event.value)
    val eventAction = clientStateLogTargets
    // Null params are logged as an empty map, so the event is still sent rather than skipped.
    LoggerManagers.getManager().logEvent(LogLevel.Info, eventCategory, params?.toLoggingParams() ?: emptyMap(), eventAction)
  }
}
