/*
 * Keeps loggers keyed by name and hands each log call to them asynchronously. Every level-specific
 * method ends in one of three dispatchers: log for plain messages, logEvent for messages with
 * params and logWithCause for throwables, some by way of the interface's logWithCauseAndDefaults.
 * Each dispatcher launches a coroutine on the given scope, picks loggers through filterLoggers and
 * forwards the call. Loggers are added with addLogger, and the set is frozen once initialize
 * succeeds. Calls return before any logger is reached, so a logger's exception never reaches the
 * caller.
 */
package com.ralvorio.platform.services.logger

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.combineResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All log work runs in scope; once scope is cancelled, launched blocks no longer run and later
 * messages are dropped without notice.
 */
class MutableMapLoggerManager(val scope: CoroutineScope) : LoggerManager {
    /**
     * Keyed by LoggerName, a data class, so two loggers whose names hold the same string share one
     * slot and the first one added stays.
     */
    private val loggers: MutableMap<LoggerName, Logger> = mutableMapOf()
    /**
     * Becomes true only when initialize succeeds; from then on addLogger refuses new names.
     */
    private var started = false

    /**
     * An empty vararg becomes an empty list, which sends the message to every logger.
     */
    override fun logInfoTo(message: String, vararg types: LoggerType) {
        log(LogLevel.Info, message, types.toList())
    }

    override fun log(level: LogLevel, message: String, targets: List<LoggerType>) {
        // Each call is its own coroutine, so on a multi-threaded dispatcher two calls may reach a
        // logger in either order.
        scope.launch {
            // Inside launch, this is the coroutine scope, hence the qualified reference to the
            // manager.
            filterLoggers(this@MutableMapLoggerManager, targets).forEach {
                it.log(level, message)
            }
        }
    }

    override fun logEvent(level: LogLevel, event: String, params: Map<String, Any>, targets: List<LoggerType>) {
        scope.launch {
            filterLoggers(this@MutableMapLoggerManager, targets).forEach {
                it.logWithParams(level, event, params)
            }
        }
    }

    override fun logWithCause(level: LogLevel, cause: Throwable, message: String?,
                              targets: List<LoggerType>, params: Map<String, Any>) {
        scope.launch {
            filterLoggers(this@MutableMapLoggerManager, targets).forEach {
                it.logWithCause(level, cause, message, params)
            }
        }
    }

    override fun logErrorTo(message: String, vararg types: LoggerType) {
        log(LogLevel.Error, message, types.toList())
    }

    override fun logDebugTo(message: String, vararg types: LoggerType) {
        log(LogLevel.Debug, message, types.toList())
    }

    override fun logVerboseEvent(message: String, params: Map<String, Any>, vararg types: LoggerType) {
        logEvent(LogLevel.Verbose, message, params, types.toList())
    }

    override fun logInfoEvent(event: String, params: Map<String, Any>, vararg types: LoggerType) {
        logEvent(LogLevel.Info, event, params, types.toList())
    }

    override fun logDebugEvent(message: String, params: Map<String, Any>, vararg types: LoggerType) {
        logEvent(LogLevel.Debug, message, params, types.toList())
    }

    override fun logWarningTo(message: String, vararg types: LoggerType) {
        log(LogLevel.Warning, message, types.toList())
    }

    /**
     * The exception's own message, possibly null, becomes the log message; params are empty.
     */
    override fun logException(e: Exception, vararg types: LoggerType) {
        logWithCauseAndDefaults(LogLevel.Error, e, e.message, types.toList())
    }

    /**
     * No targets are given, so this reaches every logger.
     */
    override fun logDebugWithException(message: String?, cause: Exception) {
        logWithCauseAndDefaults(LogLevel.Debug, cause, message)
    }

    override fun logDebugException(e: Exception, message: String?, vararg types: LoggerType) {
        logWithCauseAndDefaults(LogLevel.Debug, e, message, types.toList())
    }

    override fun logErrorWithCauseTo(cause: Throwable, message: String?, vararg types: LoggerType) {
        logWithCauseAndDefaults(LogLevel.Error, cause, message, types.toList())
    }

    override fun logInfoWithException(cause: RalvorioException, message: String?) {
        logWithCauseAndDefaults(LogLevel.Info, cause, message)
    }

    /**
     * Adds a logger to the loggers manager.  Note, if the logger has already been added, the new one is ignored.
     *
     * @throws IllegalStateException If attempting to add a logger after start has already been called.
     */
    override fun addLogger(logger: Logger) {
        // If we're repeatedly calling 'add', then we ignore subsequent invocations.
        if (loggers[logger.name] != null) return
        // If we're adding a new logger after initialization, we don't permit it.
        check(!started) { "Attempting to add a logger after start was called." }
        // Reached only for a new name before start; a known name returns earlier, even after
        // start, without throwing.
        loggers[logger.name] = logger
    }

    override fun logDebug(message: String, targets: List<LoggerType>) {
        log(LogLevel.Debug, message, targets)
    }

    override fun logInfo(message: String, targets: List<LoggerType>) {
        log(LogLevel.Info, message, targets)
    }

    override fun logErrorWithCause(targets: List<LoggerType>, message: String?, cause: Throwable) {
        logWithCauseAndDefaults(LogLevel.Error, cause, message, targets)

    }

    override fun logInfoWithTargets(event: String, targets: List<LoggerType>, params: Map<String, Any>) {
        logEvent(LogLevel.Info, event, params, targets)
    }

    override fun logWarningWithCause(message: String?, cause: Throwable) {
        logWithCauseAndDefaults(LogLevel.Warning, cause, message, emptyList<LoggerType>())
    }

    override fun logErrorEvent(message: String, params: Map<String, Any>, vararg types: LoggerType) {
        logEvent(LogLevel.Error, message, params, types.toList())
    }

    override fun logWarningMessage(message: String) {
        log(LogLevel.Warning, message, emptyList<LoggerType>())
    }

    override fun logWarningWithParams(message: String, targets: List<LoggerType>, params: Map<String, Any>) {
        logEvent(LogLevel.Warning, message, params, targets)
    }

    override fun error(message: String) {
        log(LogLevel.Error, message, emptyList<LoggerType>())
    }

    /**
     * readLength masks the signed short to 0..65535: bytes FF FE read big-endian give -2, and -2
     * and 0xffff is 65534. The absolute getShort leaves the buffer's position unchanged.
     */
    companion object {
        /** Reads the unsigned 16-bit length field at offset (the buffer's byte order applies). */
        @JvmStatic
        fun readLength(buffer: java.nio.ByteBuffer, offset: Int): Int = buffer.getShort(offset).toInt() and 0xffff

        // An empty target list selects every registered logger.
        private fun filterLoggers(manager: MutableMapLoggerManager, list: List<LoggerType>): Collection<Logger> =
            if (list.isEmpty()) {
                // Copied into a list so the coroutine iterates a snapshot rather than the live map
                // view.
                manager.loggers.values.toList()
            } else {
                // Example: targets [REMOTE] keep only REMOTE loggers, and listing a type twice
                // does not send the message twice.
                manager.loggers.values.filter { list.contains(it.type) }
            }
    }

    /**
     * A second call after success returns Success(false) and leaves the loggers alone.
     */
    override fun initialize(context: Map<String, Any?>): LifecycleResult {
        if (started) return LifecycleResult.Success(false)
        // The registered loggers and the context go to combineResults; only a Success result marks
        // the manager started.
        val singleResult = loggers.values.combineResults(context)
        return if (singleResult is LifecycleResult.Success) {
            // From here on, addLogger throws IllegalStateException for any name not yet
            // registered.
            started = true
            LifecycleResult.Success(true)
        } else {
            // On failure started stays false, so loggers can still be added and initialize may be
            // called again.
            singleResult
        }
    }
}
