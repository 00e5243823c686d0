package com.landemex.features.settings.integrationbrowse

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Single shared holder for the browse screen's configuration flags; the flag defaults to false.
 */
object SeetingsIntegrationDataModel {

    // A/B flag selecting the new settings integration browse fragment
    val useNewSettingsIntegrationBrowseFragment
            by Configurable(false, "enabled", ConfigurationSourceType.ABTesting("mob_useNewSettingsIntegrationBrowseFragment", true))

}
