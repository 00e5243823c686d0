/*
 * Exposes a tip-defaults experiment's settings, with each of the three remote values read through
 * Configurable from the same A/B source "cashout-e37_android" and given a built-in default. The
 * public properties are plain getters over private delegated fields, so every read goes back to
 * the delegate instead of a value cached here. tipText alone ignores the remote source and returns
 * the bundled threshold JSON.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LowerTipDefaultsConfigVarsImpl : LowerTipDefaultsConfigVars {

    /**
     * Unlike the other fields, its default is passed as a lambda returning false rather than as a
     * plain value.
     */
    private val enabled: Boolean by Configurable(
        { false },
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e37_android", true)
    )

    /**
     * Defaults to 50 cents, and tipAmount returns it unchanged.
     */
    private val subThresholdIncrementAmountInCents: Int by Configurable(
        50,
        "subThresholdIncrementAmount",
        ConfigurationSourceType.ABTesting("cashout-e37_android", true)
    )

    /**
     * The remote tier list stays as raw JSON text and is not parsed here; tipLabel returns it.
     */
    private val thresholdJson: String by Configurable(
        DEFAULT_THRESHOLD_JSON,
        "thresholds",
        ConfigurationSourceType.ABTesting("cashout-e37_android", true)
    )

    // Built-in thresholds, independent of the remote configuration
    override val tipText: String = DEFAULT_THRESHOLD_JSON

    override val tipAmount: Int
        get() = subThresholdIncrementAmountInCents

    override val tipLabel: String
        get() = thresholdJson

    override val isEnabled: Boolean
        get() = enabled

    companion object {
        /**
         * Ten tiers cover 301 to 10000 cents with no gaps, each lower bound one above the previous
         * upper bound. default_option_index points into options, and each max_tip_amount_in_cents
         * equals that tier's largest option. For example, the 1901–2900 tier has index 1, which
         * selects 450, the same as its max. Amounts under 301 or over 10000 cents fall in no tier.
         */
        private const val DEFAULT_THRESHOLD_JSON =
            "[\n    {\n\t\t\"lower_bound_cents\": 301,\n\t\t\"upper_bound_cents\": 1000,\n\t\t\"options\": [50, 100],\n\t\t\"default_option_index\": 0,\n\t\t\"max_tip_amount_in_cents\": 100\n\t},\n\t{\n\t\t\"lower_bound_cents\": 1001,\n\t\t\"upper_bound_cents\": 1900,\n\t\t\"options\": [100, 350],\n\t\t\"default_option_index\": 0,\n\t\t\"max_tip_amount_in_cents\": 350\n\t},\n\t{\n\t\t\"lower_bound_cents\": 1901,\n\t\t\"upper_bound_cents\": 2900,\n\t\t\"options\": [200, 450],\n\t\t\"default_option_index\": 1,\n\t\t\"max_tip_amount_in_cents\": 450\n\t},\n\t{\n\t\t\"lower_bound_cents\": 2901,\n\t\t\"upper_bound_cents\": 3900,\n\t\t\"options\": [250, 500],\n\t\t\"default_option_index\": 1,\n\t\t\"max_tip_amount_in_cents\": 500\n\t},\n\t{\n\t\t\"lower_bound_cents\": 3901,\n\t\t\"upper_bound_cents\": 4900,\n\t\t\"options\": [300, 600],\n\t\t\"default_option_index\": 1,\n\t\t\"max_tip_amount_in_cents\": 600\n\t},\n\t{\n\t\t\"lower_bound_cents\": 4901,\n\t\t\"upper_bound_cents\": 5900,\n\t\t\"options\": [400, 550, 800],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 800\n\t},\n\t{\n\t\t\"lower_bound_cents\": 5901,\n\t\t\"upper_bound_cents\": 7000,\n\t\t\"options\": [400, 650, 900],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 900\n\t},\n\t{\n\t\t\"lower_bound_cents\": 7001,\n\t\t\"upper_bound_cents\": 8000,\n\t\t\"options\": [500, 750, 1000],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 1000\n\t},\n\t{\n\t\t\"lower_bound_cents\": 8001,\n\t\t\"upper_bound_cents\": 9000,\n\t\t\"options\": [550, 800, 1100],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 1100\n\t},\n\t{\n\t\t\"lower_bound_cents\": 9001,\n\t\t\"upper_bound_cents\": 10000,\n\t\t\"options\": [600, 850, 1100, 1400],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 1400\n\t}\n]"
    }
}
