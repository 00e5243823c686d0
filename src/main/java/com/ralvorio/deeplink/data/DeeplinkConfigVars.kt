package com.ralvorio.deeplink.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * Defaults to ralvorio.link; the TypeToken keeps the generic List<String> type, which erasure would
 * otherwise lose when parsing the configured value.
 */
class DeeplinkConfigVars {
    // defines a list of domains that can be considered as short links
    val shortLinkAllowedDomains: List<String> by Configurable<List<String>>(
        listOf(
            "ralvorio.link"
        ),
        "short_link_domain_allowlist",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
}
