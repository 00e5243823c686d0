/*
 * Measures how long a block of code takes by running it inside a named Firebase Performance trace
 * that starts just before the block and stops right after it.
 */
package com.landemex.util

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object PerformanceTracingUtils {
    fun traceEvent(name: String, executable: () -> Unit) {
        val trace: Trace = FirebasePerformance.getInstance().newTrace(name)
        trace.start()
        executable()
        trace.stop()
    }
}
