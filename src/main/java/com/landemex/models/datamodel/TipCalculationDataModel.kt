/*
 * Holds tip calculation settings. Most values come from the tip_tipCalculation A/B experiment
 * through Configurable, while the band table is a fixed constant.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.tools.configuration.Configurable

object TipCalculationDataModel {

    val minTipAllowedInCents: Int by Configurable(0, "tip_minTipAllowedInCents", ABTesting("tip_tipCalculation", true))

    /**
     * There are three fixed bands, each giving a minimum, a maximum, a step increment and a
     * maximumValue. The values are typed Any, so readers must cast them. Each band starts one
     * increment after the previous band ends (3000 to 3100, and 9900 to 10000), and the first band
     * holds 61 steps of 50.
     */
    val percentageModel: List<Map<String, Any>> = listOf(
        mapOf(
            "increment" to 50,
            "minimum" to 0,
            "maximum" to 3000,
            "maximumValue" to 1400
        ),
        mapOf(
            "increment" to 100,
            "minimum" to 3100,
            "maximum" to 9900,
            "maximumValue" to 1400
        ),
        mapOf(
            "increment" to 100,
            "minimum" to 10000,
            "maximum" to 10200,
            "maximumValue" to 1400
        )
    )

    val percentageSuggestedTipPercent: Int by Configurable(10, "tip_percentageSuggestedTipPercent", ABTesting("tip_tipCalculation", true))

    val percentageTipSuggestedMin: Int by Configurable(200, "tip_percentageTipSuggestedMin", ABTesting("tip_tipCalculation", true))

    val percentageTipSuggestedMax: Int by Configurable(900, "tip_percentageTipSuggestedMax", ABTesting("tip_tipCalculation", true))

    val percentageTipMaximumScale: Int by Configurable(2, "tip_percentageTipMaximumScale", ABTesting("tip_tipCalculation", true))

    val useCeilingForDefaultTipRounding: Boolean by Configurable(false, "tip_defaultTip_useCeilingFunction", ABTesting("tip_tipCalculation", true))

    /**
     * Both sunshine flags use the key "enabled" and are told apart only by the experiment name
     * given to ABTesting.
     */
    val removeSunshineModalRollOut: Boolean by Configurable(false, "enabled", ABTesting("tip_removeSunshineModal_android_rollout", true))
    val removeSunshineModalEnabled: Boolean by Configurable(false, "enabled", ABTesting("tip_removeSunshineModal_android", true))
}
