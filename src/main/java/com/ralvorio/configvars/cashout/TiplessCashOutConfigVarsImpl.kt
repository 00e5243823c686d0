/*
 * Supplies tipless cashout settings. The enabled flag comes from the "cashout-e64" A/B testing
 * source, while the onboarding cutoff, the B2B exclusion flag and both onboarding copy strings
 * come from dynamic content. Each public property delegates to a stored Configurable, so every
 * read goes through that object's getValue.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TiplessCashOutConfigVarsImpl : TiplessCashOutConfigVars {

    private val experimentSource = ConfigurationSourceType.ABTesting(
        "cashout-e64",
        true
    )

    /**
     * Both sources are declared before the Configurables that use them, since initializers run in
     * declaration order.
     */
    private val dynamicContentSource = ConfigurationSourceType.DynamicContent

    private val enabledConfig = Configurable(
        false,
        "enabled",
        experimentSource,
    )

    @Suppress("unused")
    private val occSubHeaderCopy by Configurable(
        "Make it easy: we'll apply the same {feeAmount} Lightning Speed fee to get your money even faster.",
        "mtz_tiplessCashOut_occSubHeaderCopy",
        dynamicContentSource,
    )

    private val onboardingFeesTitleCopyConfig = Configurable(
        "Cash out with no mandatory fees\u00B9",
        "mtz_tiplessCashOut_onboardingFeesTitleCopy",
        dynamicContentSource,
    )

    private val onboardingFeesDescriptionCopyConfig = Configurable(
        "Access your earnings on your terms",
        "mtz_tiplessCashOut_onboardingFeesDescriptionCopy",
        dynamicContentSource,
    )

    // dynamic content, epoch time in seconds
    private val onboardingDateEpochCutOffInSecConfig = Configurable(
        0L,
        "mtz_tiplessCashOut_onboardingDateEpochCutOffInSec",
        dynamicContentSource,
    )

    /**
     * Built with true, unlike the false used for the enabled flag.
     */
    private val excludeB2bUsersConfig = Configurable(
        true,
        "mtz_tiplessCashOut_excludeB2bUsers",
        dynamicContentSource,
    )

    // public

    override val enabled: Boolean by enabledConfig
    /**
     * The 0L on the cutoff Configurable keeps its value a Long, matching this property. A
     * millisecond timestamp must be divided by 1000 before it is compared with this value, so
     * 5,000 ms becomes 5 s.
     */
    override val onboardingDateEpochCutOffInSec: Long by onboardingDateEpochCutOffInSecConfig
    override val onboardingFeesDescriptionCopy: String by onboardingFeesDescriptionCopyConfig
    override val excludeB2bUsers: Boolean by excludeB2bUsersConfig
    override val onboardingFeesTitleCopy: String by onboardingFeesTitleCopyConfig
}
