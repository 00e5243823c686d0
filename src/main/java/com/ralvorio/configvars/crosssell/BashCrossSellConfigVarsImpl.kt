/*
 * Supplies the Bash cross-sell card's content, colors and display limits, all from the single A/B
 * test source "cashout-e51". Each private field is a delegated Configurable given a fallback
 * value, a key and that source. Each override getter only reads its field, so every read goes
 * through the delegate's getValue and the class stores no values of its own. subtitleColor and
 * ctaColor are not overridden here and keep the interface's null defaults.
 */
package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class BashCrossSellConfigVarsImpl : BashCrossSellConfigVars {

    /**
     * One source instance shared by every field, so all keys in this class resolve within the same
     * experiment.
     */
    private val testing = ConfigurationSourceType.ABTesting("cashout-e51", true)

    private val enabledConfig by Configurable(
        false,
        "enabled",
        testing
    )

    private val backgroundColorConfig by Configurable(
        "FFF4E8FE",
        "backgroundColor",
        testing
    )

    private val titleConfig by Configurable(
        "Get even more from Acme",
        "title",
        testing
    )

    private val subtitleConfig by Configurable(
        "Help avoid overdrafts",
        "subtitle",
        testing
    )

    private val disclaimerConfig by Configurable(
        "Get alerts & custom transfers from your own pay to help protect your bank balance.",
        "disclaimer",
        testing
    )
    private val titleColorConfig by Configurable(
        "FFA544EE",
        "titleColor",
        testing
    )

    private val illustrationConfig by Configurable(
        "https://cdn.example/content/mobile/cross-sell/bash.svg",
        "illustration",
        testing
    )

    private val illustrationAlignmentConfig by Configurable(
        "BottomCenter",
        "illustrationAlignment",
        testing
    )
    private val ctaActionConfig by Configurable(
        "Learn more",
        "ctaAction",
        testing
    )

    /**
     * The fallbacks allow at most 5 impressions and 1 showing per two weeks, unless the experiment
     * supplies other values.
     */
    private val maxImpressionCountConfig by Configurable(
        5,
        "maxImpressionCount",
        testing
    )

    private val occurrencesPerTwoWeekConfig by Configurable(
        1,
        "occurrencesPerTwoWeek",
        testing
    )

    /**
     * The fallback is false, so the card stays off when the experiment supplies no value.
     */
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
