/*
 * Backs the preview flag with a Configurable property delegate bound to a dynamic-content
 * configuration key, with false as its first argument.
 */
package com.ralvorio.data.offerslistpreview.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class OffersListPreviewConfigVarsImpl :
    OffersListPreviewConfigVars {

    override val enabled: Boolean by Configurable(
        false,
        "marketplace_offers_list_preview_enabled",
        ConfigurationSourceType.DynamicContent
    )
}
