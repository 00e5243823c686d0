package com.ralvorio.cashout.whytipexplanation.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each value is read through Configurable with a default and key in an A/B testing group.
 * cashout-e27 holds display settings and cashout-e36 the returning-user settings.
 */
internal class WhyTipConfigVarsImpl : WhyTipConfigVars {

    override val whyTipEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e27",
            sampled = true
        )
    )
    override val descriptionText: String by Configurable(
        defaultValue = "We believe customers should have access to their pay (without mandatory fees) whenever they need it.\n\nOptional tips help make that possible. So add an optional tip if you\u2019d like.\n\nIt keeps us running for everyone.",
        key = "whyTipDescription",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e27",
            sampled = true
        )
    )
    override val primaryCTAText: String by Configurable(
        defaultValue = "Continue",
        key = "whyTipPrimaryCTAText",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e27",
            sampled = true
        )
    )
    /**
     * The default must keep the {"highlights": [...]} shape of WhyTipHighlights. Each entry
     * appears verbatim in the default descriptionText.
     */
    override val descriptionHighlightsJson: String by Configurable(
        defaultValue = "{\"highlights\":[\"customers should have access to their pay\",\"Optional tips help make that possible\",\"It keeps us running for everyone.\"] }",
        key = "whyTipDescriptionHighlights",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e27",
            sampled = true
        )
    )

    override val heroImageUrl: String by Configurable(
        defaultValue = "https://cdn.example/content/mobile/WhyTip/images/humanIllustrationHeroImage%202.png",
        key = "whyTipHeroImageUrl",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e27",
            sampled = true
        )
    )

    /**
     * Must spell a WhyTipScreenPlacement constant exactly, case included, since it is parsed with
     * valueOf.
     */
    override val screenLocation: String by Configurable(
        defaultValue = "Onboarding",
        key = "whyTipScreenLocation",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e27",
            sampled = true
        )
    )

    override val headline: String by Configurable(
        defaultValue = "",
        key = "whyTipHeadline",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e27",
            sampled = true
        )
    )
    /**
     * Compared against whole elapsed days since the last showing.
     */
    override val intervalDays: Int by Configurable(
        defaultValue = 60,
        key = "intervalDays",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e36",
            sampled = true
        )
    )

    /**
     * A default of 0 means the check "count < threshold" never passes for a count of 0 or more, so
     * returning users never see the tip.
     */
    override val numberOfWhyTipImpressionsThreshold: Int by Configurable(
        defaultValue = 0,
        key = "numberOfWhyTipImpressionsThreshold",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e36",
            sampled = true
        )
    )

    override val existingHeroImage: String by Configurable(
        defaultValue = "https://cdn.example/content/mobile/WhyTip/images/textIllustrationExistingUserCashoutImage.jpg",
        key = "whyTipHeroImageUrl",
        sourceType = ConfigurationSourceType.ABTesting(
            group = "cashout-e36",
            sampled = true
        )
    )
}
