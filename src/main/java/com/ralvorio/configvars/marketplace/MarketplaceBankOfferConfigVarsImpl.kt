/*
 * Exposes bank offer enrollment as the "enabled" boolean of the mktplc-e06-bank-offer A/B test,
 * with false as the literal given to Configurable.
 */
package com.ralvorio.configvars.marketplace

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class MarketplaceBankOfferConfigVarsImpl : MarketplaceBankOfferConfigVars {

    override val isEnrolledInFeature: Boolean by Configurable(false, "enabled", ConfigurationSourceType.ABTesting("mktplc-e06-bank-offer"))
}
