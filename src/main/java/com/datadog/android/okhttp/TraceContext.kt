/*
 * Holds a trace id, span id and sampling priority together.
 */
package com.datadog.android.okhttp

internal data class TraceContext(
    val traceId: String,
    val spanId: String,
    val samplingPriority: Int
)
