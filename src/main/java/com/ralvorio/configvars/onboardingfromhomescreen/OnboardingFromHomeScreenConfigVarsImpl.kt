package com.ralvorio.configvars.onboardingfromhomescreen

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Configuration for starting onboarding from the home screen: an A/B test flag
 * plus a separate dynamic content feature flag.
 */
class OnboardingFromHomeScreenConfigVarsImpl : OnboardingFromHomeScreenConfigVars {

    /**
     * Cached experiment assignment. It stays false until the experiment serves true.
     */
    private val enabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("act-e06_onboarding_from_hs", true)
    )

    /**
     * This is a separate source with the same false default. Nothing here combines it with the A/B
     * flag, so callers decide.
     */
    private val dynamicFeatureConfig = Configurable(
        false,
        "act_e06_onboarding_from_hs",
        ConfigurationSourceType.DynamicContent
    )

    override val isActE06Enabled: Boolean by enabledConfig
    override val isFeatureActE06Enabled: Boolean by dynamicFeatureConfig
}
