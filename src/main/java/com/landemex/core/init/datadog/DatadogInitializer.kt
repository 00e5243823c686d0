/*
 * Configures and initializes the default Datadog SDK core with tracking consent granted, unless
 * the process runs under Robolectric. The environment name, developer mode and log verbosity all
 * follow isDebug, and the setup is timed under "init_datadog".
 */
package com.landemex.core.init.datadog

import android.content.Context
import android.util.Log

import androidx.annotation.Keep
import androidx.startup.Initializer

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.ralvorio.core.utils.ActiveHoursValues
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.tracking.performance.InitializerPerformanceTracer

/**
 * Initializes the default Datadog SDK core. Skipped when running under Robolectric.
 */
@Keep
internal class DatadogInitializer : Initializer<Unit> {
    /**
     * The getter returns false, so env resolves to "production", developer mode stays off and
     * verbose logging is not set.
     */
    val isDebug: Boolean
        get() = false

    override fun create(context: Context) = createInternal(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    private fun createInternal(context: Context) {
        if (!TestUtil.isRobolectric()) {
            EspressoController
            InitializerPerformanceTracer.getTracer().trackDuration("init_datadog") {
                initializeDatadog(this, context)
            }
        }
    }

    private fun initializeDatadog(initializer: DatadogInitializer, context: Context) {
        // Example: with isDebug false, env is "production"; a true value would give "dev".
        val env = ActiveHoursValues.run {
            if (initializer.isDebug) "dev" else "production"
        }
        // The first-party host list holds the same host string that DatadogTracingInitializer uses
        // for its tracing origins.
        val datadogConfig =
            Configuration.Builder(
                "<datadog-client-token>",
                env,
                "",
                "android",
            )
                .setUseDeveloperModeWhenDebuggable(initializer.isDebug)
                .setFirstPartyHosts(listOf("backend.example"))
                .build()

        // The returned instance is ignored; the call registers the default SDK core.
        Datadog.initialize(context, datadogConfig, TrackingConsent.GRANTED)

        if (initializer.isDebug) {
            Datadog.setVerbosity(Log.VERBOSE)
        }
    }
}
