/*
 * Exposes one Boolean switch for IP location lookups, read by a Configurable delegate under a
 * fixed key from the dynamic content source.
 */
package com.landemex.models.datamodel.tools

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object IPLocationDataModel {

    private const val keyIpLocationApiEnabled = "tools_ipLocation_enabled"

    val ipLocationApiEnabled: Boolean by Configurable(
            false,
            keyIpLocationApiEnabled,
            ConfigurationSourceType.DynamicContent
    )
}
