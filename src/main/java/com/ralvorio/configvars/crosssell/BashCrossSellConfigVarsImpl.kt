package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Every value comes from the one ABTesting source below, so the card's text, colors and limits
 * vary together. subtitleColor and ctaColor are not overridden and stay null.
 */
class BashCrossSellConfigVarsImpl : BashCrossSellConfigVars {

    /**
     * This one instance is passed to every Configurable, so renaming the experiment changes every
     * key's source.
     */
    private val testing = ConfigurationSourceType.ABTesting("cashout-e51", true)

    private val enabledConfig by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = testing
    )

    /**
     * Colors are plain hex strings, passed through unparsed.
     */
    private val backgroundColorConfig by Configurable(
        defaultValue = "FFF4E8FE",
        key = "backgroundColor",
        sourceType = testing
    )

    private val titleConfig by Configurable(
        defaultValue = "Get even more from Acme",
        key = "title",
        sourceType = testing
    )

    private val subtitleConfig by Configurable(
        defaultValue = "Help avoid overdrafts",
        key = "subtitle",
        sourceType = testing
    )

    private val disclaimerConfig by Configurable(
        defaultValue = "Get alerts & custom transfers from your own pay to help protect your bank balance.",
        key = "disclaimer",
        sourceType = testing
    )
    private val titleColorConfig by Configurable(
        defaultValue = "FFA544EE",
        key = "titleColor",
        sourceType = testing
    )

    /**
     * The fallback is a remote asset address, so offline rendering depends on the caller.
     */
    private val illustrationConfig by Configurable(
        defaultValue = "https://cdn.example/content/mobile/cross-sell/bash.svg",
        key = "illustration",
        sourceType = testing
    )

    /**
     * The alignment is a name string, not an enum, so a misspelled remote value is not rejected
     * here.
     */
    private val illustrationAlignmentConfig by Configurable(
        defaultValue = "BottomCenter",
        key = "illustrationAlignment",
        sourceType = testing
    )
    private val ctaActionConfig by Configurable(
        defaultValue = "Learn more",
        key = "ctaAction",
        sourceType = testing
    )

    /**
     * Defaults to 5 impressions in total when the experiment sets nothing.
     */
    private val maxImpressionCountConfig by Configurable(
        defaultValue = 5,
        key = "maxImpressionCount",
        sourceType = testing
    )

    /**
     * Defaults to 1, so the card appears at most once per two weeks.
     */
    private val occurrencesPerTwoWeekConfig by Configurable(
        defaultValue = 1,
        key = "occurrencesPerTwoWeek",
        sourceType = testing
    )

    override val isEnabled: Boolean
        get() = enabledConfig

    override val disclaimer: String
        get() = disclaimerConfig

    override val subtitle: String
        get() = subtitleConfig

    override val backgroundColor: String
        get() = backgroundColorConfig

    override val occurrencesPerTwoWeek: Int
        get() = occurrencesPerTwoWeekConfig

    override val title: String
        get() = titleConfig

    override val illustration: String
        get() = illustrationConfig

    override val ctaAction: String
        get() = ctaActionConfig

    override val illustrationAlignment: String
        get() = illustrationAlignmentConfig

    override val titleColor: String
        get() = titleColorConfig

    override val maxImpressionCount: Int
        get() = maxImpressionCountConfig

}
