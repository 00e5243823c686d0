/*
 * Exposes an on/off flag and a JSON text of tip-rate thresholds, both read through Configurable
 * delegates tied to the "cashout-e44" A/B testing source. Each read of isEnabled or message calls
 * the delegate's getValue, so the class stores no values of its own.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class OccForHdmConfigVarsImpl : OccForHdmConfigVars {
    private val source = ConfigurationSourceType.ABTesting(
        "cashout-e44",
        true,
    )

    private val enabledConfig = Configurable(
        false,
        "enabled",
        source,
    )

    /**
     * The two JSON entries sit next to each other: the second lower bound, 10001, is one above the
     * first upper bound, 10000.
     */
    private val thresholdsConfig = Configurable(
        """
            [
              {
                "lowerBoundInCents": 0,
               "upperBoundInCents": 10000,
               "tipRateThreshold": 1.00
              },
              {
                "lowerBoundInCents": 10001,
               "upperBoundInCents": 20000,
               "tipRateThreshold": 0.66
              }
            ]
        """.trimIndent(),
        "thresholds",
        source,
    )

    // public

    override val isEnabled: Boolean by enabledConfig
    override val message: String by thresholdsConfig
}
