package com.ralvorio.settings.legal.earninexpress.compose

import com.ralvorio.platform.services.logger.LoggerName

/**
 * Logger name used by this file.
 */
lateinit var _name: LoggerName
