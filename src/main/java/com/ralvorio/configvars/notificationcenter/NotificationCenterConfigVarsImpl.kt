/*
 * Reads the enhanced notification-center UI switch from an A/B experiment's enabled key, with
 * false as default.
 */
package com.ralvorio.configvars.notificationcenter

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class NotificationCenterConfigVarsImpl : NotificationCenterConfigVars {
    override val enhancedUiEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("act-notification-center-enhanced-ui"),
    )
}
