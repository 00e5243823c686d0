/*
 * Sets up Datadog tracing after PlatformInitializer and DatadogInitializer have run, and does
 * nothing under Robolectric. It injects itself and checks the config repository. When tracing is
 * enabled, it adds two OkHttp interceptors to NetworkModule, enables Trace with a span event
 * mapper and registers a global OpenTracing tracer.
 */
package com.landemex.core.init.datadog

import android.content.Context

import androidx.annotation.Keep
import androidx.startup.Initializer

import com.landemex.core.init.PlatformInitializer
import com.landemex.di.getDefaultAppComponentForContext
import com.datadog.android.Datadog
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.datadog.android.trace.TracingHeaderType
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.network.NetworkModule
import com.ralvorio.tracking.performance.InitializerPerformanceTracer

import io.opentracing.util.GlobalTracer

import javax.inject.Inject

/**
 * Adds the Datadog network interceptors and registers the global tracer when tracing is enabled.
 */
@Keep
internal class DatadogTracingInitializer : Initializer<Unit> {

    @Inject
    lateinit var datadogConfigRepo: DatadogConfigRepository

    override fun create(context: Context) = createInternal(context)

    /**
     * androidx startup runs both listed initializers first, so the default SDK core exists before
     * Trace and AndroidTracer use it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(PlatformInitializer::class.java, DatadogInitializer::class.java)
    }

    private fun createInternal(context: Context) {
        if (!TestUtil.isRobolectric()) {
            EspressoController
            InitializerPerformanceTracer.getTracer().trackDuration("init_datadog_tracing_init") {
                initializeTracing(context, this)
            }
        }
    }

    private fun initializeTracing(context: Context, initializer: DatadogTracingInitializer) {
        // Injection happens here rather than in create, so datadogConfigRepo is set only when not
        // running under Robolectric.
        context.getDefaultAppComponentForContext().inject(initializer)
        // When tracing is disabled, no interceptor, event mapper or tracer is installed.
        if (!initializer.datadogConfigRepo.isTracingEnabled()) {
            return
        }

        val sampleRate = initializer.datadogConfigRepo.getTracingSampleRate()

        // One host-to-header map feeds both interceptors, so both use Datadog and W3C tracecontext
        // headers for the same host.
        val allowedTracingOrigins = mapOf(
            "backend.example" to setOf(TracingHeaderType.DATADOG, TracingHeaderType.TRACECONTEXT)
        )

        // This interceptor goes on the application interceptor list and the next one on the
        // network interceptor list; each gets its own sampler built from the same rate.
        val firstPartyHostsTracingInterceptor = DatadogInterceptor.Builder(allowedTracingOrigins)
            .setTraceSampler(RateBasedSampler(sampleRate))
            .build()
        NetworkModule.interceptors.add(firstPartyHostsTracingInterceptor)

        val spanInterceptor = TracingInterceptor.Builder(allowedTracingOrigins)
            .setTraceSampler(RateBasedSampler(sampleRate))
            .build()
        NetworkModule.networkInterceptors.add(spanInterceptor)

        val tracingFilter = ActiveHoursSpanEventMapper()
        Trace.enable(TraceConfiguration.Builder().setEventMapper(tracingFilter).build())

        val tracer = AndroidTracer.Builder(Datadog.getInstance())
            .setBundleWithRumEnabled(true)
            .build()
        // registerIfAbsent keeps any tracer already registered globally, so a second run leaves
        // the first tracer in place.
        GlobalTracer.registerIfAbsent(tracer)
    }
}
