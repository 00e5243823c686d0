package com.ralvorio.tracking.performance

import com.ralvorio.core.time.ClockProvider

import java.util.concurrent.ConcurrentHashMap

class InitializerPerformanceTracerImpl(
    private val clockProvider: ClockProvider
): InitializerPerformanceTracer {

    val durations = ConcurrentHashMap<String, Long>()

    /**
     * Only the latest duration per name is kept, since a repeated name overwrites it. If block
     * throws, nothing is recorded.
     */
    fun trackDuration(name: String, block: () -> Unit) {
        val t1 = clockProvider.clock.millis()
        block()
        val t2 = clockProvider.clock.millis()
        durations[name] = t2 - t1
    }

    /**
     * Hands the recorded durations to the caller and forgets them, so each is reported once.
     */
    fun clearAndGetInitializerTimes(): Map<String, Long> =
        durations.toMap().also { taken -> taken.forEach { (name, value) -> durations.remove(name, value) } }

}
