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

    /**
     * Institution id of BBVA Mexico; empty until the config names one.
     */
    val bbvaMexicoInstitutionId: String by Configurable<String>(
        "",
        "bco_bbvaMexicoInstitutionId",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Institution id of Aspire; empty until the config names one.
     */
    val aspireInstitutionId: String by Configurable<String>(
        "",
        "bco_aspireInstitutionId",
        ConfigurationSourceType.DynamicContent
    )
}
