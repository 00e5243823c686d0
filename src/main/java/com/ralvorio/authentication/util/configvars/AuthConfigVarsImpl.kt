/*
 * Each AuthConfigVars value is backed by a Configurable delegate. Each delegate gets a literal
 * value, a key and the DynamicContent source type, so the property is resolved through the
 * delegate on access rather than stored here.
 */
package com.ralvorio.authentication.util.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AuthConfigVarsImpl : AuthConfigVars {
    override val isSendAppInstanceIdEnabled: Boolean by Configurable(
        false,
        "send_appinstanceid_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val uslBrowserSplashLoadingMessage: String by Configurable(
        "Just a moment, setting things up!",
        "usl_browser_splash_loading_message",
        ConfigurationSourceType.DynamicContent
    )

    override val verifyPinDisableTitle: String by Configurable(
        "Enter PIN",
        "cia_verify_pin_disable_title",
        ConfigurationSourceType.DynamicContent
    )

    override val verifyPinDisableCancel: String by Configurable(
        "Cancel",
        "cia_verify_pin_disable_cancel",
        ConfigurationSourceType.DynamicContent
    )
}
