/*
 * Reads the minimum suggested tip percentage from the "tip_tipCalculation" A/B testing source
 * through a Configurable.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TipCalculationConfigVarsImpl : TipCalculationConfigVars {

    private val source = ConfigurationSourceType.ABTesting(
        "tip_tipCalculation",
        true
    )

    /**
     * The literal 200 is an Int, which matches the Int type of the property that delegates here.
     */
    private val percentageTipSuggestedMinConfig = Configurable(
        200,
        "tip_percentageTipSuggestedMin",
        source,
    )

    // public

    override val percentageTipSuggestedMin: Int by percentageTipSuggestedMinConfig

    companion object
}
