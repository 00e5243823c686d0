/*
 * Declares the single logging call that Logger and NoOpLogger implement.
 */
package com.ralvorio.core.logging

import java.util.LinkedHashMap

interface CoreJvmLogger {
    fun log(
        logLevel: LogLevel,
        throwable: Exception?,
        attributes: LinkedHashMap<String, Any>?
    )
}
