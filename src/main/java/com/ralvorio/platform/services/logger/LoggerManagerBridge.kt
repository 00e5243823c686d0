package com.ralvorio.platform.services.logger

import com.ralvorio.core.logging.CoreJvmLogger

/**
 * Adapts the core logger interface onto this package's manager and sends to every logger.
 */
class LoggerManagerBridge : CoreJvmLogger {
    override fun log(level: com.ralvorio.core.logging.LogLevel, e: Exception, map: LinkedHashMap<String, Any>) {
       // The when has no else branch, so a new core level stops compilation here.
       LoggerManagers.getManager().logWithCause(
           cause = e, level = when (level) {
               com.ralvorio.core.logging.LogLevel.Info -> LogLevel.Info
               com.ralvorio.core.logging.LogLevel.Debug -> LogLevel.Debug
               com.ralvorio.core.logging.LogLevel.Error -> LogLevel.Error
               com.ralvorio.core.logging.LogLevel.Verbose -> LogLevel.Verbose
               com.ralvorio.core.logging.LogLevel.Warning -> LogLevel.Warning
           }, message = "Unable to parse date", targets = emptyList(), params = map)
    }
}
