package com.ralvorio.platform.services.logger

import com.ralvorio.platform.common.Lifecyclable

/**
 * A single sink, keyed in the manager by its unique name. Its type decides whether a targeted call
 * reaches it.
 */
interface Logger: Lifecyclable {
    val name: LoggerName
    /**
     * Matched against a call's target list. An empty list reaches every type.
     */
    val type: LoggerType

    /**
     * Logs the given message, with no metadata.
     */
    fun log(level: LogLevel, message: String)

    /**
     * Logs the given message, with the given 'params' being recorded as additional metadata.
     */
    fun logWithParams(level: LogLevel, message: String, params: Map<String, Any>)

    /**
     * Logs the given message together with the given exception.
     *
     * @param level The log level.
     * @param cause The thrown exception.
     * @param message An additional message parameter to be provided.
     * @param params Additional metadata to be associated to this log message.
     */
    fun logWithCause(level: LogLevel, cause: Throwable, message: String?, params: Map<String, Any>)
}
