/*
 * Exposes whether soft intercepts are enabled, read through a Configurable delegate from an
 * A/B-testing source, with the constructor value supplied as its default.
 */
package com.landemex.features.intercepts

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class InterceptsDataModel(private val defaultSoftInterceptsEnabled: Boolean = false) {
    val softInterceptsEnabled: Boolean by Configurable(
        {defaultSoftInterceptsEnabled},
        "enabled",
        ConfigurationSourceType.ABTesting("cftf_softIntercepts_bankConnection_goodToGo", true))
}
