/*
 * Exposes the notification center redesign flag, resolved through Configurable from an A/B test
 * source and defaulting to false.
 */
package com.ralvorio.notificationcenter.home

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NotificationCenterConfigVars {
    val notificationCenterRedesignEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cxp-notification-center-redesign", true)
    )
}
