package com.ralvorio.notificationcenter.home

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NotificationCenterConfigVars {
    /**
     * Off by default, and the A/B experiment value decides whether the redesign is used.
     */
    val notificationCenterRedesignEnabled by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting("cxp-notification-center-redesign", stable = true)
    )
}
