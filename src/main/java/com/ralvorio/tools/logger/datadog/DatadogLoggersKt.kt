@file:JvmName("DatadogLoggersKt")

package com.ralvorio.tools.logger.datadog

import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.platform.services.logger.LoggerNames

private var _datadogLoggerName: LoggerName? = null

/**
 * Cached after first access, so callers share one LoggerName from LoggerNames.createName.
 */
val LoggerNames.datadogLoggerName: LoggerName
    get() = _datadogLoggerName ?: LoggerNames.createName("datadog")
        .also { _datadogLoggerName = it }
