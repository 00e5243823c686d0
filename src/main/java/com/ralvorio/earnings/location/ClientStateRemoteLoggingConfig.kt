package com.ralvorio.earnings.location

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerType

/** Whether the client-state pipeline sends its diagnostics to the remote logger. */
object ClientStateRemoteLoggingConfig {

    private val remoteLoggingEnabled: Boolean by Configurable(
        false,
        "ern_clientstate_v2_remote_logging_enabled",
        ConfigurationSourceType.DynamicContent
    )

    fun isEnabled(): Boolean = remoteLoggingEnabled

    inline fun withEnabledCheck(block: () -> Unit) {
        if (isEnabled()) block()
    }
}

val clientStateLogTargets: List<LoggerType> = listOf(LoggerType.REMOTE)

fun getRemoteLoggingMessage(message: String): String = "ClientState: $message"

fun String.toRemoteLoggingEvent(): String = getRemoteLoggingMessage(this)
