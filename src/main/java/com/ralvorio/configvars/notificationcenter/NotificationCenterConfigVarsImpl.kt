package com.ralvorio.configvars.notificationcenter

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class NotificationCenterConfigVarsImpl : NotificationCenterConfigVars {
    /**
     * The generic key "enabled" is read under this A/B feature; other features reuse the same key
     * name.
     */
    override val enhancedUiEnabled by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting(featureName = "act-notification-center-enhanced-ui"),
    )
}
