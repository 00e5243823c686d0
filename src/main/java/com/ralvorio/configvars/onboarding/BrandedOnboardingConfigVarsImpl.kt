package com.ralvorio.configvars.onboarding

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * A/B test configuration for the branded onboarding experience.
 * Any variant other than [BrandedOnboardingConfigVars.VARIANT_CONTROL] counts as active.
 */
class BrandedOnboardingConfigVarsImpl : BrandedOnboardingConfigVars {

    /**
     * Defaults to control, so the branded experience stays inactive until the experiment serves
     * another variant.
     */
    private val variantConfig = Configurable<String>(
        BrandedOnboardingConfigVars.VARIANT_CONTROL,
        "variant",
        ConfigurationSourceType.ABTesting("mlpd-e03_app_branded_onboarding", true)
    )

    override val variant: String by variantConfig
    /**
     * Checked on each read, with an exact, case-sensitive match, so "Control" would count as
     * active.
     */
    override val isVariantActive: Boolean
        get() = variant != BrandedOnboardingConfigVars.VARIANT_CONTROL
}
