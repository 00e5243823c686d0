/*
 * Implements the authentication flag by delegating the property to a Configurable read from
 * dynamic content.
 */
package com.ralvorio.authentication.configvars

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class AuthConfigVarsImpl : AuthConfigVars {
    /**
     * Key send_appinstanceid_enabled, with false passed as the first argument.
     */
    override val isSendAppInstanceIdEnabled by Configurable(
        false,
        "send_appinstanceid_enabled",
        ConfigurationSourceType.DynamicContent
    )
}
