package com.ralvorio.earnings.util

import com.ralvorio.earnings.location.ClientStateRemoteLoggingConfig
import com.ralvorio.earnings.location.clientStateEventName
import com.ralvorio.earnings.location.clientStateLogTags
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ClientStateParams
import com.ralvorio.tracking.utils.toMap

object LocationAnalyticsUtil {

  fun logEvent(
    event: AnalyticsEvent,
    params: ClientStateParams?
  ) {
    // Returns early when remote logging is disabled, so params are never converted.
    if (!ClientStateRemoteLoggingConfig.isEnabled()) return
    val eventCategory = clientStateEventName(event.value)
    val eventAction = clientStateLogTags
    // Null params are still logged, as an empty map.
    LoggerManagers.getManager().logEvent(eventCategory, eventAction, params?.toMap() ?: emptyMap())
  }
}
