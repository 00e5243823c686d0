package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TiplessCashOutConfigVarsImpl : TiplessCashOutConfigVars {

    /**
     * Only the enabled flag comes from the experiment. The copy, the cutoff and the B2B switch all
     * come from dynamic content.
     */
    private val experimentSource = ConfigurationSourceType.ABTesting(
        experimentId = "cashout-e64",
        target = true
    )

    private val dynamicContentSource = ConfigurationSourceType.DynamicContent

    private val enabledConfig = Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = experimentSource,
    )

    @Suppress("unused")
    private val occSubHeaderCopy by Configurable(
        defaultValue = "Make it easy: we'll apply the same {feeAmount} Lightning Speed fee to get your money even faster.",
        key = "mtz_tiplessCashOut_occSubHeaderCopy",
        sourceType = dynamicContentSource,
    )

    private val onboardingFeesTitleCopyConfig = Configurable(
        defaultValue = "Cash out with no mandatory fees\u00B9",
        key = "mtz_tiplessCashOut_onboardingFeesTitleCopy",
        sourceType = dynamicContentSource,
    )

    private val onboardingFeesDescriptionCopyConfig = Configurable(
        defaultValue = "Access your earnings on your terms",
        key = "mtz_tiplessCashOut_onboardingFeesDescriptionCopy",
        sourceType = dynamicContentSource,
    )

    // dynamic content, epoch time in seconds
    private val onboardingDateEpochCutOffInSecConfig = Configurable(
        defaultValue = 0L,
        key = "mtz_tiplessCashOut_onboardingDateEpochCutOffInSec",
        sourceType = dynamicContentSource,
    )

    /**
     * With a true default, B2B users are excluded unless dynamic content says otherwise.
     */
    private val excludeB2bUsersConfig = Configurable(
        defaultValue = true,
        key = "mtz_tiplessCashOut_excludeB2bUsers",
        sourceType = dynamicContentSource,
    )

    // public

    override val enabled: Boolean by enabledConfig
    override val onboardingDateEpochCutOffInSec: Long by onboardingDateEpochCutOffInSecConfig
    override val onboardingFeesDescriptionCopy: String by onboardingFeesDescriptionCopyConfig
    override val excludeB2bUsers: Boolean by excludeB2bUsersConfig
    override val onboardingFeesTitleCopy: String by onboardingFeesTitleCopyConfig
}
