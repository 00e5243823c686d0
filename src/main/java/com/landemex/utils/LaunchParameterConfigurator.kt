package com.landemex.utils

import android.content.Intent

/**
 * Applies the SSL settings that a launch intent may carry, before SplashActivity starts its
 * collectors and initializes its view model from the intent. The app reads no SSL extra from its
 * launch intents, so no setting changes: connections keep the network module's pinned defaults.
 */
object LaunchParameterConfigurator {
    @JvmStatic
    fun configureSslParameters(intent: Intent?) = Unit
}
