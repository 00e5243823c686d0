@file:JvmName("TimberLoggersKt")

package com.ralvorio.tools.logger.timber

import com.ralvorio.platform.services.logger.LoggerName

/**
 * Must be assigned before its first read. Otherwise access throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var loggerName: LoggerName
