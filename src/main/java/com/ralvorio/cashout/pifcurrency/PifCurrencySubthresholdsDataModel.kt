/*
 * Defines five text, number and flag settings that share one A/B testing source. Each property
 * delegates to Configurable with a default value and a key. The key strings differ from some
 * property names, so a configured value is found under the key, not the name.
 */
package com.ralvorio.cashout.pifcurrency

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class PifCurrencySubthresholdsDataModel {
    val subThresholdSubheadSuffix by Configurable(
        "Your generosity keeps us running for millions of members like you",
        "subThresholdSubheadSuffix",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_subThresholds_android", true)
    )

    /**
     * Default 50. The key has no InCents suffix, so the configuration must supply
     * subThresholdIncrementAmount.
     */
    val subThresholdIncrementAmountInCents by Configurable(
        50,
        "subThresholdIncrementAmount",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_subThresholds_android", true)
    )

    /**
     * Defaults to false, so the flag reads off unless the source supplies a value.
     */
    val enabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_subThresholds_android", true)
    )

    /**
     * The key matches the property name; the default text applies when nothing is configured.
     */
    val subThresholdSubheader by Configurable(
        "Tip what you feel is fair",
        "subThresholdSubheader",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_subThresholds_android", true)
    )

    val subThresholdHeader by Configurable(
        "Brightpay runs on tips",
        "subThresholdHeader",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_subThresholds_android", true)
    )
}
