/*
 * Backs the full-screen cashout switch with an A/B-tested configurable value that falls back to
 * false.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class FullScreenCashoutConfigVarsImpl : FullscreenCashoutConfigVars {

    override val isFeatureEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("e30_full_screen_cashout_rerun", true)
    )
}
