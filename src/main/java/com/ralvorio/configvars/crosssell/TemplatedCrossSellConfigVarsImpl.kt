/*
 * Implements the cross-sell flag with a Configurable delegate tied to an A/B testing source.
 */
package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TemplatedCrossSellConfigVarsImpl : TemplatedCrossSellConfigVars {

    /**
     * Because this is a delegated val, every read calls the delegate's getter instead of using a
     * value fixed at construction.
     */
    override val enabled: Boolean by Configurable(
        false, "enabled", ConfigurationSourceType.ABTesting(
            "cxp_promo_cross_sell",
            true
        )
    )
}
