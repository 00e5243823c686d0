/*
 * Enables Datadog RUM with a session sample rate and a background-event setting, both read from
 * DatadogConfigRepository. The class is filled by injection rather than run by androidx startup,
 * so its fields must be injected before create is called.
 */
package com.landemex.core.init.datadog

import android.content.Context
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.platform.services.rum.RumActionListener
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.platform.services.rum.RumUserManager

import javax.inject.Inject

/**
 * Holds the injected RUM-related dependencies.
 */
internal class DatadogRumInitializer {

    /**
     * This field is read in create; reading it before injection throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    @Inject
    lateinit var datadogConfigRepository: DatadogConfigRepository

    @Inject @Suppress("unused")
    lateinit var rumTraceManager: RumTraceManager

    @Inject @Suppress("unused")
    lateinit var rumAttributesManager: RumAttributesManager

    @Inject @Suppress("unused")
    lateinit var rumUserManager: RumUserManager

    @Inject @Suppress("unused")
    lateinit var rumActionListener: RumActionListener

    /**
     * Turns on RUM on the SDK core that DatadogInitializer set up, sampled and with background
     * events as the config repository says.
     */
    fun create(context: Context) {
        // Both settings are read once per create call, so a changed repository value takes effect
        // only on the next call.
        val rumConfig = RumConfiguration.Builder("<datadog-application-id>")
            .setSessionSampleRate(datadogConfigRepository.getRumSampleRate())
            .trackBackgroundEvents(datadogConfigRepository.isTrackBackgroundEventsEnabled())
            .build()
        Rum.enable(rumConfig)
    }

    companion object
}
