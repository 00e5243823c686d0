/*
 * Collects settings from the "cashout-e37_android" A/B-testing source: an enabled flag, a
 * sub-threshold increment in cents and a list of tip threshold bands parsed from JSON. The enabled
 * default lives in the companion, so one assignment affects every instance, and the delegate reads
 * it through a lambda instead of capturing it at construction. A fixed JSON string of ten bands is
 * kept alongside as a plain property.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable
import com.google.gson.reflect.TypeToken

class LowerTipDefaultsConfigVars {

    companion object {
        var defaultEnabled = false
    }

    private val source =
        ConfigurationSourceType.ABTesting("cashout-e37_android", true)

    // The default is read lazily so later changes to defaultEnabled are picked up
    private val enabledDelegate = Configurable(
        { defaultEnabled },
        "enabled",
        source
    )

    /**
     * The amount is in cents, and the default is 50.
     */
    private val subThresholdIncrementAmountInCentsDelegate = Configurable(
        50,
        "subThresholdIncrementAmount",
        source
    )

    val subThresholdIncrementAmountInCents: Int
        get() = subThresholdIncrementAmountInCentsDelegate.getValue(this, ::subThresholdIncrementAmountInCents)

    private val thresholdJsonDelegate = Configurable(
        emptyList<JsonTipThreshold>(),
        "thresholds",
        source,
        object : TypeToken<List<JsonTipThreshold>>() {}.type
    )

    val thresholdJson: List<JsonTipThreshold>
        get() = thresholdJsonDelegate.getValue(this, ::thresholdJson)

    val enabled: Boolean
        get() = enabledDelegate.getValue(this, ::enabled)

    /**
     * Ten contiguous bands run from 301 to 10000 cents, each lower bound one above the previous
     * upper bound. In every band, max_tip_amount_in_cents equals the last option and
     * default_option_index falls inside options. For example, the 4901–5900 band has options [400,
     * 550, 800], index 2 and a max of 800.
     */
    val rawThresholdJson: String =
        "[\n    {\n\t\t\"lower_bound_cents\": 301,\n\t\t\"upper_bound_cents\": 1000,\n\t\t\"options\": [50, 100],\n\t\t\"default_option_index\": 0,\n\t\t\"max_tip_amount_in_cents\": 100\n\t},\n\t{\n\t\t\"lower_bound_cents\": 1001,\n\t\t\"upper_bound_cents\": 1900,\n\t\t\"options\": [100, 350],\n\t\t\"default_option_index\": 0,\n\t\t\"max_tip_amount_in_cents\": 350\n\t},\n\t{\n\t\t\"lower_bound_cents\": 1901,\n\t\t\"upper_bound_cents\": 2900,\n\t\t\"options\": [200, 450],\n\t\t\"default_option_index\": 1,\n\t\t\"max_tip_amount_in_cents\": 450\n\t},\n\t{\n\t\t\"lower_bound_cents\": 2901,\n\t\t\"upper_bound_cents\": 3900,\n\t\t\"options\": [250, 500],\n\t\t\"default_option_index\": 1,\n\t\t\"max_tip_amount_in_cents\": 500\n\t},\n\t{\n\t\t\"lower_bound_cents\": 3901,\n\t\t\"upper_bound_cents\": 4900,\n\t\t\"options\": [300, 600],\n\t\t\"default_option_index\": 1,\n\t\t\"max_tip_amount_in_cents\": 600\n\t},\n\t{\n\t\t\"lower_bound_cents\": 4901,\n\t\t\"upper_bound_cents\": 5900,\n\t\t\"options\": [400, 550, 800],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 800\n\t},\n\t{\n\t\t\"lower_bound_cents\": 5901,\n\t\t\"upper_bound_cents\": 7000,\n\t\t\"options\": [400, 650, 900],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 900\n\t},\n\t{\n\t\t\"lower_bound_cents\": 7001,\n\t\t\"upper_bound_cents\": 8000,\n\t\t\"options\": [500, 750, 1000],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 1000\n\t},\n\t{\n\t\t\"lower_bound_cents\": 8001,\n\t\t\"upper_bound_cents\": 9000,\n\t\t\"options\": [550, 800, 1100],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 1100\n\t},\n\t{\n\t\t\"lower_bound_cents\": 9001,\n\t\t\"upper_bound_cents\": 10000,\n\t\t\"options\": [600, 850, 1100, 1400],\n\t\t\"default_option_index\": 2,\n\t\t\"max_tip_amount_in_cents\": 1400\n\t}\n]"
}
