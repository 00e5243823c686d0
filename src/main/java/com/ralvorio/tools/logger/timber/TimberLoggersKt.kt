@file:JvmName("TimberLoggersKt")

package com.ralvorio.tools.logger.timber

import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.platform.services.logger.LoggerNames

/**
 * Must be assigned before its first read. Otherwise access throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var loggerName: LoggerName

private var _timberLoggerName: LoggerName? = null

/**
 * The Timber logger's name, cached after first access like the other loggers' names.
 */
val LoggerNames.loggerName: LoggerName
    get() = _timberLoggerName ?: LoggerNames.createName("timber")
        .also { _timberLoggerName = it }
