@file:JvmName("TimberLoggersKt")

package com.ralvorio.tools.logger.timber

import com.ralvorio.platform.services.logger.Logger
import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.platform.services.logger.LoggerNames
import com.ralvorio.platform.services.logger.Loggers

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

private var _timber: Logger? = null

/**
 * One shared Timber logger, built on first use; it writes to whichever Timber trees are planted.
 */
fun Loggers.Companion.timber(): Logger = _timber ?: TimberLogger(LoggerNames.loggerName).also { _timber = it }
