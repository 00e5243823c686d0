/*
 * Holds the configuration source manager that ViewElementMapper reads for dynamically sourced
 * element values.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.platform.services.configuration.ConfigurationSourceManager

internal class DynamicContentMapper(
    val configManager: ConfigurationSourceManager
)
