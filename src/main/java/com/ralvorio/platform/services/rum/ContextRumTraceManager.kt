/*
 * Contract for starting, stopping, cancelling and failing named traces, plus a factory that builds
 * an implementation bound to a source string.
 */
package com.ralvorio.platform.services.rum

import com.ralvorio.tools.rum.datadog.ContextRumTraceManagerImpl

public interface ContextRumTraceManager {
    /**
     * Passes an empty attribute map, so implementers only need to write the attribute variants;
     * stopTrace below works the same way.
     */
    public fun startTrace(traceName: String) {
        startTraceWithAttributes(traceName, emptyMap())
    }
    public fun startTraceWithAttributes(traceName: String, attributes: Map<String, Any?>)

    public fun stopTrace(traceName: String) {
        stopTraceWithAttributes(traceName, emptyMap())
    }
    public fun stopTraceWithAttributes(traceName: String, attributes: Map<String, Any?>)

    public fun cancelTrace(traceName: String)

    public fun failTrace(traceName: String)

    public interface Factory {
        public fun create(source: String): ContextRumTraceManagerImpl
    }
}
