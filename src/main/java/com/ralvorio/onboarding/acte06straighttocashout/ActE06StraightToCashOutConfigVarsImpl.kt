/*
 * Supplies both switches from configuration, each defaulting to false: enrollment comes from an
 * A/B test source and enabling from a dynamic content source. Both properties delegate to their
 * Configurable, so each read goes through it.
 */
package com.ralvorio.onboarding.acte06straighttocashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class ActE06StraightToCashOutConfigVarsImpl : ActE06StraightToCashOutConfigVars {
    private val enrolledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("act-e09_cashout_wheel_after_onboarding", true),
    )
    override val isEnrolled: Boolean by enrolledConfig

    private val enabledConfig = Configurable(
        false,
        "act_e09_cashout_wheel_after_onboarding_enabled",
        ConfigurationSourceType.DynamicContent,
    )
    override val isEnabled: Boolean by enabledConfig
}
