/*
 * Holds a log entry decoded by Gson from JSON, with optional attributes and source position, and
 * turns its level and target into the platform logger's LogLevel and LoggerType values.
 */
package com.ralvorio.webview.jsbridge.messages.logging

import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerType
import com.google.gson.annotations.SerializedName

data class LogMessage (
    @SerializedName("message")
    val message: String,

    @SerializedName("attributes")
    val attributes: HashMap<String, Any>?,

    @SerializedName("level")
    val level: JSLogLevel,

    @SerializedName("file")
    val file: String?,

    @SerializedName("function")
    val function: String?,

    @SerializedName("line")
    val line: String?,

    @SerializedName("target")
    val target: LoggingTarget
) {

    val logLevel: LogLevel get() = when (level) {
        JSLogLevel.Debug -> LogLevel.Debug
        JSLogLevel.Info -> LogLevel.Info
        // Notice has no LogLevel of the same name, so it becomes Verbose.
        JSLogLevel.Notice -> LogLevel.Verbose
        JSLogLevel.Warning -> LogLevel.Warning
        JSLogLevel.Error -> LogLevel.Error
    }

    /**
     * All gives an empty list, while Datadog gives only REMOTE.
     */
    val loggerTypes get()= when (target) {
        LoggingTarget.All -> listOf()
        LoggingTarget.Datadog -> listOf(LoggerType.REMOTE)
    }
}
