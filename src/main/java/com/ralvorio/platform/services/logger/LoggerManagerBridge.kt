package com.ralvorio.platform.services.logger

import com.ralvorio.core.logging.CoreJvmLogger

/**
 * Adapts the core logger interface onto this package's manager and sends to every logger.
 */
class LoggerManagerBridge : CoreJvmLogger {
    override fun log(level: com.ralvorio.core.logging.LogLevel, e: Exception?, map: LinkedHashMap<String, Any>?) {
       // The when has no else branch, so a new core level stops compilation here.
       // The core logger may pass no exception; the message then goes out as a plain event.
       val managerLevel = when (level) {
               com.ralvorio.core.logging.LogLevel.Info -> LogLevel.Info
               com.ralvorio.core.logging.LogLevel.Debug -> LogLevel.Debug
               com.ralvorio.core.logging.LogLevel.Error -> LogLevel.Error
               com.ralvorio.core.logging.LogLevel.Verbose -> LogLevel.Verbose
               com.ralvorio.core.logging.LogLevel.Warning -> LogLevel.Warning
           }
       if (e == null) {
           LoggerManagers.getManager().logEvent(managerLevel, "Unable to parse date", map.orEmpty(), emptyList())
       } else {
           LoggerManagers.getManager().logWithCause(
               cause = e, level = managerLevel, message = "Unable to parse date", targets = emptyList(), params = map.orEmpty())
       }
    }
}
