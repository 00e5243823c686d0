/*
 * Singleton supplying the nudge flag from a Configurable delegate, given false, the key "enabled"
 * and an A/B testing source.
 */
package com.ralvorio.earnings.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object GpsEarningsConfigVarsImpl : GpsEarningsConfigVars {
    override val showNotificationNudge: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("fip-mobile-nudge-always-on", true)
    )
}
