/*
 * Serves Datadog settings and saves five of them to SharedPreferences after a successful
 * dynamic-content fetch, so that reads return the values from the last saved fetch. The init block
 * subscribes to the configuration source for DynamicContent. On FetchSuccess it writes the five
 * values in one edit and then cancels its own subscription. The five persisted getters read the
 * stored key and fall back to the current DatadogConfigVars value when the key has not been
 * written yet. The two WebView getters skip storage and read DatadogConfigVars on every call.
 */
package com.ralvorio.configvars.datadog

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DatadogConfigRepositoryImpl(
    private val configVars: DatadogConfigVars,
    private val sharedPrefs: SharedPreferences,
    config: ConfigurationSourceManager,
    scope: CoroutineScope,
) : DatadogConfigRepository {

    private companion object {
        const val DATADOG_RUM_SAMPLE_RATE = "datadog_rum_sample_rate"
        const val IS_DATADOG_RUM_ENABLED = "datadog_is_rum_enabled"
        const val IS_DATADOG_TRACING_ENABLED = "datadog_is_tracing_enabled"
        const val DATADOG_RUM_IS_TRACK_BACKGROUND_EVENTS_ENABLED = "datadog_rum_is_track_background_events_enabled"
        const val DATADOG_TRACING_SAMPLE_RATE = "datadog_tracing_sample_rate"
    }

    /**
     * Holds the collection job so the FetchSuccess branch can stop it; it stays null when
     * observeDynamicContent returns null, and then no collection starts.
     */
    private var sourceJob: Job? = null

    init {
        sourceJob = config.observeDynamicContent<ConfigurationSourceState>(ConfigurationSourceType.DynamicContent)
            ?.onEach {
                when (it) {
                    // Started and failed fetches leave storage untouched, so a failed fetch keeps
                    // whatever was saved before.
                    ConfigurationSourceState.FetchStarted -> {}
                    ConfigurationSourceState.FetchSuccess -> {
                        // Save config vars only when we have successful dynamic content fetched
                        sharedPrefs.edit {
                            putBoolean(IS_DATADOG_RUM_ENABLED, configVars.rumEnabled)
                            // SharedPreferences has no Double type, so rates are narrowed to
                            // Float; for example, a rate of 0.1 is stored as 0.1f.
                            putFloat(DATADOG_RUM_SAMPLE_RATE, configVars.rumSampleRate.toFloat())
                            putBoolean(IS_DATADOG_TRACING_ENABLED, configVars.tracingEnabled)
                            putFloat(DATADOG_TRACING_SAMPLE_RATE, configVars.tracingSampleRate.toFloat())
                            putBoolean(DATADOG_RUM_IS_TRACK_BACKGROUND_EVENTS_ENABLED, configVars.trackBackgroundEventsEnabled)
                        }
                        // Once the job is cancelled, later fetch results are no longer written by
                        // this instance.
                        sourceJob?.cancel()
                    }
                    ConfigurationSourceState.FetchFailed -> {}
                }
            }
            ?.launchIn(scope)
    }

    /**
     * getFloat returns the stored rate if present, otherwise the configVars value; for example,
     * before any successful fetch, a rumSampleRate of 1.0 yields 1.0f.
     */
    override fun getRumSampleRate() = sharedPrefs.getFloat(DATADOG_RUM_SAMPLE_RATE, configVars.rumSampleRate.toFloat())

    override fun isTracingEnabled() =
        sharedPrefs.getBoolean(IS_DATADOG_TRACING_ENABLED, configVars.tracingEnabled)

    override fun isTrackBackgroundEventsEnabled() =
        sharedPrefs.getBoolean(DATADOG_RUM_IS_TRACK_BACKGROUND_EVENTS_ENABLED, configVars.trackBackgroundEventsEnabled)

    override fun getTracingSampleRate() = sharedPrefs.getFloat(DATADOG_TRACING_SAMPLE_RATE, configVars.tracingSampleRate.toFloat())

    override fun isRumEnabled() = sharedPrefs.getBoolean(IS_DATADOG_RUM_ENABLED, configVars.rumEnabled)

    /**
     * Not persisted, so this can change between calls as configVars changes, unlike the stored
     * settings above.
     */
    override fun isWebViewTrackingEnabled() = configVars.webViewTrackingEnabled

    override fun getWebViewTrackingSampleRate() = configVars.webViewTrackingSampleRate.toFloat()
}
