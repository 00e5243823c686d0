/*
 * Reads one integer, tip_percentageTipSuggestedMin, from the "tip_tipCalculation" A/B-testing
 * source, defaulting to 200, and the getter fetches it through the delegate on every access.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable

class TipCalculationDataModel {

    private val sourceType =
        ConfigurationSourceType.ABTesting(
            "tip_tipCalculation",
            true
        )

    private val percentageTipSuggestedMinDelegate = Configurable(
        200,
        "tip_percentageTipSuggestedMin",
        sourceType
    )

    val percentageTipSuggestedMin: Int
        get() = percentageTipSuggestedMinDelegate.getValue(this, ::percentageTipSuggestedMin)

    private companion object
}
