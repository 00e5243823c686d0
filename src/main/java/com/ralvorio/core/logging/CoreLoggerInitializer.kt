/*
 * Holds the logger that Logger forwards to, initially NoOpLogger.
 */
package com.ralvorio.core.logging

internal object CoreLoggerInitializer {
    internal var logger: CoreJvmLogger = NoOpLogger
}
