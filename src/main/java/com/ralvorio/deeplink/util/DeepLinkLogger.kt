package com.ralvorio.deeplink.util

import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

class DeepLinkLogger(
    private val config: DeepLinkLogConfig,
    private val logger: LoggerManager
) {

    fun logEventWithDefaults(
        message: String,
        params: Map<String, Any?> = mutableMapOf()
    ) {
        logEvent(null, message, params)
    }

    fun logEvent(
        ex: Exception?,
        message: String,
        params: Map<String, Any?>
    ) {
        // When disabled, both success and failure events are dropped.
        if (!config.enabled) return

        // The exception fields are added last, so they replace any params with the same keys. With
        // no cause, "cause" holds the string "null".
        if (ex != null) {
            this.logger.logWithCause(
                logLevel = LogLevel.Info,
                exception = ex,
                message = message,
                params = params + mapOf(
                    "exception" to ex,
                    "exception_message" to ex.message,
                    "cause" to ex.cause.toString(),
                    "cause_message" to ex.cause?.message
                )
            )
        } else {
            this.logger.logEvent(
                logLevel = LogLevel.Info,
                message = message,
                causes = listOf(),
                params = params
            )
        }
    }
}
