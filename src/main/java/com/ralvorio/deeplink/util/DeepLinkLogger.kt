/*
 * Sends deep-link events to LoggerManager at Info level with no targets, unless
 * DeepLinkLogConfig.enabled is false. A call that carries an exception goes to logWithCause with
 * exception details added to its params. Any other call goes to logEvent. Null values are dropped
 * from the params before either call.
 */
package com.ralvorio.deeplink.util

import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

class DeepLinkLogger(
    private val config: DeepLinkLogConfig,
    private val logger: LoggerManager
) {

    fun logEventWithDefaults(
        event: String,
        params: Map<String, Any?> = mutableMapOf()
    ) {
        // A null exception sends the event down the plain logEvent branch.
        logEvent(null, event, params)
    }

    fun logEvent(
        ex: Exception?,
        message: String,
        params: Map<String, Any?>
    ) {
        if (!config.enabled) return

        if (ex != null) {
            this.logger.logWithCause(
                level = LogLevel.Info,
                cause = ex,
                message = message,
                targets = emptyList(),
                params = (params + mapOf(
                    "exception" to ex,
                    "exception_message" to ex.message,
                    "cause" to ex.cause.toString(),
                    "cause_message" to ex.cause?.message
                )).withoutNulls()
            )
        } else {
            this.logger.logEvent(
                level = LogLevel.Info,
                event = message,
                params = params.withoutNulls(),
                targets = listOf()
            )
        }
    }

    /** The logger takes no null values: a key without a value is left out. */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.withoutNulls(): Map<String, Any> = filterValues { it != null } as Map<String, Any>
}
