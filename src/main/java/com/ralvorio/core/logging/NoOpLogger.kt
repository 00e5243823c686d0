/*
 * Default forwarding target that discards every call, so logging does nothing until replaced.
 */
package com.ralvorio.core.logging

import java.util.LinkedHashMap

internal object NoOpLogger : CoreJvmLogger {
    override fun log(
        logLevel: LogLevel,
        throwable: Exception?,
        attributes: LinkedHashMap<String, Any>?
    ) = Unit
}
