/*
 * Supplies every why-tip setting as a property delegated to Configurable. Each one is given a
 * literal of the property's type, a key and an A/B testing source that names one of two
 * experiments. Content, enabling and placement use the first experiment. The interval, impression
 * threshold and existing-user image use the second.
 */
package com.ralvorio.cashout.whytipexplanation.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class WhyTipConfigVarsImpl : WhyTipConfigVars {

    override val whyTipEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "cashout-e27",
            true
        )
    )
    override val descriptionText: String by Configurable(
        "We believe customers should have access to their pay (without mandatory fees) whenever they need it.\n\nOptional tips help make that possible. So add an optional tip if you\u2019d like.\n\nIt keeps us running for everyone.",
        "whyTipDescription",
        ConfigurationSourceType.ABTesting(
            "cashout-e27",
            true
        )
    )
    override val primaryCTAText: String by Configurable(
        "Continue",
        "whyTipPrimaryCTAText",
        ConfigurationSourceType.ABTesting(
            "cashout-e27",
            true
        )
    )
    /**
     * The literal is JSON in the shape of WhyTipHighlights, and its phrases are passages from the
     * description text above.
     */
    override val descriptionHighlightsJson: String by Configurable(
        "{\"highlights\":[\"customers should have access to their pay\",\"Optional tips help make that possible\",\"It keeps us running for everyone.\"] }",
        "whyTipDescriptionHighlights",
        ConfigurationSourceType.ABTesting(
            "cashout-e27",
            true
        )
    )

    override val heroImageUrl: String by Configurable(
        "https://cdn.example/content/mobile/WhyTip/images/humanIllustrationHeroImage%202.png",
        "whyTipHeroImageUrl",
        ConfigurationSourceType.ABTesting(
            "cashout-e27",
            true
        )
    )

    /**
     * This literal must match a WhyTipScreenPlacement constant name exactly, because
     * WhyTipConfigRepositoryImpl converts it with valueOf.
     */
    override val screenLocation: String by Configurable(
        "Onboarding",
        "whyTipScreenLocation",
        ConfigurationSourceType.ABTesting(
            "cashout-e27",
            true
        )
    )

    /**
     * With an empty headline, getPersonalizedHeadline returns an empty string whatever name it is
     * given.
     */
    override val headline: String by Configurable(
        "",
        "whyTipHeadline",
        ConfigurationSourceType.ABTesting(
            "cashout-e27",
            true
        )
    )
    override val intervalDays: Int by Configurable(
        60,
        "intervalDays",
        ConfigurationSourceType.ABTesting(
            "cashout-e36",
            true
        )
    )

    /**
     * With 0, ShouldShowWhyTipUseCase never shows the tip to users with enrollments, since no
     * impression count of zero or more is below it.
     */
    override val numberOfWhyTipImpressionsThreshold: Int by Configurable(
        0,
        "numberOfWhyTipImpressionsThreshold",
        ConfigurationSourceType.ABTesting(
            "cashout-e36",
            true
        )
    )

    /**
     * Uses the same key as heroImageUrl but under the other experiment, so the two values can
     * differ.
     */
    override val existingHeroImage: String by Configurable(
        "https://cdn.example/content/mobile/WhyTip/images/textIllustrationExistingUserCashoutImage.jpg",
        "whyTipHeroImageUrl",
        ConfigurationSourceType.ABTesting(
            "cashout-e36",
            true
        )
    )
}
