/*
 * Adds a Warning-with-cause shortcut to LoggerManager, sent to every logger.
 */
@file:JvmName("LoggerManagerKt")

package com.ralvorio.platform.services.logger

fun LoggerManager.logWarning(cause: Throwable, message: String?, params: Map<String, Any>) {
    this.logWithCause(LogLevel.Warning, cause, message, emptyList<LoggerType>(), params)
}
