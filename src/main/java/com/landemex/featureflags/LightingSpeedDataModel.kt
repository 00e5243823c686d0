/*
 * Holds the Lightning Speed settings read from A/B tests: on/off flags and body texts for the
 * toolkit and funnel placements, plus the card-entry header and subheader. Each property is a
 * Configurable delegate given a default value, a key inside the test, and the test source. Both
 * toolkit properties share one test key and both funnel properties share another. The header and
 * subheader both read core_lightningSpeedCardEntry_android.
 */
package com.landemex.featureflags

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object LightingSpeedDataModel {
    private const val TOOLKIT_FEATURE_KEY = "core_toolkit_lightningSpeed_android"
    private const val FUNNEL_FEATURE_KEY = "act_lightningSpeedUpsell_android"

    /**
     * Default value for both toolkitConfigurableText and funnelConfigurableText.
     */
    const val LS_ONBOARDING_MESSAGE = "Just enter your debit card and use Northwind’s Lightning Speed Deposits to get your cash in minutes. It’s free!"

    val toolkitConfigurableEnabled: Boolean by Configurable(
        false,
        "core_toolkit_lightningSpeed_enabled_android",
        ConfigurationSourceType.ABTesting(TOOLKIT_FEATURE_KEY, true)
    )

    val toolkitConfigurableText: String by Configurable(
        LS_ONBOARDING_MESSAGE,
        "core_toolkit_lightningSpeed_bodyText_android",
        ConfigurationSourceType.ABTesting(TOOLKIT_FEATURE_KEY, true)
    )

    val funnelConfigurableEnabled: Boolean by Configurable(
        false,
        "act_lightningSpeedUpsell_enabled_android",
        ConfigurationSourceType.ABTesting(FUNNEL_FEATURE_KEY, true)
    )

    val funnelConfigurableText: String by Configurable(
        LS_ONBOARDING_MESSAGE,
        "act_lightningSpeedUpsell_bodyText_android",
        ConfigurationSourceType.ABTesting(FUNNEL_FEATURE_KEY, true)
    )

    /**
     * The card-entry properties use plain "header" and "subheader" keys rather than prefixed ones,
     * and are told apart by their shared test source.
     */
    val lightningSpeedEnterCardHeader: String by Configurable(
        "Lightning Speed",
        "header",
        ConfigurationSourceType.ABTesting("core_lightningSpeedCardEntry_android", true)
    )

    val lightningSpeedEnterCardSubHeader: String by Configurable(
        "Link your debit card and get your money in minutes.",
        "subheader",
        ConfigurationSourceType.ABTesting("core_lightningSpeedCardEntry_android", true)
    )
}
