/*
 * Public logger that forwards each call to whatever CoreLoggerInitializer currently holds, so
 * reassigning that field redirects logging.
 */
package com.ralvorio.core.logging

import java.util.LinkedHashMap

object Logger : CoreJvmLogger {
    override fun log(
        logLevel: LogLevel,
        throwable: Exception?,
        attributes: LinkedHashMap<String, Any>?
    ) {
        CoreLoggerInitializer.logger.log(logLevel, throwable, attributes)
    }
}
