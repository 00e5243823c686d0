package com.ralvorio.cashout.datamodels

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class TipCalculationDataModel {

    private val sourceType =
        ConfigurationSourceType.ABTesting(
            name = "tip_tipCalculation",
            requiresRestart = true
        )

    /**
     * Falls back to 200 when tip_tipCalculation supplies no value; the id must match the key
     * inside that experiment.
     */
    private val percentageTipSuggestedMinDelegate = Configurable(
        defaultValue = 200,
        id = "tip_percentageTipSuggestedMin",
        sourceType = sourceType
    )

    val percentageTipSuggestedMin: Int
        get() = percentageTipSuggestedMinDelegate.getValue(this, ::percentageTipSuggestedMin)

    private companion object
}
