/*
 * Backs the personalization flag with a Configurable delegate on DynamicContent that starts at
 * false, and BindingModule binds it to the interface.
 */
package com.ralvorio.data.marketplace.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject

class MarketplacePersonalizationConfigVarsImpl @Inject constructor(): MarketplacePersonalizationConfigVars {
    override val isPersonalizationEnabled by Configurable(
        false,
        "marketplace_personalization_enabled",
        ConfigurationSourceType.DynamicContent)

}
