package com.ralvorio.platform.services.logger

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.common.Lifecyclable

/**
 * Fans each call out to the registered loggers. In every call, an empty target list or no varargs
 * means all loggers.
 */
interface LoggerManager: Lifecyclable {
    /**
     * Add a logger to the list of loggers that will be notified.
     */
    fun addLogger(logger: Logger)

    /**
     * Creates and logs a LogLevel.Debug message to the explicitly indicated loggers.
     */
    fun logDebug(message: String, targets: List<LoggerType>)

    /**
     * A LogLevel.Debug message to every registered logger (the empty target list).
     */
    fun d(message: String) = logDebug(message, emptyList())

    /**
     * Creates and logs a LogLevel.Info message to the explicitly indicated loggers.
     */
    fun logInfo(message: String, targets: List<LoggerType>)

    /**
     * Creates and logs a LogLevel.Error message to the explicitly indicated loggers.
     */
    fun logErrorWithCause(targets: List<LoggerType>, message: String?, cause: Throwable)

    fun logDebugWithException(message: String?, cause: Exception)
    /**
     * The empty target list sends the error to every registered logger.
     */
    fun logErrorWithDefaults(cause: Throwable, message: String? = null) =
        logErrorWithCause(emptyList(), message, cause)
    fun logInfoWithException(cause: RalvorioException, message: String?)
    /**
     * The default builds a fresh map on each call, so one call's params are never shared with
     * another.
     */
    fun logInfoWithDefaults(message: String, params: Map<String, Any> = mutableMapOf<String, Any>()) =
        logInfoWithTargets(message, emptyList(), params)
    fun logWarningWithCause(message: String?, cause: Throwable)
    fun logWarningWithParams(message: String, targets: List<LoggerType>, params: Map<String, Any>)
    /**
     * Goes to all loggers, with no metadata.
     */
    fun logWithDefaults(level: LogLevel, message: String) = log(level, message, emptyList())
    fun logEvent(level: LogLevel, event: String, params: Map<String, Any>, targets: List<LoggerType>)
    fun logEventWithDefaults(level: LogLevel, event: String, params: Map<String, Any>) =
        logEvent(level, event, params, emptyList())
    /** To all loggers; tags with a null value are left out. */
    fun logEvent(level: LogLevel, name: String, tags: Map<String, Any?>) =
        logEvent(level, name, buildMap { tags.forEach { (key, value) -> if (value != null) put(key, value) } }, emptyList())
    /**
     * Calling with no types sends to every logger, because the varargs become an empty target
     * list.
     */
    fun logInfoEvent(event: String, params: Map<String, Any>, vararg types: LoggerType)
    fun logInfoWithTargets(event: String, targets: List<LoggerType>, params: Map<String, Any>)
    fun log(level: LogLevel, message: String, targets: List<LoggerType>)
    fun logWarningMessage(message: String)
    fun logVerboseEvent(message: String, params: Map<String, Any>, vararg types: LoggerType)
    fun logDebugTo(message: String, vararg types: LoggerType)
    fun logErrorWithCauseTo(cause: Throwable, message: String?, vararg types: LoggerType)
    fun logException(e: Exception, vararg types: LoggerType)
    fun logDebugException(e: Exception, message: String?, vararg types: LoggerType)
    fun logErrorTo(message: String, vararg types: LoggerType)
    fun logInfoTo(message: String, vararg types: LoggerType)
    fun error(message: String)
    fun logWarningTo(message: String, vararg types: LoggerType)
    fun logDebugEvent(message: String, params: Map<String, Any>, vararg types: LoggerType)
    fun logErrorEvent(message: String, params: Map<String, Any>, vararg types: LoggerType)
    fun logWithCause(level: LogLevel, cause: Throwable, message: String?, targets: List<LoggerType>, params: Map<String, Any>)
    /**
     * With the defaults, the cause reaches every logger with no metadata. The message may be null.
     */
    fun logWithCauseAndDefaults(
        level: LogLevel,
        cause: Throwable,
        message: String?,
        targets: List<LoggerType> = emptyList(),
        params: Map<String, Any> = emptyMap()
    ) = logWithCause(level, cause, message, targets, params)

    /** [logInfoWithDefaults] under the short name its callers use: every logger, with [params]. */
    fun info(message: String, params: Map<String, Any>) = logInfoWithDefaults(message, params)

    /** An error event with [params] to the given loggers, every logger when [targets] is empty. */
    fun error(message: String, targets: List<LoggerType>, params: Map<String, Any>) =
        logErrorEvent(message, params, *targets.toTypedArray())

    fun error(message: String, params: Map<String, Any>) = error(message, emptyList(), params)

    /** [logWarningMessage] under the short name its callers use. */
    fun warn(message: String) = logWarningMessage(message)

    /**
     * The same, for attribute maps that may hold nulls (the file vault use cases'); null values are
     * left out.
     */
    fun logWithCauseAndDefaults(
        level: LogLevel,
        cause: Throwable,
        message: String?,
        defaultAttributes: Map<String, Any?>
    ) = logWithCause(level, cause, message, emptyList(), defaultAttributes.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
}
