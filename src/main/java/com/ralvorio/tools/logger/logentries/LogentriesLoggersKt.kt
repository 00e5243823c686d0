/*
 * Adds Logentries entry points to LoggerNames and Loggers. The name is created once and then
 * reused, and the logger comes from the shared LogentriesLoggers instance.
 */
@file:JvmName("LogentriesLoggersKt")

package com.ralvorio.tools.logger.logentries

import com.ralvorio.platform.services.logger.Logger
import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.platform.services.logger.LoggerNames
import com.ralvorio.platform.services.logger.Loggers

private var _logentries: LoggerName? = null

/**
 * Cached after first access, so callers share one LoggerName from LoggerNames.createName.
 */
val LoggerNames.logentries: LoggerName
    get() = _logentries ?: LoggerNames.createName("logentries")
        .also { _logentries = it }

/**
 * Returns the cached singleton, not a new logger, on every call.
 */
fun Loggers.Companion.logentries(): Logger = LogentriesLoggers.instance()
