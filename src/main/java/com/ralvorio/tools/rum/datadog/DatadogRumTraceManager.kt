/*
 * Times named traces and reports each one as a RUM action with its measured duration. Each trace
 * is stored in a concurrent map under a lowercased key built from its context and name. A trace's
 * running time is kept across pause and resume: pause adds the elapsed time to a running total,
 * and resume restarts the clock. Stopping a running trace removes it, merges the start, stop,
 * scoped and duration attributes, and records the action. Recording and listener notification run
 * in a coroutine on the injected scope, as does every log message.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.rum.RumMonitor
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumActionListener
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumTraceManager
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no session state of its own beyond the active-trace map and the listener set; views,
 * timings and session control go through the lazily obtained RumMonitor.
 */
class DatadogRumTraceManager(
    private val actionManager: RumActionManager,
    private val loggerManager: LoggerManager,
    private val clockProvider: ClockProvider,
    private val scope: CoroutineScope,
    private val attributesManager: RumAttributesManager,
    private val rumMonitorProvider: Provider<RumMonitor>,
) : RumTraceManager {

    /**
     * Mutable per-trace state: startTime is the moment of the latest start or resume, and
     * accumulatedRunningTime is the sum of the earlier running spans.
     */
    private data class TraceDetails(
        var startTime: Long,
        var accumulatedRunningTime: Long,
        val attributes: MutableMap<String, Any?>,
        var state: TraceState,
    )

    private enum class TraceState {
        RUNNING,
        PAUSED
    }

    /**
     * Keys come only from buildTraceKey, so "Login"/"Home" and "login"/"HOME" address the same
     * trace.
     */
    private val activeTraces = ConcurrentHashMap<String, TraceDetails>()
    private val actionListeners: MutableSet<RumActionListener> = ConcurrentHashMap.newKeySet()
    /**
     * The provider is not called until addTraceToActiveView or reset first needs the monitor.
     */
    private val rumMonitor by lazy { rumMonitorProvider.get() }

    override fun pauseTrace(context: String, name: String) {
        val now = clockProvider.now().millis()
        val key = buildTraceKey(context, name)

        // When the trace is missing or already paused, only an error is logged and the stored
        // trace is left unchanged.
        activeTraces[key].let { trace ->
            when {
                trace == null -> logError("cannot pause trace: no active trace for $key", context)
                trace.state == TraceState.PAUSED -> logError(
                    "cannot pause trace: trace is already paused for $key",
                    context
                )
                else -> {
                    // For example, a trace started at 1000 ms and paused at 1600 ms adds 600 to
                    // its accumulated time.
                    val duration = now - trace.startTime
                    trace.accumulatedRunningTime += duration
                    trace.state = TraceState.PAUSED
                    logDebug("pausing trace $key. Duration: $duration.")
                }
            }
        }
    }

    override fun resumeTrace(context: String, name: String) {
        val now = clockProvider.now().millis()
        val key = buildTraceKey(context, name)

        activeTraces[key].let { trace ->
            when {
                trace == null -> logError("cannot resume trace: no active trace for $key.", context)
                trace.state == TraceState.RUNNING -> logError(
                    "cannot resume trace: trace is already running for $key.",
                    context
                )
                else -> {
                    // Only the clock restarts here; the accumulated time from earlier running
                    // spans is kept, so the pause gap is never counted.
                    trace.startTime = now
                    trace.state = TraceState.RUNNING
                    logDebug("resuming trace $key")
                }
            }
        }
    }

    override fun startTraceWithAttributes(context: String, name: String, attributes: Map<String, Any?>) {
        val now = clockProvider.now().millis()
        val key = buildTraceKey(context, name)

        // A second start for the same key does not reset the running trace; it only logs an error.
        if (!activeTraces.containsKey(key)) {
            activeTraces[key] = TraceDetails(
                startTime = now,
                accumulatedRunningTime = 0,
                attributes = attributes.toMutableMap(),
                state = TraceState.RUNNING
            )

            logDebug("trace started. Name = $key, attributes: $attributes")
            return
        }
        logError("trace already started. Name: $key", context)
    }

    override fun stopTraceWithAttributes(context: String, name: String, attributes: Map<String, Any?>) {
        val now = clockProvider.now().millis()
        val key = buildTraceKey(context, name)

        // The entry is removed before its state is checked, so a paused trace leaves the map here
        // without being recorded.
        when (val trace = activeTraces.remove(key)) {
            null -> logError("cannot stop trace: no active trace for $key", context)
            else -> {
                when (trace.state) {
                    TraceState.PAUSED -> logError("cannot stop paused trace: $key", context)
                    else -> {
                        // The time was read before launching, so the duration reflects when stop
                        // was called rather than when the coroutine runs.
                        scope.launch {
                            // Continuing the pause example: resumed at 2000 and stopped at 2500
                            // gives 500 + 600 = 1100 ms.
                            val totalDuration = now - trace.startTime + trace.accumulatedRunningTime
                            // Later puts win, so stop attributes override start attributes, scoped
                            // attributes override both, and the two duration keys override
                            // everything. The trace's own map is mutated in place.
                            trace.attributes.putAll(attributes)
                            val fullAttributes = trace.attributes
                                .apply {
                                    putAll(attributesManager.getScopedAttributes(context))
                                    putAll(
                                        mapOf(
                                            "duration_ms" to totalDuration,
                                            "previous_running_ms" to trace.accumulatedRunningTime
                                        )
                                    )
                                }

                            actionManager.recordAction(context, name, fullAttributes)

                            logDebug(
                                "trace stopped. Name = $key, duration: $totalDuration, attributes: $attributes"
                            )

                            // Notify all action listeners
                            actionListeners.forEach { listener ->
                                listener.onAction(
                                    context,
                                    name,
                                    LinkedHashMap(fullAttributes + attributesManager.getGlobalAttributes())
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun addTraceToActiveView(name: String) {
        if (name.isEmpty()) {
            loggerManager.logWarningMessage("Cannot add trace to active view. Name is empty.")
        } else {
            // This is the first call that can trigger the lazy monitor lookup.
            rumMonitor.addTiming(name)
        }
    }

    override fun addActionListener(listener: RumActionListener) {
        actionListeners.add(listener)
    }

    override fun setMetric(scopeName: String, name: String, value: Any?) {
        attributesManager.setScopedAttribute(scopeName, name, value)
    }

    override fun reset() {
        rumMonitor.stopSession()
    }

    override fun startTrace(source: String, traceName: String) {
        startTraceWithAttributes(source, traceName, emptyMap())
    }

    override fun stopTrace(source: String, traceName: String) {
        stopTraceWithAttributes(source, traceName, emptyMap())
    }

    /**
     * Drops every active trace of that name, whatever its context.
     */
    override fun cancelTrace(traceName: String) {
        // Keys have the form "[context] name", so context "Login" and name "Home" give "[login]
        // home", which ends with the suffix "] home".
        val suffix = "] $traceName".lowercase()
        val keys = activeTraces.keys.filter { it.endsWith(suffix) }
        if (keys.isEmpty()) {
            loggerManager.logWarningMessage("cannot cancel trace: no active trace named $traceName")
        }
        keys.forEach { activeTraces.remove(it) }
    }

    override fun addTraceEvent(context: String, name: String) {
        val key = buildTraceKey(context, name)
        // Removes the matching trace without recording an action or notifying listeners.
        when (activeTraces.remove(key)) {
            null -> logError("cannot cancel trace: no active trace for $key", context)
            else -> { /* trace was successfully removed */ }
        }
    }

    private fun logError(message: String, context: String) {
        // Logging is launched on the scope, so callers never wait for the logger.
        scope.launch {
            loggerManager.logErrorTo("[RUM][$context] $message", LoggerType.LOCAL)
        }
    }

    private fun logDebug(message: String) {
        scope.launch {
            loggerManager.logDebugTo("[RUM] $message", LoggerType.LOCAL)
        }
    }

    companion object {
        private fun buildTraceKey(context: String, name: String) = "[$context] $name".lowercase()
    }
}
