/*
 * Contract for controlling named traces by source: start, stop, pause and resume them, with or
 * without attributes. It also adds trace events, attaches a trace to the active view, registers
 * action listeners, stores metrics per scope and resets everything.
 */
package com.ralvorio.platform.services.rum

public interface RumTraceManager {
    public fun addTraceEvent(source: String, name: String)

    public fun startTrace(source: String, traceName: String)
    public fun startTraceWithAttributes(source: String, traceName: String, attributes: Map<String, Any?>)

    public fun stopTrace(source: String, traceName: String)
    public fun stopTraceWithAttributes(source: String, traceName: String, attributes: Map<String, Any?>)

    /**
     * Takes only the trace name, unlike start, stop, pause and resume, which also take a source.
     */
    public fun cancelTrace(traceName: String)

    public fun pauseTrace(source: String, traceName: String)
    public fun resumeTrace(source: String, traceName: String)

    public fun addTraceToActiveView(traceName: String)

    public fun addActionListener(listener: RumActionListener)

    /** Sets a value under name among the attributes of scopeName. */
    public fun setMetric(scopeName: String, name: String, value: Any?)

    public fun reset()
}
