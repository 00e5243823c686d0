/*
 * Maps homeScreenProductsGraphqlEnabled to the "enabled" boolean of the discovery-icons-placement
 * A/B test, which is the experiment the interface comment names, with false as the literal given
 * to Configurable.
 */
package com.ralvorio.configvars.productdiscovery

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class HomeScreenProductsGraphqlConfigVarsImpl : HomeScreenProductsGraphqlConfigVars {

    override val homeScreenProductsGraphqlEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("discovery-icons-placement"),
    )
}
