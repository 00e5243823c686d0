package com.ralvorio.data.onboarding

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * This class contains experiment values surrounding neobanks.
 */
object NeobanksExperimentsConfigVars {

    /**
     * Maps FI ids to Plaid institution ids.
     */
    val plaidInsIdMap: Map<String, String> by Configurable<Map<String, String>>(
        mapOf(),
        "bco_ralvorioFiidToPlaidInsIdMapping",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, String>>() {}.type
    )
}
