/*
 * Exposes the deep link logging switch, read from dynamic content under its own key and on by
 * default.
 */
package com.ralvorio.configvars.deeplink

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

class DeepLinkConfigVarsImpl : DeepLinkConfigVars {

    override val deepLinkLoggingEnabled: Boolean by Configurable(
        true,
        "android_deeplink_datadog_logging_enabled",
        DynamicContent
    )
}
