/*
 * Answers the progressive max check from an A/B-testing configuration value; the Configurable
 * delegate gets false, the key "enabled" and the source identifier, and Kotlin calls its getter on
 * every check.
 */
package com.ralvorio.configvars.progressivemax

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class ProgressiveMaxConfigVarsImpl : ProgressiveMaxConfigVars {

    private val progressiveMaxFeatureEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "progressive-max-enabled-mobile",
            true,
        ),
    )

    override fun isProgressiveMaxFeatureEnabled(): Boolean = progressiveMaxFeatureEnabled
}
