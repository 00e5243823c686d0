/*
 * Gives the process one shared InitializerPerformanceTracerImpl, created lazily on first request
 * with the shared clockProvider.
 */
package com.ralvorio.tracking.performance

import com.ralvorio.core.time.clockProvider

/**
 * INITIALIZER PERFORMANCE TRACER
 */
interface InitializerPerformanceTracer {

    companion object {
        @Volatile private var tracerImpl: InitializerPerformanceTracerImpl? = null

        fun getTracer(): InitializerPerformanceTracerImpl {
            return tracerImpl
                ?: synchronized(this) {
                    tracerImpl ?: InitializerPerformanceTracerImpl(clockProvider).also { tracerImpl = it }
                }
        }
    }

}
